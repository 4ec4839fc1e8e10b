/*
 * Stand-in for the Autocomplete library (com.otaliastudios.autocomplete), which no registry
 * serves; written for this project with only the members the app calls.
 */
package com.otaliastudios.autocomplete;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * A popup under an EditText that shows what the presenter offers for the text being typed. After
 * every change of the text the policy decides whether the popup shows (and the presenter gets the
 * query) or goes away.
 */
public final class Autocomplete<T> implements TextWatcher {

    private final EditText anchor;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final PopupWindow popup;

    private Autocomplete(Builder<T> builder) {
        anchor = builder.anchor;
        policy = builder.policy;
        presenter = builder.presenter;
        popup = new PopupWindow(anchor.getContext());
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setElevation(builder.elevationDp * anchor.getResources().getDisplayMetrics().density);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setContentView(presenter.getView());
        popup.setOnDismissListener(() -> {
            presenter.onViewHidden();
            policy.onDismiss(anchor.getText());
        });
        anchor.addTextChangedListener(this);
    }

    public static <T> Builder<T> on(EditText anchor) {
        return new Builder<>(anchor);
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    /** Shows the popup for the given query, whatever the policy says. */
    public void showPopup(CharSequence query) {
        if (!popup.isShowing()) {
            AutocompletePresenter.PopupDimensions size = presenter.getPopupDimensions();
            popup.setWidth(size.width == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getWidth() : size.width);
            popup.setHeight(size.height);
            if (anchor.getWindowToken() != null) {
                popup.showAsDropDown(anchor);
            }
            presenter.onViewShown();
        }
        presenter.onQuery(query);
    }

    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Spannable text = anchor.getText();
        int cursor = anchor.getSelectionEnd();
        if (policy.shouldShowPopup(text, cursor)) {
            showPopup(policy.getQuery(text));
        } else if (policy.shouldDismissPopup(text, cursor)) {
            dismissPopup();
        } else if (popup.isShowing()) {
            presenter.onQuery(policy.getQuery(text));
        }
    }

    /** Collects the parts of an Autocomplete. */
    public static final class Builder<T> {
        private final EditText anchor;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private float elevationDp = 6;

        private Builder(EditText anchor) {
            this.anchor = anchor;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        /** The popup's elevation, in dp. */
        public Builder<T> with(float elevationDp) {
            this.elevationDp = elevationDp;
            return this;
        }

        public Autocomplete<T> build() {
            if (anchor == null || policy == null || presenter == null) {
                throw new IllegalStateException("An anchor, a policy and a presenter are needed");
            }
            return new Autocomplete<>(this);
        }
    }
}
