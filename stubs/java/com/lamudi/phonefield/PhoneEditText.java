/*
 * Stand-in for the phone-number field library com.lamudi.phonefield (a country spinner beside a
 * number field), written for this project: no registry serves that library. It keeps the names
 * the app calls, including the two list helpers of the fork the app was built with (addCountry,
 * setCountry), and does the plain work: a country list with ITU calling codes, a spinner over it,
 * and a number check by length (no phone-number metadata library is at hand).
 */
package com.lamudi.phonefield;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A phone number field: a spinner of Countries.COUNTRIES (whose item id is the position in that
 * list) beside a number input.
 */
public class PhoneEditText extends LinearLayout {

    /** Longest international number: 15 digits with the calling code (E.164). */
    private static final int MAX_DIGITS = 15;
    /** Shortest national number accepted. */
    private static final int MIN_NATIONAL_DIGITS = 6;

    private final Spinner spinner;
    private final EditText editText;
    private final CountryAdapter adapter = new CountryAdapter();
    private final DataSetObserver countriesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            adapter.notifyDataSetChanged();
        }
    };

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        spinner = new Spinner(context);
        spinner.setAdapter(adapter);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Countries.registerObserver(countriesObserver);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        Countries.unregisterObserver(countriesObserver);
        super.onDetachedFromWindow();
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public EditText getEditText() {
        return editText;
    }

    /** The number as typed, without the country. */
    public String getRawInput() {
        return editText.getText().toString().trim();
    }

    /** Selects the country of this ISO code when it is in the list. */
    public void setDefaultCountry(String iso) {
        int position = Countries.indexOf(iso);
        if (position >= 0) {
            adapter.notifyDataSetChanged();
            spinner.setSelection(position);
        }
    }

    /**
     * Sets the number. An international form ("+" and the calling code) also selects the country
     * of that code when the list has one.
     */
    public void setPhoneNumber(String phoneNumber) {
        String number = phoneNumber == null ? "" : phoneNumber.trim();
        if (number.startsWith("+")) {
            String digits = number.substring(1).replaceAll("[^0-9]", "");
            for (int length = Math.min(4, digits.length()); length > 0; length--) {
                int dialCode = Integer.parseInt(digits.substring(0, length));
                for (int i = 0; i < Countries.COUNTRIES.size(); i++) {
                    if (Countries.COUNTRIES.get(i).getDialCode() == dialCode) {
                        spinner.setSelection(i);
                        editText.setText(digits.substring(length));
                        return;
                    }
                }
            }
            number = digits;
        }
        editText.setText(number);
    }

    /** The number in international form, e.g. "+919876543210", or "" when none is typed. */
    public String getPhoneNumber() {
        Country country = getSelectedCountry();
        String raw = getRawInput();
        return country == null || raw.isEmpty() ? "" : "+" + country.getDialCode() + raw;
    }

    /**
     * True when a country is selected and the input is only digits of a plausible length for it:
     * ten digits starting with 6 to 9 for India, else 6 digits up to the E.164 maximum.
     */
    public boolean isValid() {
        Country country = getSelectedCountry();
        String raw = getRawInput();
        if (country == null || !raw.matches("[0-9]+")) {
            return false;
        }
        if (country.getDialCode() == 91) {
            return raw.length() == 10 && raw.charAt(0) >= '6';
        }
        return raw.length() >= MIN_NATIONAL_DIGITS
                && raw.length() + String.valueOf(country.getDialCode()).length() <= MAX_DIGITS;
    }

    public boolean isValidNumber() {
        return isValid();
    }

    private Country getSelectedCountry() {
        int position = spinner.getSelectedItemPosition();
        if (position < 0 || position >= Countries.COUNTRIES.size()) {
            position = Countries.COUNTRIES.isEmpty() ? -1 : 0;
        }
        return position < 0 ? null : Countries.COUNTRIES.get(position);
    }

    /**
     * Rows of the spinner: the open list shows "<name> +<calling code>", the closed spinner only
     * "+<calling code>", so that the number beside it keeps the room for all its digits.
     */
    private final class CountryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return Countries.COUNTRIES.size();
        }

        @Override
        public Country getItem(int position) {
            return Countries.COUNTRIES.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return row(convertView, parent, "+" + getItem(position).getDialCode());
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            Country country = getItem(position);
            return row(convertView, parent, country.getDisplayName() + " +" + country.getDialCode());
        }

        private TextView row(View convertView, ViewGroup parent, String text) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setText(text);
            return row;
        }
    }
}
