package in.gov.norbelix.negd.g2c.international;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonParser;

import app.databinding.AltMobileOtpBinding;
import app.databinding.CommonValidateOtpBindingImpl;
import androidx.test.platform.app.InstrumentationRegistry;

import app.databinding.HomeFragmentBindingImpl;
import app.databinding.RegisterBinding;
import app.databinding.StateItemBinding;
import app.di.module.AppModule;
import app.dialog.custom.CustomDialogFragment;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import stub.backend.BackendServer;

/**
 * Runs the app the way Android would: the manifest's Application (Robolectric creates it), the
 * launcher activity, and then every activity that the app's own code starts, with the backend
 * stand-in behind the networking replacement's redirect.
 */
public final class AppRunner {

    public static final long WAIT = 40_000;
    public final List<Activity> started = new ArrayList<>();
    public final List<Service> services = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private BackendServer backend;

    /** Starts the backend stand-in on a free port and points the app's requests at it. */
    public BackendServer startBackend() throws IOException {
        backend = BackendServer.start(0);
        System.setProperty("backend.redirect", "http://127.0.0.1:" + backend.port());
        return backend;
    }

    /**
     * Ends the run: the backend stops, and the app's activities are destroyed as they are when its
     * process ends, so that nothing of theirs is left to draw in the next test.
     */
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        System.clearProperty("backend.redirect");
        for (ActivityController<? extends Activity> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException e) {
                    System.out.println("runner: " + controller.get().getClass().getSimpleName() + " not destroyed: " + e);
                }
            }
        }
        controllers.clear();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity that the manifest declares as the launcher, started with its MAIN intent. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        main.setClassName(app(), launcher.activityInfo.name);
        return start(main);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            Activity activity = controller.get();
            started.add(activity);
            System.out.println("activity: " + type.getName());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A service that the app started: created and given its start command, as the system does. */
    public Service startService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            services.add(service);
            System.out.println("service: " + type.getName());
            return service;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the chat server of this machine (stubs/chat/prosody.sh: prosody for chat.example,
     * whose name the JVM resolves to this machine through stubs/chat/hosts) and makes its
     * certificate trusted, as the chat server's real certificate is on a device.
     */
    public static void startChatServer() throws IOException, InterruptedException {
        Process process = new ProcessBuilder("bash", "stubs/chat/prosody.sh").inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("the chat server did not start");
        }
        System.setProperty("javax.net.ssl.trustStore", new File("target/prosody/truststore.jks").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("chat.prosody.config", new File("target/prosody/prosody.cfg.lua").getAbsolutePath());
    }

    public static void stopChatServer() throws IOException, InterruptedException {
        new ProcessBuilder("bash", "stubs/chat/prosody.sh", "stop").inheritIO().start().waitFor();
    }

    /** The current activity made again from its saved state, as the system does on a rotation. */
    public Activity recreate() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == current()) {
                started.set(started.size() - 1, controller.recreate().get());
            }
        }
        return current();
    }

    public Activity current() {
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /**
     * Lets the main looper run while the app's background calls come back, starting each activity
     * that the app asks for, until {@code until} holds for the current activity or the time is up.
     */
    public Activity runUntil(Predicate<Activity> until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            Intent service = shadowOf(app()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                startService(service);
                continue;
            }
            if (current() != null && until.test(current())) {
                return current();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    public Activity runUntilShown(Class<? extends Activity> type, long millis) {
        return runUntil(type::isInstance, millis);
    }

    /**
     * The device's side of a location check: the permission asked for is granted, the device's
     * location provider knows a fix in New Delhi, and its geocoder names the place in India.
     */
    public void answerLocation(Activity activity) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address place = new Address(Locale.ENGLISH);
        place.setCountryCode("IN");
        place.setLocality("New Delhi");
        DeviceGeocoder.place = place;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.2090);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    /** The system's delivery of a finished activity's result to the one that asked for it. */
    public void deliverResult(Activity caller, Activity finished) {
        ShadowLooper.idleMainLooper();
        ShadowActivity callee = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), callee.getResultCode(), callee.getResultIntent());
    }

    /** The last OTP that the backend stand-in sent to a mobile number or an email address. */
    public String otpSentTo(String to) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/stub/otp?to=" + to).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject().get("otp").getAsString();
        }
    }

    /**
     * From the launcher to a logged-in Home, as a new user does it: language chosen, PreLogin's
     * register button, the location check, the register form with the terms accepted, the OTP
     * that the stand-in sent, then the MPIN that Home asks for.
     */
    public HomeActivity registerAndReachHome(String mobile, String mpin) throws IOException {
        new AppPreferencesHelper(app(), new AppModule().providePreferenceName())
                .writeStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "true");
        if (backend == null) {
            startBackend();
        }
        launch();
        PreLoginActivity preLogin = (PreLoginActivity) runUntilShown(PreLoginActivity.class, WAIT);
        preLogin.getViewDataBinding().languageText.performClick();
        answerLocation(preLogin);
        RegisterActivity register = (RegisterActivity) runUntilShown(RegisterActivity.class, WAIT);
        RegisterBinding form = register.getViewDataBinding();
        form.phoneInput.getEditText().setText(mobile);
        form.footerText.performClick();
        EulaActivity eula = (EulaActivity) runUntilShown(EulaActivity.class, WAIT);
        eula.getViewDataBinding().acceptButton.mButtonView.performClick();
        deliverResult(register, eula);
        form.submitButton.mButtonView.performClick();
        CommonValidateOtpActivity otpScreen = (CommonValidateOtpActivity) runUntilShown(CommonValidateOtpActivity.class, WAIT);
        CommonValidateOtpBindingImpl otp = (CommonValidateOtpBindingImpl) otpScreen.getViewDataBinding();
        otp.otpEditText.setText(otpSentTo(mobile));
        otp.nextButton.mButtonView.performClick();
        HomeActivity home = (HomeActivity) runUntilShown(HomeActivity.class, WAIT);
        runUntil(a -> setMpinDialog() != null, WAIT);
        Dialog setMpin = setMpinDialog();
        ((CustomEditTextView) setMpin.findViewById(R.id.etEnterMpin)).setEditText(mpin);
        ((CustomEditTextView) setMpin.findViewById(R.id.etConfirmMpin)).setEditText(mpin);
        setMpin.findViewById(R.id.btnSetMpin).performClick();
        runUntil(a -> !setMpin.isShowing(), WAIT);
        return home;
    }

    /** Home's MPIN dialog (dialog_set_mpin), while it shows. */
    public static Dialog setMpinDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.etEnterMpin) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Side menu > settings > account settings row. */
    public AccountSettingActivity openAccountSettings(HomeActivity home) {
        home.getViewDataBinding().headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
        ExpandableListView list = menu.binding.menuList;
        layOut(list);
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        SettingActivity settings = (SettingActivity) runUntil(a -> a instanceof SettingActivity && !a.isFinishing(), WAIT);
        RecyclerView rows = settings.binding.settingsList;
        layOut(rows);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        return (AccountSettingActivity) runUntilShown(AccountSettingActivity.class, WAIT);
    }

    /** Recovery options > security questions: the first question of each list with its answer, then the MPIN gate. */
    public void setSecurityQuestions(AccountRecoveryActivity recovery, String firstAnswer, String secondAnswer, String mpin) {
        recovery.mBinding.headerText.performClick();
        SecurityQuestionsActivity questions = (SecurityQuestionsActivity) runUntilShown(SecurityQuestionsActivity.class, WAIT);
        questions.securityQuestionsBinding.contentLayoutA.performClick();
        pickFirstQuestion();
        questions.securityQuestionsBinding.contentLayoutB.performClick();
        pickFirstQuestion();
        questions.securityQuestionsBinding.usernameInput.setText(firstAnswer);
        questions.securityQuestionsBinding.passwordInput.setText(secondAnswer);
        questions.securityQuestionsBinding.submitText.performClick();
        passMpinGate(questions, mpin);
        questions.finish();
    }

    /** Recovery options > alternate mobile: the number, the OTP the stand-in sent there, then the MPIN gate. */
    public void setAltMobile(AccountRecoveryActivity recovery, String altMobile, String mpin) throws IOException {
        recovery.mBinding.logoImage.performClick();
        AltMobileActivity alt = (AltMobileActivity) runUntilShown(AltMobileActivity.class, WAIT);
        alt.mActivityAltMobileBinding.editMobile.setEditText(altMobile);
        alt.mActivityAltMobileBinding.buttonSubmit.performClick();
        AltMobileOtpActivity otpScreen = (AltMobileOtpActivity) runUntilShown(AltMobileOtpActivity.class, WAIT);
        AltMobileOtpBinding otp = otpScreen.getViewDataBinding();
        otp.otpInput.setText(otpSentTo(altMobile));
        otp.sendButton.mButtonView.performClick();
        runUntil(a -> otpScreen.isFinishing(), WAIT);
        deliverResult(alt, otpScreen);
        deliverResult(recovery, alt);
        passMpinGate(recovery, mpin);
        runUntil(a -> altMobile.equals(recovery.mAccountRecoveryViewModel.altMobileTxt.get()), WAIT);
    }

    /** The MPIN gate that the caller opened: the MPIN, submit, and its result back to the caller. */
    public VerifyMpinActivity passMpinGate(Activity caller, String mpin) {
        VerifyMpinActivity gate = (VerifyMpinActivity) runUntil(a -> a instanceof VerifyMpinActivity && !a.isFinishing(), WAIT);
        gate.getViewDataBinding().passcodeView.setText(mpin);
        gate.getViewDataBinding().submitButton.mButtonView.performClick();
        runUntil(a -> gate.isFinishing(), WAIT);
        deliverResult(caller, gate);
        ShadowLooper.idleMainLooper();
        return gate;
    }

    /** Picks the first question of the question dialog that shows. */
    public static void pickFirstQuestion() {
        ShadowLooper.idleMainLooper();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.radioBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** PreLogin's login button, the location asked for and given: the login screen. */
    public LoginActivity loginFromPreLogin(PreLoginActivity preLogin) {
        preLogin.getViewDataBinding().registerButton.mButtonView.performClick();
        answerLocation(preLogin);
        return (LoginActivity) runUntilShown(LoginActivity.class, WAIT);
    }

    /** Taps the state of this id in the state picker. */
    public void pickState(AllStatesActivity states, String id) {
        RecyclerView list = states.binding.statesList;
        runUntil(a -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, WAIT);
        for (int i = 0; i < states.adapter.regions.size(); i++) {
            if (id.equals(states.adapter.regions.get(i).getRegionId())) {
                DataBindingUtil.<StateItemBinding>getBinding(holder(list, i).itemView).checkBox.performClick();
                return;
            }
        }
        throw new AssertionError("no state " + id);
    }

    /** Measures and lays out a list so that its rows exist. */
    public static <V extends View> V layOut(V view) {
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
        return view;
    }

    /** The row at the position, after the list is scrolled to it and laid out. */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder;
    }

    /** The first list in the view's tree, or null. */
    public static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pull to refresh: a downward drag on the page, longer than the refresh distance. The layout
     * tells its listener at the end of its spinner's animation, in a drawn frame; Robolectric
     * draws none, so the listener is told here as that frame would.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        layOut(layout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 300, 0));
        for (int y = 320; y <= 1300; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_UP, 500, 1300, 0));
        if (!layout.isRefreshing()) {
            throw new AssertionError("the drag did not start a refresh");
        }
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Links the user's document locker from Home, as a new locker user does it: Home's link
     * button, sign up, the app's notice accepted, then the locker's web sign-in, until the linking
     * screen has finished. Under Robolectric the WebView loads nothing, so the page's part is
     * played here: the sign-up form of the page the app opened is posted to the stand-in and the
     * screen's WebViewClient gets the callback URL the page redirects to. The system's part too:
     * Home is paused under the locker's screens and resumed when they finish (the runner starts
     * activities on top without either), as ActivityController's pause() and resume() do it.
     */
    public TorvoLinMainActivity linkLocker(HomeActivity home, String user, String password) throws IOException {
        return linkLocker(home, user, password, () -> { });
    }

    /** As linkLocker, with beforeCallback run just before the page's callback reaches the screen. */
    public TorvoLinMainActivity linkLocker(HomeActivity home, String user, String password, Runnable beforeCallback)
            throws IOException {
        ((HomeFragmentBindingImpl) home.getViewDataBinding()).mboundView11.performClick();
        TorvoLinMainActivity main = (TorvoLinMainActivity) runUntilShown(TorvoLinMainActivity.class, WAIT);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        main.getViewDataBinding().signupButton.performClick();
        ShadowLooper.idleMainLooper();
        View notice = main.getSupportFragmentManager().findFragmentByTag(CustomDialogFragment.TAG).getView();
        withText(notice, main.getString(R.string.ok_txt)).performClick();
        TorvoLinWebActivity web = (TorvoLinWebActivity) runUntilShown(TorvoLinWebActivity.class, WAIT);
        WebView view = web.getViewDataBinding().webView;
        String page = shadowOf(view).getLastLoadedUrl();
        HttpURLConnection post = (HttpURLConnection) new URL(page.substring(0, page.indexOf('?'))).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write((page.substring(page.indexOf("state=")) + "&username=" + URLEncoder.encode(user, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        String callback = post.getHeaderField("Location");
        if (post.getResponseCode() != 302 || !callback.contains("status=y")) {
            throw new IllegalStateException("the locker's sign-up failed: " + post.getResponseCode() + " " + callback);
        }
        beforeCallback.run();
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, callback);
        runUntil(a -> web.isFinishing(), WAIT);
        deliverResult(main, web);
        ReflectionHelpers.callInstanceMethod(home, "performResume", ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "resume()"));
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Points the app's requests at a local port that nothing listens on: they fail as without a network (until stopBackend). */
    public static void cutNetwork() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("backend.redirect", "http://127.0.0.1:" + socket.getLocalPort());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The texts that a view and its children show. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the current activity's window into a PNG. */
    public File screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
