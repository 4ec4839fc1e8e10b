package in.gov.norbelix.negd.g2c.ui.base.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

import app.databinding.SelectLanguageBinding;
import app.language.adapter.LanguageAdapter;
import app.language.adapter.LanguageItem;
import app.language.di.SelectLanguageCallback;
import app.util.AnalyticsHelper;
import app.util.LocaleUtils;

/**
 * The language choice. The splash screen opens it (extra "Splash" = true) until a language has
 * been saved; on that first launch the terms must be agreed to as well. Next saves the language,
 * applies it and goes on to the pre-login screen.
 */
public class SelectLanguageActivity extends BaseActivity<SelectLanguageBinding, SelectLanguageViewModel> implements SelectLanguageCallback {

    public SelectLanguageViewModel viewModel;
    public LanguageAdapter adapter;
    public SelectLanguageBinding binding;
    public boolean fromSplash;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public SelectLanguageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        fromSplash = getIntent().getBooleanExtra("Splash", false);

        binding.appbar.titleText.setText(getString(R.string.select_language));
        binding.tv_agree.setText(getString(R.string.i_agree_terms));
        binding.nextButton.setText(getString(R.string.next));

        // The agree row is shown, and its check box kept in step with the view model, on the
        // first launch only.
        binding.langCheckLL.setVisibility(fromSplash ? View.VISIBLE : View.GONE);
        binding.langCheckBox.setOnCheckedChangeListener((button, checked) -> viewModel.agreed.set(checked));
        viewModel.agreed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.langCheckBox.setChecked(viewModel.agreed.get());
            }
        });

        adapter.setContext(this);
        adapter.setListener((item, position, selected) -> viewModel.onLanguageChecked(position, selected), false);
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.languageList.setAdapter(adapter);

        viewModel.loadLanguages(getResources().getStringArray(R.array.language_names),
                getResources().getStringArray(R.array.language_display_names),
                getResources().getStringArray(R.array.language_codes));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Select Language Screen");
    }

    /**
     * The list is filled: it is scrolled to the language that starts picked.
     */
    @Override
    public void onComplete() {
        int position = viewModel.languageDataObservableList.indexOf(viewModel.getSelectedLanguage());
        if (position >= 0) {
            binding.languageList.scrollToPosition(position);
        }
    }

    /**
     * Next was pressed with this language picked (null: none is). The choice is saved once a
     * language is picked and, on the first launch, the terms are agreed to.
     */
    @Override
    public void onLanguageSelected(String languageName) {
        if (languageName == null) {
            showToast(getString(R.string.please_select_language));
        } else if (fromSplash && !viewModel.agreed.get()) {
            showToast(getString(R.string.please_accept_terms));
        } else {
            viewModel.saveSelectedLanguage();
        }
    }

    @Override
    public void onSaveComplete() {
        LanguageItem item = viewModel.getSelectedLanguage();
        LocaleUtils.setAppLocale(this, item.getCode());
        if (fromSplash) startActivity(new Intent(this, PreLoginActivity.class));
        finish();
    }

    @Override
    public void onError(ANError e) {
        handleApiError(e);
    }
}
