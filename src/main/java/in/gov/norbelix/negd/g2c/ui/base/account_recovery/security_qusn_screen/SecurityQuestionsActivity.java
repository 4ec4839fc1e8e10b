/*
 * Lets the user pick two different security questions, type an answer to each, confirm with their
 * MPIN, and then sends everything through the view model. onCreate fills `questions` once from
 * AnalyticsHelper; each picker dialog builds a filtered copy that leaves out the other slot's
 * choice, and the adapter's click listener writes the picked ID back into question1 or question2.
 * Both submit controls launch VerifyMpinActivity with request code 1011. A result of 2001 that
 * carries data builds the request and calls doUpdateQuestions, and the view model reports back
 * through showSuccessDialog or onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen;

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

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionData;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionRequest;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import app.databinding.SecurityQuestionsBinding;
import app.accountrecovery.model.QuestionItem;
import app.accountrecovery.securityquestions.SecurityQuestionsNavigator;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsActivity extends BaseActivity<SecurityQuestionsBinding, SecurityQuestionsViewModel> implements SecurityQuestionsNavigator {

    /**
     * Never assigned in this class but read in onCreate and getViewModel, so it must be non-null
     * before onCreate runs, or setNavigator throws a NullPointerException.
     */
    public SecurityQuestionsViewModel  securityQuestionsViewModel;
    public SecurityQuestionsBinding securityQuestionsBinding;
    /**
     * Master list built once in onCreate; the picker dialogs only read it and build their own
     * copies, so its selected flags stay false.
     */
    public ArrayList<QuestionItem> questions;
    /**
     * question1 and question2 hold the chosen question IDs, not their texts, and stay empty until
     * the matching picker row is clicked; they are what the intent and the request carry.
     */
    public String question1 = "";
    public String question2 = "";
    /**
     * Trimmed answers captured on each submit click, used for validation and the intent extras;
     * onActivityResult re-reads the inputs instead of these fields.
     */
    public String answer1 = "";
    public String answer2 = "";

    /**
     * Shows the question picker for the first question, leaving out the one chosen as second.
     */
    public final void showFirstQuestionDialog() {

        // A fresh copy is built so that setting selected flags never touches the master list. With
        // five questions and question2 set to the third one's ID, the dialog shows four rows, and
        // the row whose ID equals question1 is checked.
        ArrayList<QuestionItem> newQuestions = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            // IDs are compared case-insensitively here, in the selected check below, and in the
            // second picker.
            if (!questions.get(i).getQuestionId().equalsIgnoreCase(question2)) {
                QuestionItem questionItem = new QuestionItem();
                questionItem.setQuestion(questions.get(i).getQuestion());
                questionItem.setQuestionId(questions.get(i).getQuestionId());
                if (question1.equalsIgnoreCase(questions.get(i).getQuestionId())) {
                    questionItem.setSelected(true);
                } else {
                    questionItem.setSelected(false);
                }
                newQuestions.add(questionItem);
            }
        }

        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questions);
        // Cancelable, so back or an outside tap closes the dialog without changing question1.
        dialog.setCancelable(true);
        ListView listView = dialog.findViewById(R.id.listView);
        // Mode "1" makes the adapter's click handler write into question1 and the first answer
        // field.
        QuestionAdapter adapter = new QuestionAdapter(newQuestions, dialog, "1");
        listView.setAdapter(adapter);
        dialog.show();
    }
    /**
     * Mirror of showFirstQuestionDialog for the second slot: leaves out the question1 ID and marks
     * the row matching question2.
     */
    public final void showSecondQuestionDialog() {

        ArrayList<QuestionItem> newQuestions = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).getQuestionId().equalsIgnoreCase(question1)) {
                QuestionItem questionItem = new QuestionItem();
                questionItem.setQuestion(questions.get(i).getQuestion());
                questionItem.setQuestionId(questions.get(i).getQuestionId());
                if (question2.equalsIgnoreCase(questions.get(i).getQuestionId())) {
                    questionItem.setSelected(true);
                } else {
                    questionItem.setSelected(false);
                }
                newQuestions.add(questionItem);
            }
        }

        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questions);
        dialog.setCancelable(true);
        ListView listView = dialog.findViewById(R.id.listView);
        // Mode "2" sends clicks to the second branch; any value other than "1" would behave the
        // same way.
        QuestionAdapter adapter = new QuestionAdapter(newQuestions, dialog, "2");
        listView.setAdapter(adapter);
        dialog.show();
    }


    /**
     * Shows picker rows as radio buttons. As an inner class it writes the chosen ID and UI changes
     * straight into the activity's fields and binding, so the dialog needs no return value.
     */
    public class QuestionAdapter extends BaseAdapter {

        public ArrayList<QuestionItem> questions;
        public Dialog dialog;
        public String answerMode;


        public QuestionAdapter(ArrayList<QuestionItem> questions, Dialog dialog, String answerMode) {
            this.questions = questions;
            this.dialog = dialog;
            this.answerMode = answerMode;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // Rows are recycled: a new row is inflated only when convertView is null, and the
            // ViewHolder kept in the tag saves repeated findViewById calls.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.select_language_list_item, null);
                holder = new ViewHolder();
                holder.radioButton = convertView.findViewById(R.id.radioBtn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.radioButton.setText(questions.get(position).getQuestion());

            // Checked state is set both ways because a recycled row would otherwise keep the check
            // from the item it showed before.
            if (questions.get(position).isSelected()) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }

            // The listener is replaced on every bind so the captured position always matches the
            // item the row now shows.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerMode.equalsIgnoreCase("1")) {
                        question1 = questions.get(position).getQuestionId();
                        // After a first pick, questionOneLayout is hidden, contentLayoutB (which
                        // opens the second picker) and the first answer input are enabled, the
                        // keyboard is brought up, and the chosen text is shown.
                        securityQuestionsBinding.questionOneLayout.setVisibility(View.GONE);
                        securityQuestionsBinding.contentLayoutB.setEnabled(true);
                        securityQuestionsBinding.usernameInput.setEnabled(true);
                        focusEditText(securityQuestionsBinding.usernameInput);
                        securityQuestionsBinding.questionOneText.setText(questions.get(position).getQuestion());
                    } else {
                        question2 = questions.get(position).getQuestionId();
                        securityQuestionsBinding.questionTwoText.setText(getResources().getString(R.string.change_question));
                        securityQuestionsBinding.passwordInput.setEnabled(true);
                        focusEditText(securityQuestionsBinding.passwordInput);
                        securityQuestionsBinding.questionTwoLayout.setVisibility(View.GONE);
                        securityQuestionsBinding.questionTwoText.setText(questions.get(position).getQuestion());

                    }
                    // Each pick closes the dialog right away, so each opening records at most one
                    // choice.
                    dialog.dismiss();
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public RadioButton radioButton;
        }
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_questions;
    }

    @Override
    public SecurityQuestionsViewModel getViewModel() {
        return securityQuestionsViewModel;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be fetched before the view model is attached and the listeners below
        // are set, since they all go through it.
        securityQuestionsBinding = getViewDataBinding();

        securityQuestionsBinding.setViewModel(securityQuestionsViewModel);
        // Registers this activity as the navigator, so doUpdateQuestions can call
        // showSuccessDialog or onError here.
        securityQuestionsViewModel.setNavigator(this);

        questions = new ArrayList<>();
        // Both submit controls start disabled and are only enabled by the text watchers once both
        // answers are non-blank.
        securityQuestionsBinding.helpIcon.setEnabled(false);
        securityQuestionsBinding.submitText.setEnabled(false);

        // Display texts and IDs are paired by index. The ID list must be at least as long as the
        // text list, or values.get throws IndexOutOfBoundsException.
        ArrayList<String> keys = AnalyticsHelper.getSecurityQuestions(this);
        ArrayList<String> values = AnalyticsHelper.getSecurityQuestionIds(this);
        for (int i = 0; i < keys.size(); i++) {
            QuestionItem questionItem = new QuestionItem();
            questionItem.setQuestion(keys.get(i));
            questionItem.setQuestionId(values.get(i));
            questionItem.setSelected(false);
            questions.add(questionItem);
        }

        // Closes the screen with no result set.
        securityQuestionsBinding.questionIcon.setOnClickListener(view -> {
            finish();
        });

        securityQuestionsBinding.contentLayoutA.setOnClickListener(view -> {
            showFirstQuestionDialog();
        });

        securityQuestionsBinding.contentLayoutB.setOnClickListener(view -> {
            showSecondQuestionDialog();
        });

        securityQuestionsBinding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers run the same check on both fields, so editing either one updates
                // the controls. For example, "ab" and "  " leave them grey and disabled, because "
                // " trims to empty, while "ab" and "cd" turn them green and enabled.
                if (securityQuestionsBinding.usernameInput.getText().toString().trim().equalsIgnoreCase("") ||
                        securityQuestionsBinding.passwordInput.getText().toString().trim().equalsIgnoreCase("")) {
                    securityQuestionsBinding.helpIcon.setEnabled(false);
                    securityQuestionsBinding.submitText.setEnabled(false);
                    securityQuestionsBinding.helpIcon.setImageResource(R.drawable.next_grey);
                    securityQuestionsBinding.submitText.setBackgroundResource(R.drawable.background_trai_submit_gray);

                } else {
                    securityQuestionsBinding.helpIcon.setEnabled(true);
                    securityQuestionsBinding.submitText.setEnabled(true);
                    securityQuestionsBinding.helpIcon.setImageResource(R.drawable.next_green);
                    securityQuestionsBinding.submitText.setBackgroundResource(R.drawable.rounded_btn);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same as the first watcher, attached to the second answer field.
        securityQuestionsBinding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (securityQuestionsBinding.usernameInput.getText().toString().trim().equalsIgnoreCase("") ||
                        securityQuestionsBinding.passwordInput.getText().toString().trim().equalsIgnoreCase("")) {
                    securityQuestionsBinding.helpIcon.setEnabled(false);
                    securityQuestionsBinding.submitText.setEnabled(false);
                    securityQuestionsBinding.helpIcon.setImageResource(R.drawable.next_grey);
                    securityQuestionsBinding.submitText.setBackgroundResource(R.drawable.background_trai_submit_gray);

                } else {
                    securityQuestionsBinding.helpIcon.setEnabled(true);
                    securityQuestionsBinding.submitText.setEnabled(true);
                    securityQuestionsBinding.helpIcon.setImageResource(R.drawable.next_green);
                    securityQuestionsBinding.submitText.setBackgroundResource(R.drawable.rounded_btn);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        securityQuestionsBinding.helpIcon.setOnClickListener(view -> {
            answer1 = securityQuestionsBinding.usernameInput.getText().toString().trim();
            answer2 = securityQuestionsBinding.passwordInput.getText().toString().trim();
            AnalyticsHelper.logEvent(this,null,("Set Security Question Button"),"clicked","Set Security Questions Screen");


            // The empty check is repeated because a click can still arrive while a field is blank.
            // Answers shorter than two characters after trimming show a toast: "a" is rejected and
            // "ab" passes.
            if (!answer1.equalsIgnoreCase("") && !answer2.equalsIgnoreCase("")) {
                if (answer1.length() < 2 || answer2.length() < 2) {
                    Toast.makeText(this, getResources().getString(R.string.ans_cannot_less_than_two), Toast.LENGTH_SHORT).show();
                } else {
                    Intent verifyMpin = new Intent(this, VerifyMpinActivity.class);
                    // The chosen questions and answers go to VerifyMpinActivity as extras; this
                    // screen keeps its own copies to build the request.
                    verifyMpin.putExtra("ques1", question1);
                    verifyMpin.putExtra("ques2", question2);
                    verifyMpin.putExtra("ans1", answer1);
                    verifyMpin.putExtra("ans2", answer2);
                    // 1011 is the request code that onActivityResult checks before acting.
                    startActivityForResult(verifyMpin, 1011);
                }
            }
        });

        // Same validation and launch as the helpIcon handler, so both controls behave the same.
        securityQuestionsBinding.submitText.setOnClickListener(view -> {
            answer1 = securityQuestionsBinding.usernameInput.getText().toString().trim();
            answer2 = securityQuestionsBinding.passwordInput.getText().toString().trim();
            AnalyticsHelper.logEvent(this,null,("Set Security Question Button"),"clicked","Set Security Questions Screen");
            if (!answer1.equalsIgnoreCase("") && !answer2.equalsIgnoreCase("")) {
                if (answer1.length() < 2 || answer2.length() < 2) {
                    Toast.makeText(this, getResources().getString(R.string.ans_cannot_less_than_two), Toast.LENGTH_SHORT).show();
                } else {
                    Intent verifyMpin = new Intent(this, VerifyMpinActivity.class);
                    verifyMpin.putExtra("ques1", question1);
                    verifyMpin.putExtra("ques2", question2);
                    verifyMpin.putExtra("ans1", answer1);
                    verifyMpin.putExtra("ans2", answer2);
                    startActivityForResult(verifyMpin, 1011);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null intent with request code 1011 and result code 2001 starts the update;
        // any other combination is ignored and the screen stays as it is.
        if (null != data) {
            if (requestCode == 1011) {
                if (resultCode == 2001) {
                    // With no network, only a toast is shown and nothing is sent, so the user must
                    // submit and verify the MPIN again.
                    if (isNetworkConnected()) {
                        // The loading indicator shown here is hidden by showSuccessDialog or
                        // onError once the view model calls back.
                        showLoading();
                        String mpinVal = data.getStringExtra("MPIN_TXT");
                        SecurityQuestionRequest securityQuestionRequest = new SecurityQuestionRequest();
                        // init receives the activity and the view model's DataManager before any
                        // field is set.
                        securityQuestionRequest.init(this,securityQuestionsViewModel.getDataManager());
                        // The MPIN text returned by the verify screen is passed through
                        // MpinEncryptor before it goes into the request.
                        securityQuestionRequest.setMpin(MpinEncryptor.encrypt(mpinVal));
                        SecurityQuestionData securityQuestionData = new SecurityQuestionData();
                        securityQuestionData.setQuesId(question1);
                        // Answers are re-read from the inputs rather than from answer1 and
                        // answer2.
                        securityQuestionData.setAns(securityQuestionsBinding.usernameInput.getText().toString().trim());

                        SecurityQuestionData securityQuestionData2 = new SecurityQuestionData();
                        securityQuestionData2.setQuesId(question2);
                        securityQuestionData2.setAns(securityQuestionsBinding.passwordInput.getText().toString().trim());

                        // The list order is fixed: question1 with the first answer comes first,
                        // then question2 with the second.
                        List<SecurityQuestionData> questionDataList =  new ArrayList<>();
                        questionDataList.add(securityQuestionData);
                        questionDataList.add(securityQuestionData2);
                        securityQuestionRequest.setQuesAnsList(questionDataList);

                        securityQuestionsViewModel.doUpdateQuestions(securityQuestionRequest);
                    } else {
                        showToast(getString(R.string.no_internet));
                    }
                }
            }
        }
    }

    /**
     * Called from doUpdateQuestions when the response code is "00". The dialog cannot be cancelled
     * or dismissed by an outside tap, so OK is the only way out.
     */
    @Override
    public void showSuccessDialog(String listResponse) {
        hideLoading();
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        AppCompatTextView dialogTxt = dialog.findViewById(R.id.dialogTxt);
        dialogTxt.setText(listResponse);
        CustomButtonView okBtn = dialog.findViewById(R.id.btnOk);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK returns RESULT_OK with action "refresh" to the caller and closes this screen.
                dialog.cancel();
                Intent intent = new Intent();
                intent.putExtra("action","refresh");
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Called on a non-"00" or unparsable response, or on a stream error. The inputs and choices
     * stay as they were, so the user can submit again, which goes through MPIN verification again.
     */
    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, including the return from VerifyMpinActivity.
        AnalyticsHelper.logScreen(this,"Security Questions Set Screen");
    }

    /**
     * Moves focus to the given field and forces the soft keyboard open; used after each pick so
     * the user can type the answer straight away.
     */
    public final void focusEditText(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
