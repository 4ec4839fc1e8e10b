/*
 * Bottom-sheet dialog whose content depends on the "view" argument. onCreateView inflates a shell
 * layout, and setupDialogContent then either adds a rating, logout, delete or login panel into
 * rootLayout, or, for "Department", shows a searchable list backed by the injected adapter.
 * Results leave through two optional callbacks: listener receives a view name (or
 * "login"/"register"), a rating and feedback text, and selectionListener receives a tapped list
 * item. Call setTitleAndView and setSelectedPosition before the view is created, because the
 * rating panels read those fields while they are being built.
 */
package app.ui.bottomsheet.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

import app.databinding.BottomSheetFilterBinding;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.util.AppUtils;

import java.util.Objects;

public class DialogBottomSheetFragment extends BottomSheetDialogFragment implements DialogBottomSheetView, FilterItemViewModel.FilterItemListener, SearchView.OnQueryTextListener {

    /**
     * Injected before onCreate continues. Only the "Department" panel uses it, as the list's
     * adapter and search filter.
     */
    public DialogBottomSheetAdapter adapter;
    /**
     * -1 means no preset. The two rating panels replace -1 with 5 before they set the initial
     * rating.
     */
    public int selectedPosition = -1;

    public DialogBottomSheetViewModel viewModel;
    /**
     * In the RateUsWebView panel this string is given to Glide as the image source for the logo.
     * It is not shown as text.
     */
    public String title = "";
    /**
     * Shown as the name text in the RateUsWebView panel.
     */
    public String viewName = "";
    /**
     * Holds the title of the last selected list item. handleSearchQuery compares queries against
     * it.
     */
    public String lastSelection = "";
    public BottomSheetFilterBinding binding;
    public DialogBottomSheetViewModel.OnServiceChangedListener listener;
    public DialogBottomSheetViewModel.OnOptionSelectedListener selectionListener;


