/*
 * Lets a user recover an MPIN by answering one security question. On create it reads the mobile
 * number, ort, email, country code and a comma-separated "quesIds" list from the intent. It keeps
 * only the locally known questions whose ids are in that list. Three controls open a radio-button
 * dialog, and a pick there stores selectedQuestionId, shows the question and enables the answer
 * field. A non-blank answer enables the two next controls, which check length and connectivity
 * before the view model sends the answer. The view model answers through navigator callbacks:
 * success opens UpdateMpinActivity, a server message is shown, and an error only hides the loader.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import javax.inject.Inject;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;

import app.databinding.ForgotMpinQuestionsBinding;
import app.accountrecovery.forgotmpinquestions.ForgotMpinQuestionsNavigator;
import app.accountrecovery.model.QuestionItem;
import app.util.AnalyticsHelper;

import java.util.ArrayList;

public class ForgotMpinQuestionsActivity extends BaseActivity<ForgotMpinQuestionsBinding, ForgotMpinQuestionsViewModel> implements ForgotMpinQuestionsNavigator {

    @Inject
    public ForgotMpinQuestionsViewModel viewModel;
    public ForgotMpinQuestionsBinding binding;
    /**
     * Built once in initQuestions; the picker works on copies, so the selected flags stored here
     * stay false.
     */
    public ArrayList<QuestionItem> questionList;
    /**
     * Empty until the user picks in the dialog; showQuestionPicker compares it to check the chosen
     * row, and it is sent unchanged to the server.
     */
    public String selectedQuestionId;
    public String countryCode;
    public String mobileNumber;
    public String ort;
    public String email;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_mpin_questions;
    }

    @Override
    public ForgotMpinQuestionsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        binding.firstIcon.setOnClickListener(view -> finish());

        // Runs after the binding is assigned because it disables the next controls through it.
        initQuestions();

        binding.thirdContainer.setOnClickListener(view -> {
            AnalyticsHelper.trackEvent(this, null, "Choose Question 1 Button", "clicked", "On Ask Security Question In Forgot MPIN Screen");
            showQuestionPicker();
        });
        binding.firstContainer.setOnClickListener(view -> {
            AnalyticsHelper.trackEvent(this, null, "Choose Question 1 Button", "clicked", "On Ask Security Question In Forgot MPIN Screen");
            showQuestionPicker();
        });
        // Same picker as the two containers, but logged under a different analytics label ("Change
        // Question 1").
        binding.submitTextView.setOnClickListener(view -> {
            AnalyticsHelper.trackEvent(this, null, "Change Question 1", "clicked", "On Ask Security Question In Forgot MPIN Screen");
            showQuestionPicker();
        });

        binding.answerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed first, so whitespace-only input keeps both next controls disabled and
                // gray.
                if(!binding.answerEditText.getText().toString().trim().equalsIgnoreCase(""))  {
                    binding.secondIcon.setEnabled(true);
                    binding.thirdTextView.setEnabled(true);
                    binding.secondIcon.setImageResource(R.drawable.background_button_blue);
                    binding.thirdTextView.setBackgroundResource(R.drawable.background_button_blue);
                }
                else {
                    binding.secondIcon.setEnabled(false);
                    binding.thirdTextView.setEnabled(false);
                    binding.secondIcon.setImageResource(R.drawable.background_trai_submit_gray);
                    binding.thirdTextView.setBackgroundResource(R.drawable.background_trai_submit_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // secondIcon and thirdTextView run identical handlers; a change to one must be copied to
        // the other.
        binding.secondIcon.setOnClickListener(view -> {
            AnalyticsHelper.trackEvent(this, null, "Next Button", "clicked", "On Ask Security Question In Forgot MPIN Screen");
            String ans = binding.answerEditText.getText().toString().trim();

            // A blank answer does nothing here, with no toast.
            if(!ans.equalsIgnoreCase(""))  {
                // The length is taken after trimming, so " a " is length 1 and is rejected with a
                // toast.
                if(ans.length() < 2)
                {
                    Toast.makeText(ForgotMpinQuestionsActivity.this, getResources().getString(R.string.ans_cannot_less_than_two), Toast.LENGTH_SHORT).show();
                }
                else {
                    if (isNetworkConnected()) {
                        // Each navigator callback calls hideLoading, which ends the loader
                        // whatever the outcome.
                        showLoading();
                        viewModel.sendVerifyAnsRequest(selectedQuestionId, ans, mobileNumber, email, ort, countryCode);

                    }
                    else
                    {
                        showToast(getString(R.string.no_internet));
                    }
                }
            }
        });

        binding.thirdTextView.setOnClickListener(view -> {
            AnalyticsHelper.trackEvent(this, null, "Next Button", "clicked", "On Ask Security Question In Forgot MPIN Screen");
            String ans = binding.answerEditText.getText().toString().trim();

            if(!ans.equalsIgnoreCase(""))  {
                if(ans.length() < 2)
                {
                    Toast.makeText(ForgotMpinQuestionsActivity.this, getResources().getString(R.string.ans_cannot_less_than_two), Toast.LENGTH_SHORT).show();
                }
                else {
                    if (isNetworkConnected()) {
                        showLoading();
                        viewModel.sendVerifyAnsRequest(selectedQuestionId, ans, mobileNumber, email, ort, countryCode);

                    }
                    else
                    {
                        showToast(getString(R.string.no_internet));
                    }
                }
            }
        });

    }

    public final void initQuestions()
    {
        // Missing extras leave these fields null; they are passed as they are to the view model
        // and to the next screen.
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        ort = getIntent().getStringExtra("ort");
        email = getIntent().getStringExtra("email");
        countryCode = getIntent().getStringExtra("ccode");
        selectedQuestionId = "";
        // Both next controls start disabled; the text watcher enables them once the answer is
        // non-blank.
        binding.secondIcon.setEnabled(false);
        binding.thirdTextView.setEnabled(false);
        binding.thirdTextView.setBackgroundResource(R.drawable.background_trai_submit_gray);
        questionList = new ArrayList<>();
        ArrayList<String> mList = AnalyticsHelper.getSecurityQuestions(this);
        ArrayList<String> mListIds = AnalyticsHelper.getSecurityQuestionIds(this);
        String allQnIds = getIntent().getStringExtra("quesIds");
        // quesIds must be present, because split is called directly on it; for example "3,7" gives
        // ["3","7"].
        String[] qnIds= allQnIds.split(",");
        ArrayList<String> allQid = new ArrayList<>();;
        for (int i=0; i< qnIds.length; i++) {
            allQid.add(qnIds[i]);
        }

        // keep only the questions whose ids were passed in
        for (int i = 0; i < mList.size(); i++) {
            // mList and mListIds are read by the same index, so the id list must be at least as
            // long as the question list; the match is an exact string comparison.
            if (allQid.contains(mListIds.get(i))) {
                QuestionItem model = new QuestionItem();
                model.setQuestion(mList.get(i));
                model.setQuestionId(mListIds.get(i));
                model.setSelected(false);
                questionList.add(model);
            }
        }
    }


    public final void showQuestionPicker() {
        // Builds fresh copies so each row's selected flag reflects selectedQuestionId without
        // changing questionList.
        ArrayList<QuestionItem> list = new ArrayList<QuestionItem>();

        for(int i = 0; i < questionList.size(); i++) {
            QuestionItem mObj = new QuestionItem();
            mObj.setQuestion(questionList.get(i).getQuestion());
            mObj.setQuestionId(questionList.get(i).getQuestionId());
            // Matches the stored id ignoring case, so the previously chosen question shows as
            // checked when the picker reopens.
            if(selectedQuestionId.equalsIgnoreCase(questionList.get(i).getQuestionId()))
                mObj.setSelected(true);
            else mObj.setSelected(false);
            list.add(mObj);
        }

        Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questions);
        dialog.setCancelable(true);

        ListView listView = (ListView) dialog.findViewById(R.id.listView);
        // Mode "1" is the only value the adapter's click handler acts on; any other mode would
        // only dismiss the dialog.
        QuestionAdapter adapter = new QuestionAdapter( list, dialog,"1");
        listView.setAdapter(adapter);

        dialog.show();
    }

    @Override
    public void onQuestionSelected(String message) {
        hideLoading();
        // Shows the server's response text returned for a code that is not treated as success.
        AnalyticsHelper.showResponseMessage(this, message, this);
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void onAnswersSubmitted(String question, String answer) {
        hideLoading();
        // The first argument is the selected question id, not its text; it travels as "ques1" and
        // the answer as "ans1". The mobile number is stored in preferences before the next screen
        // opens, and finish removes this screen from the back stack.
        getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
        Intent intent = new Intent(ForgotMpinQuestionsActivity.this, UpdateMpinActivity.class);
        intent.putExtra("FROM_ACCOUNT_SETTING", false);
        intent.putExtra("mobileNumberStr", mobileNumber);
        intent.putExtra("ques1", question);
        intent.putExtra("ans1", answer);
        intent.putExtra("ort", ort);
        intent.putExtra("email", email);
        intent.putExtra("rectype","secques");
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Ask Security Question In Forgot MPIN Screen");

    }

    /**
     * Rows are identified only by position, since getItem returns null and getItemId returns 0.
     * Clicks write directly into the enclosing activity's fields.
     */
    public class QuestionAdapter extends BaseAdapter {
        public ArrayList<QuestionItem> questions;
        public Dialog dialog;
        public String mode;

        public QuestionAdapter(ArrayList<QuestionItem> list, Dialog d, String mode) {
            questions = list;
            dialog = d;
            this.mode = mode;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a row only when there is no recycled view, and keeps the radio button in a
            // ViewHolder tag to avoid repeated findViewById.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.select_language_list_item, null);
                holder = new ViewHolder();

                holder.radioButton = (RadioButton) view.findViewById(R.id.radioBtn);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.radioButton.setText(questions.get(position).getQuestion());

            // The checked state is set on every bind, because a recycled row still holds its
            // previous state.
            if (questions.get(position).isSelected())
                holder.radioButton.setChecked(true);
            else
                holder.radioButton.setChecked(false);

            // The listener is set again on every bind so it captures this row's position rather
            // than a recycled one.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mode.equalsIgnoreCase("1")) {
                        // Stores the choice, shows its text, hides the first prompt container and
                        // text, and enables the answer field before opening the keyboard.
                        selectedQuestionId = questions.get(position).getQuestionId();
                        binding.secondTextView.setText(questions.get(position).getQuestion());
                        binding.firstContainer.setVisibility(View.GONE);
                        binding.firstTextView.setVisibility(View.GONE);
                        binding.answerEditText.setEnabled(true);
                        showKeyboard(binding.answerEditText);
                    }
                    dialog.dismiss();
                }
            });

            return view;
        }

        public class ViewHolder{
            public RadioButton radioButton;

            public ViewHolder() {}
        }
    }

    public final void showKeyboard(EditText editText) {
        // Focus is requested first so the forced soft keyboard types into this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
