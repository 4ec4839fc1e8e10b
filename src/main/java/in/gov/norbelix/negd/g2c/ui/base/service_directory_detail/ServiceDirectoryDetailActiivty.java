/*
 * Shows one service-directory entry with its contact actions, sub-services or a rating summary,
 * and a rate-us sheet. onCreate reads the "service_id" extra and asks the view model for service
 * data, directory detail and, when online, sub-services. It then picks which sections to show from
 * the "from_service_detail" and "from_other" extras. The view model answers through the
 * ServiceDirectoryDetailView callbacks: showServiceData or showServiceDirectory, depending on
 * "from_service_detail", fills the shared serviceDirectoryData that each contact button reads, and
 * the buttons do nothing while it is null. Phone and email values holding several entries are
 * split into a grouped list and shown in a dialog through the inner ContactAdapter.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import app.databinding.ServiceDirectoryDetailBinding;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.ui.servicedirectory.detail.nav.ServiceDirectoryDetailView;
import app.ui.servicedirectory.detail.nav.SubServiceAdapter;
import app.ui.servicedirectory.detail.nav.StringListAdapter;
import app.ui.servicedirectory.detail.nav.ContactUsListBean;
import app.util.Logger;
import app.util.AnalyticsHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Acts both as the view-model navigator and as the rating listener for the rate-us sheet, so
 * results of the data requests and of the sheet both come back to methods of this class.
 */
public class ServiceDirectoryDetailActiivty extends BaseActivity<ServiceDirectoryDetailBinding, ServiceDirectoryDetailViewModel> implements ServiceDirectoryDetailView, DialogBottomSheetViewModel.OnServiceChangedListener {

    /**
     * Set by showServiceData from the service record; the action button tests it to choose between
     * opening the service inside the app and loading it in the web view.
     */
    public String serviceUrl;
    public ServiceDirectoryDetailBinding binding;
    /**
     * Bound to listOne in setupRecyclerView; it must be non-null before onCreate reaches that
     * call, since setDetails is invoked on it.
     */
    public SubServiceAdapter adapter;
    /**
     * Replaced by a new fragment each time showRateUsDialog runs.
     */
    public DialogBottomSheetFragment rateUsDialog;
    public String TAG = "ServiceDirectoryDetailActiivty";
    public ServiceDirectoryDetailViewModel viewModel;
    /**
     * Read from the "service_id" extra in fetchServiceDetails and reused for the rating fetch, the
     * action button and rating submission.
     */
    public String serviceId;
    /**
     * Stays null until showServiceData or showServiceDirectory runs; the contact click handlers
     * return early while it is null.
     */
    public ServiceDirectoryData serviceDirectoryData;
    public StringListAdapter subServiceAdapter;

    @Override
    public void onRatingSubmitted() {
        // The loading state shown in onServiceChanged is cleared here once the submission
        // completes.
        hideLoading();
    }

    @Override
    public void showError(String errorMessage) {
        // Only the loading state is cleared; the message itself is not shown.
        hideLoading();
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_directory_detail_actiivty;
    }

    @Override
    public ServiceDirectoryDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already be non-null here, since it is bound and given this activity as
        // navigator and context before any request is made.
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        viewModel.setContext(this);

        String from = getIntent().getStringExtra("for");

        // fetchServiceDetails must run before the branch below, because it assigns serviceId,
        // which the rating fetch in the last case passes on.
        setupRecyclerView();
        observeLiveData();
        fetchServiceDetails();
        setClickListeners();

        binding.logoIcon.setOnClickListener(view -> {
            finish();
        });