    /**
     * Both values go into the arguments Bundle. onCreateView reads "view" back to choose the
     * panel, and setupArguments passes both to the view model.
     */
    public static DialogBottomSheetFragment newInstance(String title, String view) {
        DialogBottomSheetFragment fragment = new DialogBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("view", view);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Throws if the arguments are missing. onCreateView wraps this call in a try, so a failure
     * here leaves the view model's title and type unset instead of crashing.
     */
    public final void setupArguments() {
        viewModel.setTitle(getArguments().getString("title"));
        viewModel.setType(getArguments().getString("view"));

    }

    /**
     * Text typed into the search view reaches onQueryTextChange, which filters this same adapter.
     */
    public final void setupRecycler() {
        binding.filterList.setItemAnimator(new DefaultItemAnimator());
        binding.filterList.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
    }

    public final void observeList() {
        // The observer is tied to this fragment's view lifecycle. Each list that is emitted is passed back to
        // viewModel.addData.
        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), list -> viewModel.addData(list));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModel and adapter are set before any view
        // is built.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens on every text change.
        return false;
    }

    @Override
    public boolean handleSearchQuery(String query) {
        // True only when the query matches the last selected title, ignoring case; a null query
        // gives false.
        return lastSelection.equalsIgnoreCase(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke re-runs the adapter's filter with the full current text. Returning true
        // marks the change as handled.
        adapter.getFilter().filter(newText);
        return true;
    }

    public void setListener(DialogBottomSheetViewModel.OnServiceChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectionListener(DialogBottomSheetViewModel.OnOptionSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setTitleAndView(String title, String viewName) {
        this.title = title;
        this.viewName = viewName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The shell has rootLayout for the single-panel dialogs and contentLayout for the list;
        // setupDialogContent decides which one is shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_bottom_sheet, container, false);
        View view = binding.getRoot();
        // requireNonNull throws here if getContext() is null, before any content is built.
        LayoutInflater layoutInflator = (LayoutInflater) Objects.requireNonNull(getContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A missing "view" argument makes requireNonNull throw. That exception, and any other
        // thrown while building the panel, is swallowed here, leaving the shell with whatever was
        // added before the failure.
        try {
            setupDialogContent(Objects.requireNonNull(getArguments().getString("view")), layoutInflator);
        } catch (Exception ignored) {
        }
        // The view model is bound and given this fragment as navigator after the panel is built.
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        try {
            setupArguments();
        } catch (Exception ignored) {
        }
        return view;
    }

    public final void setupDialogContent(String s, LayoutInflater layoutInflator) {

        // There is no default branch, so an unrecognised view name adds no panel and changes no
        // visibility.
        switch (s) {
            case "RateUs":
                binding.titleText.setVisibility(View.VISIBLE);
                binding.backImage.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                // For example, a fresh fragment with -1 starts the bar at position 5, while a
                // value set earlier through setSelectedPosition is kept.
                if (selectedPosition == -1)
                    selectedPosition = 5;
                View rootView = layoutInflator.inflate(R.layout.dialog_rate_us, null);
                binding.rootLayout.addView(rootView);
                AppCompatImageView smileyImageView = rootView.findViewById(R.id.smileyImg);
                RatingBar ratingBar = rootView.findViewById(R.id.ratingBar1);
                // setRatingImage updates the smiley for the given position, and its return value
                // becomes the bar's starting rating. The change listener keeps the smiley in step
                // as the user drags.
                ratingBar.setRating(AppUtils.setRatingImage(smileyImageView, selectedPosition));

                ratingBar.setOnRatingBarChangeListener((ratingBar1, v, b) -> AppUtils.setRatingImage(smileyImageView, v));

                CustomButtonView submitbtn = rootView.findViewById(R.id.submitbtn);
                // The sheet is dismissed first, then the current rating is reported under the
                // "view" argument with empty feedback text.
                submitbtn.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {

                        listener.onServiceChanged(getArguments().getString("view"), ratingBar.getRating(), "");
                    }
                });

                break;
            // Works like RateUs, but the title is hidden and the panel also shows a logo, an app
            // name and a feedback field.
            case "RateUsWebView":
                binding.titleText.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                if (selectedPosition == -1)
                    selectedPosition = 5;
                View webRootView = layoutInflator.inflate(R.layout.rate_us_webview, null);
                binding.rootLayout.addView(webRootView);
                AppCompatImageView webSmileyImageView = webRootView.findViewById(R.id.smileyImg);
                RatingBar webRatingBar = webRootView.findViewById(R.id.ratingBar1);
                webRatingBar.setRating(AppUtils.setRatingImage(webSmileyImageView, selectedPosition));

                webRatingBar.setOnRatingBarChangeListener((ratingBar1, v, b) -> AppUtils.setRatingImage(webSmileyImageView, v));

                AppCompatImageView appLogoImageView = webRootView.findViewById(R.id.imgLogo);
                com.bumptech.glide.Glide.with(this).load(title).into(appLogoImageView);

                CustomTextView appNameTextView = webRootView.findViewById(R.id.txvName);
                appNameTextView.setText(viewName);

                CustomEditTextView etSendFeedBack = webRootView.findViewById(R.id.etSendFeedBack);

                CustomButtonView webSubmitBtn = webRootView.findViewById(R.id.submitbtn);
                // The rating and the trimmed feedback text are read when the button is clicked,
                // not when the panel is built.
                webSubmitBtn.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onServiceChanged(getArguments().getString("view"), webRatingBar.getRating(), etSendFeedBack.getEditText().trim());
                    }
                });

                break;
            // Uses the confirm layout with a logout icon above it.
            case "LogOut":
                binding.titleText.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_logout_yellow));
                View rootView1 = layoutInflator.inflate(R.layout.dialog_logout, null);
                binding.rootLayout.addView(rootView1);
                // "No" only closes the sheet.
                CustomButtonView noBtnLogout = rootView1.findViewById(R.id.noBtn);
                noBtnLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                CustomButtonView yesBtnLogout = rootView1.findViewById(R.id.yesBtn);
                // "Yes" reports the view name with rating 0 but does not call dismiss, so the
                // sheet stays open unless the listener closes it.
                yesBtnLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onServiceChanged(getArguments().getString("view"), 0, "");
                        }
                    }
                });
                break;
            // Same confirm layout flow as LogOut with a delete icon. Here "yes" dismisses before
            // notifying.
            case "Delete":
                binding.titleText.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete));
                View forgetView = layoutInflator.inflate(R.layout.dialog_delete, null);
                binding.rootLayout.addView(forgetView);
                CustomButtonView deleteNobtn = forgetView.findViewById(R.id.noBtn);
                deleteNobtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                CustomButtonView deleteYesbtn = forgetView.findViewById(R.id.yesBtn);
                deleteYesbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() runs before the listener is told.
                        dismiss();
                        if (listener != null) {
                            listener.onServiceChanged(getArguments().getString("view"), 0, "");
                        }
                    }
                });

                break;
            // Reuses the logout layout and rewrites both header texts and both button labels for a
            // login prompt.
            case "Login":
                binding.titleText.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo));
                View loginView = layoutInflator.inflate(R.layout.dialog_logout, null);

                CustomTextView txtHead=loginView.findViewById(R.id.txtHead);
                CustomTextView txtHead1=loginView.findViewById(R.id.txtHead1);
                txtHead.setText(getString(R.string.log_in_to_umang_desc));
                txtHead1.setText(getString(R.string.log_in_to_umang));

                binding.rootLayout.addView(loginView);
                // The left button is relabelled as login. It reports the fixed name "login" rather
                // than the "view" argument.
                CustomButtonView noBtnLogin = loginView.findViewById(R.id.noBtn);
                noBtnLogin.setText(getString(R.string.login));
                noBtnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onServiceChanged("login", 0, "");
                        }
                    }
                });
                // The right button is relabelled as register and reports the fixed name
                // "register".
                CustomButtonView yesBtnLogin = loginView.findViewById(R.id.yesBtn);
                yesBtnLogin.setText(getString(R.string.register));
                yesBtnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onServiceChanged("register", 0, "");
                        }
                    }
                });


                break;
            // The only list mode: rootLayout is hidden and contentLayout is shown. Taps are wired
            // to onItemClick first, then loading starts, the adapter is attached and the live list
            // is observed.
            case "Department":
                binding.titleText.setVisibility(View.VISIBLE);
                binding.backImage.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);

                adapter.setItemClickListener(this::onItemClick);
                viewModel.getServices();

                setupRecycler();
                observeList();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onItemClick(int position, FilterServiceCategoryItem item) {
        // lastSelection changes only when the tapped item is selected. The selection listener and
        // dismiss() run either way.
        if (item.getSelected())
            lastSelection = item.getTitle();
        // Only the item is passed on; the position argument is dropped.
        if (selectionListener != null)
            selectionListener.onOptionSelected(item);
        dismiss();
    }

}