        // Four layouts follow from the two extras. Both set hides the map row, the sub-service
        // section and the action button. Only "from_service_detail" shows the sub-service list.
        // Only "from_other" hides the map row and the button. Neither shows the map row, hides the
        // list, puts the "rating" extra into contactText and requests the user rating.
        if (getIntent().hasExtra("from_service_detail")) {
            if (getIntent().hasExtra("from_other")) {
                binding.mapLayout.setVisibility(View.GONE);
                viewModel.showSubservice.set(false);
                binding.actionButton.setVisibility(View.GONE);
                viewModel.showButton.set(false);
                viewModel.showSubservice.set(false);
            } else {
                binding.mapLayout.setVisibility(View.GONE);
                binding.labelThree.setVisibility(View.VISIBLE);
                binding.listOne.setVisibility(View.VISIBLE);
                viewModel.showSubservice.set(true);
            }
        }else{
            if (getIntent().hasExtra("from_other")) {
                binding.mapLayout.setVisibility(View.GONE);
                viewModel.showSubservice.set(false);

                binding.actionButton.setVisibility(View.GONE);

                viewModel.showButton.set(false);

            } else {
                viewModel.showSubservice.set(false);
                binding.mapLayout.setVisibility(View.VISIBLE);
                binding.labelThree.setVisibility(View.GONE);
                binding.listOne.setVisibility(View.GONE);
                binding.contactText.setText(getIntent().getStringExtra("rating"));
                // The answer arrives in showRating, which also clears the loading state.
                viewModel.getFetchUserRating(serviceId);
            }
        }
    }

    public final void setupRecyclerView() {
        binding.listOne.setItemAnimator(new DefaultItemAnimator());
        binding.listOne.setAdapter(adapter);
        // The adapter receives the raw "service_id" extra directly, before fetchServiceDetails
        // stores that id in serviceId.
        adapter.setDetails(this, getIntent().getStringExtra("service_id"));
    }

    public final void setClickListeners() {
        // Each contact handler logs an analytics event and then acts on serviceDirectoryData, so
        // taps before the data arrives are ignored. This one dials through dialPhone.
        binding.mapIcon.setOnClickListener(view -> {
            if (serviceDirectoryData == null) return;
            AnalyticsHelper.trackEvent(this, null, "Phone Button", "clicked", "Service Directory Detail Screen");
            dialPhone(serviceDirectoryData);
        });

        // Opens the chooser or mail app for the entry's email field.
        binding.shareIcon.setOnClickListener(view -> {
            if (serviceDirectoryData == null) return;
            AnalyticsHelper.trackEvent(this, null, "Email Button", "clicked", "Service Directory Detail Screen");
            showEmailChooser(serviceDirectoryData.email);
        });

        // Opens the entry's coordinates in a map app via openMap.
        binding.callIcon.setOnClickListener(view -> {
            if (serviceDirectoryData == null) return;
            AnalyticsHelper.trackEvent(this, null, "Map Button", "clicked", "Service Directory Detail Screen");
            openMap(serviceDirectoryData);
        });

        // Opens the entry's website via openWebsite.
        binding.backIcon.setOnClickListener(view -> {
            if (serviceDirectoryData == null) return;
            AnalyticsHelper.trackEvent(this, null, "Website Button", "clicked", "Service Directory Detail Screen");
            openWebsite(serviceDirectoryData);
        });

        // Both contactLayout and subtitleText launch the entry's native app when the view model
        // reports it installed, or open its store page otherwise.
        binding.contactLayout.setOnClickListener(view -> {
            if (serviceDirectoryData == null) return;
            AnalyticsHelper.trackEvent(this, null, "App Button", "clicked", "Service Directory Detail Screen");
            openNativeApp(viewModel.isAppInstalled(serviceDirectoryData.getNativeApp()));
        });

        binding.subtitleText.setOnClickListener(view -> {
            if (serviceDirectoryData == null) return;
            AnalyticsHelper.trackEvent(this, null, "App Button", "clicked", "Service Directory Detail Screen");
            openNativeApp(viewModel.isAppInstalled(serviceDirectoryData.getNativeApp()));
        });

        binding.actionButton.setOnClickListener(view -> {
            try {
                AnalyticsHelper.trackEvent(this, null, "Sub Service Button", "clicked", "Service Directory Detail Screen");

                // Direct links and deep links open the catalogue's service; the remaining case opens
                // the web view. Any exception in this handler is logged.
                if (AnalyticsHelper.isDirectLink(serviceUrl)) {
                    // Passes the stored serviceId from the intent rather than the id on the
                    // directory record.
                    AnalyticsHelper.openServiceById(this, serviceId, "service_directory_information", "", "", "", viewModel.getDataManager());
                } else if (AnalyticsHelper.isDeepLink(serviceUrl)) {
                    AnalyticsHelper.openServiceWithName(this, serviceId, serviceDirectoryData.getServiceName(), "service_directory_information", "", "", "", viewModel.getDataManager());
                } else {
                    // The web-view branch runs only once a directory record is present; otherwise
                    // the tap does nothing beyond the analytics event.
                    if (serviceDirectoryData != null) {
                        Intent intent = new Intent(this, CommonWebViewActivity.class);
                        intent.putExtra("service_id", serviceDirectoryData.getServiceId());
                        intent.putExtra("service_url", serviceUrl);
                        intent.putExtra("service_name", serviceDirectoryData.getServiceName());
                        intent.putExtra("from_service_directory_detail", "ServiceDirectory");
                        intent.putExtra("source_tab", "service_directory_information");
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                Logger.debug(e.toString());
            }


        });
        // fade the header out and the title in while the app bar collapses
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            // x is the app bar's position over its total scroll range. It is 0 when expanded and
            // grows negative as the bar collapses, as the comment below assumes.
            float x = appBarLayout.getY() / appBarLayout.getTotalScrollRange();
            double factor = -1.5;
            // With factor -1.5 the alpha is 1 + 1.5x. For example, x = -0.4 gives 0.4, and the
            // value reaches 0 at x = -2/3, so the header has faded out before the title appears
            // past 60%.
            binding.bottomLayout.setAlpha((float) (1 - x * factor));
            binding.bottomLayout.setAlpha((float) (1 - x * factor));
            // The title only fades in past 60% collapse, with alpha equal to the collapsed
            // fraction (x = -0.8 gives 0.8). At exactly full collapse the title is shown at full
            // alpha. Below 60% the title is hidden.
            if (x * -1 > .6 && x * -1 < 1) {

                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setAlpha(x * -1);

            } else if (x * -1 == 1.0) {

                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setAlpha(1.0f);
            } else {


                binding.titleText.setVisibility(View.GONE);

            }
        });


    }


    public final void fetchServiceDetails() {
        // Must run before any use of serviceId, because both onCreate's rating fetch and the
        // action button depend on it.
        serviceId = getIntent().getStringExtra("service_id");

        // These two requests are sent whatever the network state; their answers arrive through
        // showServiceData and showServiceDirectory.
        viewModel.getServiceData(serviceId);

        viewModel.getDetail(serviceId);

        // Sub-services are requested only when a connection is present. Offline, the user gets a
        // toast and the sub-service list stays empty.
        if (isNetworkConnected())
            viewModel.getSubServices(serviceId);
        else
            showToast(getString(R.string.please_check_network_and_try_again));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning from a dialer, map or web view counts as another
        // screen view.
        AnalyticsHelper.trackScreen(this, "Service Directory Detail Screen");
    }

    @Override
    public void showCategories(String data) {
        // Null or empty data leaves listTwo as the layout set it. A value like "Health,Education"
        // becomes two chips. Split keeps inner empty pieces, so "a,,b" yields an empty chip
        // between the other two, while trailing empty pieces are dropped.
        if (data != null && data.length() > 0) {
            binding.listTwo.setVisibility(View.VISIBLE);

            String[] d = data.split(",");
            // listTwo gets subServiceAdapter, while the chip strings themselves are handed to the
            // view model.
            binding.listTwo.setAdapter(subServiceAdapter);
            viewModel.addChips(Arrays.asList(d));
        }
    }

    public final void dialPhone(ServiceDirectoryData data) {
        // getContact must return non-null text. Any '|', '#' or ',' marks a multi-entry value and
        // opens the chooser; otherwise the whole text is dialled as one number. For example,
        // "Office#111,222|333" gives heading "Office", numbers 111 and 222, a line, the default
        // heading, then number 333.
        String contact = data.getContact();

        // case contact is like this...ONLY number is sufficient
        //<Call root number> | <root number> # All officer numbers (multiple possible)

        if ((contact.contains("|")) || (contact.contains("#")) || (contact.contains(","))) {
            //multiple contacts...show chooser
            ArrayList<ContactUsListBean> dataAlist = new ArrayList<ContactUsListBean>();

            ContactUsListBean contactUsListBean = new ContactUsListBean();


            // try to split in to parts
            String[] splittedData = contact.split("\\|");


            // Each '|' group after the first is preceded by a "line" item, which ContactAdapter
            // draws as a divider.
            for (int i = 0; i < splittedData.length; i++) {
                if (i != 0) {
                    ContactUsListBean dataLine = new ContactUsListBean();
                    dataLine.setType("line");
                    dataLine.setObject("");
                    dataAlist.add(dataLine);
                }

                // Only the first two '#' pieces are used: "A#1#2" yields heading A and number 1,
                // and "2" is not listed.
                String dividedData[] = splittedData[i].split("#");
                String[] phonesArr;
                if (dividedData.length > 1) {
                    ContactUsListBean data1 = new ContactUsListBean();
                    data1.setType("heading");
                    data1.setObject(dividedData[0]);
                    dataAlist.add(data1);
                    phonesArr = dividedData[1].split(",");
                } else {
                    // A group without '#' gets the default heading, and all of its text is split
                    // into numbers.
                    ContactUsListBean data1 = new ContactUsListBean();
                    data1.setType("heading");
                    data1.setObject("TAP A NUMBER TO CALL");
                    dataAlist.add(data1);
                    phonesArr = dividedData[0].split(",");
                }

                //split into phones

                for (int j = 0; j < phonesArr.length; j++) {
                    // Numbers are added as split, with no trimming, so spaces around commas stay
                    // in the dial string.
                    ContactUsListBean dataNumber = new ContactUsListBean();
                    dataNumber.setType("number");
                    dataNumber.setObject(phonesArr[j]);
                    dataAlist.add(dataNumber);
                }
            }

            //show numbers popup
            Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            // requestWindowFeature has to come before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_choose_number);
            dialog.setCancelable(true);

            ListView listView = (ListView) dialog.findViewById(R.id.listView);
            // The adapter gets the dialog so that a tapped row can dismiss it.
            ContactAdapter callDialogAdapter = new ContactAdapter(dataAlist, dialog);
            listView.setAdapter(callDialogAdapter);

            dialog.show();
        } else {
            //single number
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Opens the dialer with the number filled in. ACTION_DIAL needs no call permission and
            // leaves placing the call to the user.
            intent.setData(Uri.parse("tel:" + contact));
            startActivity(intent);
        }
    }

    public final void observeLiveData() {
        // Both observers are tied to this activity's lifecycle, so they deliver only while it is
        // started and are removed on destroy.
        viewModel.getListMutableLiveData().observe(this, list -> viewModel.addInfo(list));

        // Chips arrive here as well as from showCategories, and both paths go through
        // viewModel.addChips.
        viewModel.getListMutableLiveDataChips().observe(this, list -> viewModel.addChips(list));
    }


    public final void showEmailChooser(String email) {
        // email must be non-null; it is logged and then tested for separators the same way phone
        // numbers are.
        Logger.info(TAG, "=====" + email);

        // case contact is like this...ONLY email is sufficient

        if ((email.contains("|")) || (email.contains("#")) || (email.contains(","))) {
            //multiple emails...show chooser
            ArrayList<ContactUsListBean> dataAlist = new ArrayList<ContactUsListBean>();

            ContactUsListBean contactUsListBean = new ContactUsListBean();


            // try to split in to parts
            String[] splittedData = email.split("\\|");


            // Grouping works as in dialPhone: '|' separates groups with a "line" between them, '#'
            // splits a heading from its entries, and ',' separates entries. A group without '#'
            // gets the heading "Select Email".
            for (int i = 0; i < splittedData.length; i++) {
                if (i != 0) {
                    ContactUsListBean dataLine = new ContactUsListBean();
                    dataLine.setType("line");
                    dataLine.setObject("");
                    dataAlist.add(dataLine);
                }

                String dividedData[] = splittedData[i].split("#");
                String[] emailsArr;
                if (dividedData.length > 1) {
                    ContactUsListBean data1 = new ContactUsListBean();
                    data1.setType("heading");
                    data1.setObject(dividedData[0]);
                    dataAlist.add(data1);
                    emailsArr = dividedData[1].split(",");
                } else {
                    ContactUsListBean data1 = new ContactUsListBean();
                    data1.setType("heading");
                    data1.setObject("Select Email");
                    dataAlist.add(data1);
                    emailsArr = dividedData[0].split(",");
                }

                //split into emails

                for (int j = 0; j < emailsArr.length; j++) {
                    ContactUsListBean dataNumber = new ContactUsListBean();
                    // The "email" type makes ContactAdapter send mail instead of dialling when the
                    // row is tapped.
                    dataNumber.setType("email");
                    dataNumber.setObject(emailsArr[j]);
                    dataAlist.add(dataNumber);
                }
            }

            //show emails popup
            Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_choose_number);
            dialog.setCancelable(true);

            ListView listView = (ListView) dialog.findViewById(R.id.listView);
            ContactAdapter callDialogAdapter = new ContactAdapter(dataAlist, dialog);
            listView.setAdapter(callDialogAdapter);

            dialog.show();
        } else {
            //single email
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
            // A single address is passed as EXTRA_EMAIL. If no app handles the intent, nothing
            // happens and no message is shown.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    public final void openMap(ServiceDirectoryData data) {
        // Both coordinates must be non-null. Blank or whitespace-only values show a toast instead
        // of a map.
        String latString = data.getLat();
        String lngString = data.getLon();

        if (latString.trim().isEmpty() || lngString.trim().isEmpty()) {
            Toast.makeText(this, R.string.location_not_available_msg, Toast.LENGTH_SHORT).show();
        } else {
            // For lat "28.6" and lon "77.2" this builds geo:28.6,77.2?q=28.6,77.2(Name), with the
            // service name URI-encoded as the pin label.
            Uri gmmIntentUri = Uri.parse("geo:" + latString + "," + lngString + "?q=" + latString + "," + lngString + "(" + Uri.encode(data.getServiceName()) + ")");
            String pp = "uri : " + (gmmIntentUri.toString());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricting the intent to the Maps package makes resolveActivity fail when that app
            // is missing, which sends control to the browser URL below.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                try {
                    // This second intent is built and started only when the Maps intent above
                    // could not run. A failure here is only logged.
                    String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=%s,%s(%s)", latString, lngString, data.getServiceName());
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);

                } catch (Exception e) {
                    Logger.debug(e.toString());
                }
            }

        }
    }

    public final void openWebsite(ServiceDirectoryData data) {
        // Any exception in this block, including a null website or no activity for the URL, ends
        // in the "No browser found" toast.
        String url = "";
        try {
            url = data.getWebsite();
            Intent i = new Intent(Intent.ACTION_VIEW);
            Logger.info(TAG, "URL TO OPEN ====" + url);
            i.setData(Uri.parse(url.startsWith("http://") || url.startsWith("https://") ? url : "https://" + url));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(this, "No browser found", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openNativeApp(boolean installed) {
        // Read from serviceDirectoryData, so callers must have checked that it is non-null; both
        // click handlers do.
        String nativeApp = serviceDirectoryData.getNativeApp();
        if (installed) {
            try {
                // The launch needs a non-empty package name and a resolvable launch intent;
                // otherwise the tap does nothing, and any exception is only logged.
                if (nativeApp != null && !nativeApp.isEmpty()) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(nativeApp);
                    if (launchIntent != null && getPackageManager().resolveActivity(launchIntent, 0) != null) {
                        startActivity(launchIntent);
                    }
                }
            } catch (Exception e) {
                Logger.debug(e.toString());
            }
        } else {
            try {
                // For an app that is not installed, the store app is tried first. When no activity
                // handles market:, the same package page opens on the web, and a failure of that
                // second start is not caught here.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + nativeApp)));
            } catch (ActivityNotFoundException e) {
                // no store app, open the store page in the browser
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + nativeApp)));
            }
        }
    }

    @Override
    public void showServiceData(ServiceData data) {
        // serviceUrl is stored in every case. The record below is built only when
        // "from_service_detail" is absent, because on that path showServiceDirectory ignores its
        // data.
        serviceUrl = data.getUrl();
        if (!getIntent().hasExtra("from_service_detail")) {
            // Copies the service record field by field into a directory record. The native-app
            // fields and andlink are set to empty strings, and lon is taken from getLog.
            ServiceDirectoryData directoryData = new ServiceDirectoryData();
            directoryData.setAndlink("");
            directoryData.setCategoryid(data.getCategoryId());
            directoryData.setCategoryname(data.getCategoryName());
            directoryData.setContact(data.getContact());
            directoryData.setDeptAddress(data.getDeptAddress());
            directoryData.setDepttype(data.getDepttype());
            directoryData.setDescription(data.getDescription());
            directoryData.setDisname(data.getDisname());
            directoryData.setEmail(data.getEmail());
            directoryData.setInfo(data.getDescription());
            directoryData.setLat(data.getLat());
            directoryData.setLon(data.getLog());
            directoryData.setLogo(data.getImage());
            directoryData.setDepttype(data.getDepttype());
            directoryData.setMulticatid(data.getMulticatid());
            directoryData.setNativeApp("");
            directoryData.setNativeAppName("");
            directoryData.setServiceName(data.getServiceName());
            directoryData.setServiceId(data.getServiceId());
            directoryData.setOtherstate(data.getOtherState());
            directoryData.setWorkingHours(data.getWorkingHours());
            directoryData.setWebsite(data.getWebsite());
            directoryData.setStateid(data.getState());
            directoryData.setOtherstate(data.getOtherState());
            this.serviceDirectoryData = directoryData;
            binding.setServiceData(directoryData);
            // executePendingBindings applies the new record to the views now instead of on the
            // next frame.
            binding.executePendingBindings();
            // On this path the button label comes from resources; the directory path uses "Open "
            // plus the service name instead.
            binding.actionButton.setText(getString(R.string.visit_service));
        }
    }

    @Override
    public void showServiceDirectory(ServiceDirectoryData data) {

        // Acts only when "from_service_detail" is present, which is the path where showServiceData
        // leaves the record alone.
        if (getIntent().hasExtra("from_service_detail")) {
            this.serviceDirectoryData = data;
            binding.setServiceData(data);
            binding.executePendingBindings();
            binding.actionButton.setText("Open " + data.getServiceName());
        }
    }

    @Override
    public void showRating(FetchUserRatingResponse rating) {
        hideLoading();
        // A null response, or one without a rating part, only clears the loading state.
        if (rating != null && rating.getPdRating() != null) {

            String mRating = "";
            if (rating.getPdRating().getRating() != null)
                mRating = rating.getPdRating().getRating();
            Float ratingFloat = 0f;
            try {
                // The parsed value falls back to 0 when the rating text is not a number.
                ratingFloat = Float.parseFloat(mRating);
            } catch (Exception e) {
                // Cant parse rating
            }


            String rt5 = rating.getPdRating().getRt5();
            String rt4 = rating.getPdRating().getRt4();
            String rt3 = rating.getPdRating().getRt3();
            String rt2 = rating.getPdRating().getRt2();
            String rt1 = rating.getPdRating().getRt1();
            // Null or empty counts become "0", so both the text fields and the parsing below
            // receive a number.
            if (rt5 == null || rt5.equalsIgnoreCase("")) {
                rt5 = "0";
            }
            if (rt4 == null || rt4.equalsIgnoreCase("")) {
                rt4 = "0";
            }
            if (rt3 == null || rt3.equalsIgnoreCase("")) {
                rt3 = "0";
            }
            if (rt2 == null || rt2.equalsIgnoreCase("")) {
                rt2 = "0";
            }
            if (rt1 == null || rt1.equalsIgnoreCase("")) {
                rt1 = "0";
            }

            // A floor of 1 keeps the divisor above zero when every count is 0.
            int maxRatingCount = AppUtils.maxOfFiveInts(rt1, rt2, rt3, rt4, rt5);
            if (maxRatingCount == 0) {
                maxRatingCount = 1;
            }
            binding.valueFive.setText(rt5);
            binding.valueFour.setText(rt4);
            binding.valueThree.setText(rt3);
            binding.valueTwo.setText(rt2);
            binding.valueOne.setText(rt1);
            // Non-empty counts must be integer text, since parseInt throws on anything else and
            // nothing here catches it.
            int value1 = Integer.parseInt(rt1);
            int value2 = Integer.parseInt(rt2);
            int value3 = Integer.parseInt(rt3);
            int value4 = Integer.parseInt(rt4);
            int value5 = Integer.parseInt(rt5);


            // Each count is scaled by AppUtils.percentage against the largest count.
            int rt1Percentage = AppUtils.percentage(value1, maxRatingCount);
            int rt2Percentage = AppUtils.percentage(value2, maxRatingCount);
            int rt3Percentage = AppUtils.percentage(value3, maxRatingCount);
            int rt4Percentage = AppUtils.percentage(value4, maxRatingCount);
            int rt5Percentage = AppUtils.percentage(value5, maxRatingCount);

            // The one-star through five-star counts fill progressServices, progressContacts,
            // progressInfo, progressFee and progressTimings in that order; the true argument
            // animates the change.
            binding.progressServices.setProgress(rt1Percentage, true);
            binding.progressContacts.setProgress(rt2Percentage, true);
            binding.progressInfo.setProgress(rt3Percentage, true);
            binding.progressFee.setProgress(rt4Percentage, true);
            binding.progressTimings.setProgress(rt5Percentage, true);

            // This is the sum of all five counts: 1, 0, 2, 0 and 5 shows 8.
            int totalJourney = value1 + value2 + value3 + value4 + value5;
            String jouneyPhases = totalJourney + "";
            binding.bottomText.setText("" + jouneyPhases);

        }
    }

    @Override
    public void showSubServices(List<SubServiceInfo> services) {
        // Takes the same path as the live-data observer for the list; both hand the list to
        // viewModel.addInfo.
        viewModel.addInfo(services);
    }

    @Override
    public void showWebUrl(String consoleUrl) {
        hideLoading();
    }

    @Override
    public void showStatus(String status, String message) {
        // The status and message from the view model become the sheet's title and view content.
        showRateUsDialog(status, message);
    }

    public final void showRateUsDialog(String status, String message) {
        // A new sheet is created on every call and shown under the tag "RateUsWebView".
        rateUsDialog = DialogBottomSheetFragment.newInstance(getString(R.string.rate_us), "RateUsWebView");
        // The stars chosen in the sheet come back to onServiceChanged.
        rateUsDialog.setListener((DialogBottomSheetViewModel.OnServiceChangedListener) this::onServiceChanged);
        rateUsDialog.setTitleAndView(status, message);
        rateUsDialog.show(getSupportFragmentManager(), "RateUsWebView");
    }

    @Override
    public void onServiceChanged(String id, float rating, String usertoken) {
        // The float is truncated, so 3.7 submits "3". A value of 0.5 counts as no selection and
        // gives the toast instead of a request.
        int rating12 = (int) rating;
        if (rating12 == 0) {
            Toast.makeText(this, getResources().getString(R.string.please_select_stars_to_rate), Toast.LENGTH_SHORT).show();
        } else {
            showLoading();
            // The loading state stays visible until onRatingSubmitted or showError clears it.
            viewModel.doSubmitRating(String.valueOf(rating12), serviceId, usertoken);
        }
    }

    /**
     * Renders the flat list built by dialPhone or showEmailChooser, reading items straight from
     * the list rather than through getItem or getItemId. As an inner class, it starts intents and
     * reads system services through the enclosing activity.
     */
    public class ContactAdapter extends BaseAdapter {

        public ArrayList<ContactUsListBean> items;

        public Dialog dialog;

        public ContactAdapter(ArrayList<ContactUsListBean> items, Dialog dialog) {
            this.items = items;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return items.size();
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
        public View getView(final int position, View view, ViewGroup viewGroup) {

            // Rows are recycled: a new view with a ContactViewHolder tag is inflated only when
            // none is passed in.
            View vi = view;
            ContactViewHolder viewHolder;
            if (vi == null) {
                LayoutInflater vi1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = vi1.inflate(R.layout.phone_number_list_item, null);
                viewHolder = new ContactViewHolder();
                viewHolder.headingText = (TextView) vi.findViewById(R.id.headingTxt);
                viewHolder.phoneNumberText = (TextView) vi.findViewById(R.id.phoneNumberTxt);
                viewHolder.divider = vi.findViewById(R.id.view);
                vi.setTag(viewHolder);
            } else {
                viewHolder = (ContactViewHolder) vi.getTag();
            }

            // The row type decides which of the three views is visible. Any type other than
            // heading, number or email shows only the divider.
            if (items.get(position).getType().equalsIgnoreCase("heading")) {
                viewHolder.headingText.setVisibility(View.VISIBLE);
                viewHolder.phoneNumberText.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
                viewHolder.headingText.setText(items.get(position).getObject());
            } else if (items.get(position).getType().equalsIgnoreCase("number")||items.get(position).getType().equalsIgnoreCase("email")) {
                viewHolder.headingText.setVisibility(View.GONE);
                viewHolder.phoneNumberText.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.GONE);
                viewHolder.phoneNumberText.setText(items.get(position).getObject());
                // The listener is set on each bind so a recycled row acts on its current position.
                // Rows later turned into headings or dividers keep an old listener, but they hide
                // the text view that carries it.
                viewHolder.phoneNumberText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a number opens the dialer; tapping an email opens a mail app
                        // only if one resolves.
                        if(items.get(position).getType().equalsIgnoreCase("number")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + items.get(position).getObject()));
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{items.get(position).getObject()});
                            intent.putExtra(Intent.EXTRA_SUBJECT, "");

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                        // The dialog closes after any tap on an entry, whether or not an app was
                        // started.
                        dialog.dismiss();
                    }
                });
            } else {
                //setting type as Line, which means add a Line separator
                viewHolder.headingText.setVisibility(View.GONE);
                viewHolder.phoneNumberText.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.VISIBLE);
            }

            return vi;
        }

        /**
         * Holds a row's three views so that recycled rows skip repeated lookups.
         */
        public class ContactViewHolder {
            public TextView headingText;
            public TextView phoneNumberText;
            public View divider;

        }
    }

}
