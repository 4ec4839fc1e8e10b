/*
 * Presents one DataManager surface over four back ends: a local database helper, a plain
 * preferences store, an encrypted preferences store and a remote API helper. Nearly every method
 * hands its arguments unchanged to one of these helpers and returns that helper's result
 * unchanged. Threading, error handling, caching and parsing therefore all live in the helpers, not
 * here. Database reads and writes come back as RxJava Observables or, for a few lookups, as plain
 * values. Network calls come back as Singles, most of them typed as String. The constructor stores
 * the helpers in final fields and publishes the new instance through a static field, so no method
 * needs any call order beyond construction.
 */
package in.gov.norbelix.negd.g2c.data;

import android.content.Context;

import com.google.gson.Gson;

import com.androidnetworking.interfaces.UploadProgressListener;

import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerRequest;
import in.gov.norbelix.negd.g2c.data.model.api.bbps.BbpsTokenRequest;
import in.gov.norbelix.negd.g2c.data.model.api.bbps.BbpsTokenResponse;
import in.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.city.CityRequest;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableResponse;
import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableResponseAll;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.delete.DeleteRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.DigiIssuerFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc.FetchDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.UploadedDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.IssuerDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout.DigiLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token.DigiRefreshTokenRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.DigiSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotMpinQuestionVerifyRequest;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceListRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.notification_setting.NotificationSettingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.nps.NpsLogoutRequest;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationRequest;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpRequest;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.ServiceDirectoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.end_session.LogoutSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.share_dept.ShareDeptRequest;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.SocialMediaAccountAddRequest;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink.SocialMediaAccountUnlinkRequest;
import in.gov.norbelix.negd.g2c.data.model.api.state_banner.StateBannerRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.trai.TraiFeedbackRequest;
import in.gov.norbelix.negd.g2c.data.model.api.trending_search.TrendingSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_mobile.UpdateMobileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.UpdateMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;
import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;

import app.dbt.model.SelectableItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements the DataManager contract by delegation alone. Adding a method to that interface means
 * adding a forwarding method here that picks the matching helper. No method in this class falls
 * back to a second source when its helper fails.
 */
public class AppDataManager implements in.gov.norbelix.negd.g2c.data.DataManager {

    /**
     * Context passed in at construction; being final, it stays the same for the life of this
     * object.
     */
    public final Context mContext;

    /**
     * Database helper behind every Observable-returning method, and behind the four lookups that
     * return a plain value instead of a stream.
     */
    public final IDbHelper mDbHelper;

    /**
     * Plain preferences store. It is read by getStringPreference, written by writeStringPreference
     * and cleared as the second step of deleteAllPreference.
     */
    public final IPreferencesHelper mPreferencesHelper;

    /**
     * Encrypted preferences store, behind the Encrypted read and write methods. It is cleared by
     * deleteSecuredPreference and as the first step of deleteAllPreference. It lacks the m prefix,
     * which is why the constructor assigns it through this.
     */
    public final ISecuredPreferencesHelper iSecuredPreferencesHelper;

    /**
     * Remote API helper behind every Single-returning method in this class.
     */
    public final ApiHelper mApiHelper;

    /**
     * Gson instance supplied at construction and kept in a final field.
     */
    public final Gson mGson;

    /**
     * Static handle to the most recently constructed AppDataManager. It is null until the
     * constructor first runs, and each later construction replaces it, so code reading it gets
     * whichever instance was built last.
     */
    public static AppDataManager appDataManager;

    /**
     * Takes every collaborator up front, and the fields are final, so a helper cannot be swapped
     * after construction. A null helper is stored as is and only fails, with a
     * NullPointerException, when a method delegates to it.
     */
    public AppDataManager(Context context,
                          IDbHelper dbHelper,
                          IPreferencesHelper preferencesHelper,
                          ApiHelper apiHelper,
                          Gson gson,
                          ISecuredPreferencesHelper iSecuredPreferencesHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
        mGson = gson;
        this.iSecuredPreferencesHelper = iSecuredPreferencesHelper;
        // Set last, after every helper field, so the instance it points to already holds its
        // helpers by the time this line runs.
        appDataManager = this;
    }

    /**
     * The Integer is emitted exactly as the database helper produces it. This layer does not turn
     * it into a yes or no answer, so callers interpret the value themselves.
     */
    @Override
    public Observable<Integer> checkIfPaymentIdExist(String id) {
        return mDbHelper.checkIfPaymentIdExist(id);
    }

    /**
     * Network call whose server reply arrives as a String Single. Like the other String-typed API
     * calls here, the reply is not parsed at this layer.
     */
    @Override
    public Single<String> deleteAccount(DeleteRequest request) {
        return mApiHelper.deleteAccount(request);
    }

    /**
     * Only the database helper is called here. The preference stores are cleared separately
     * through deleteAllPreference, and deleteAllTables is a distinct helper call with a Void
     * stream.
     */
    @Override
    public Observable<Boolean> deleteAllData() {
        return mDbHelper.deleteAllData();
    }

    @Override
    public void deleteAllPreference() {
        iSecuredPreferencesHelper.deleteSecuredPreference();
        mPreferencesHelper.deleteAllPreference();
    }

    @Override
    public Observable<Void> deleteAllTables() {
        return mDbHelper.deleteAllTables();
    }

    @Override
    public Observable<Boolean> deleteBbpsData() {
        return mDbHelper.deleteBbpsData();
    }

    @Override
    public Observable<Integer> deleteBook(String referenceId, String userId) {
        return mDbHelper.deleteBook(referenceId, userId);
    }

    @Override
    public Observable<Boolean> deleteDocumentTable() {
        return mDbHelper.deleteDocumentTable();
    }

    @Override
    public Observable<Boolean> deleteMessageTable() {
        return mDbHelper.deleteMessageTable();
    }

    @Override
    public Observable<Integer> deleteNdliDocByUserAndDocId(String userId, String docId) {
        return mDbHelper.deleteNdliDocByUserAndDocId(userId, docId);
    }

    @Override
    public Observable<Integer> deleteNotifications(String notificationId) {
        return mDbHelper.deleteNotifications(notificationId);
    }

    @Override
    public void deleteSecuredPreference() {
        iSecuredPreferencesHelper.deleteSecuredPreference();
    }

    @Override
    public Observable<Integer> deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList) {
        return mDbHelper.deleteServiceDirectory(serviceDirectoryDataList);
    }

    @Override
    public Observable<Integer> deleteServiceDirectoryById(String id) {
        return mDbHelper.deleteServiceDirectoryById(id);
    }

    @Override
    public Observable<Void> deleteSingleService(ServiceData serviceData) {
        return mDbHelper.deleteSingleService(serviceData);
    }

    @Override
    public Single<String> doAuthRequest(AuthRequest request) {
        return mApiHelper.doAuthRequest(request);
    }

    @Override
    public Single<String> doChangeMobile(UpdateMobileRequest updateMobileRequest) {
        return mApiHelper.doChangeMobile(updateMobileRequest);
    }

    /**
     * The file and the UploadProgressListener argument are passed through unchanged. Any progress or callback
     * behaviour belongs to the API helper.
     */
    @Override
    public Single<String> doChatImageUpload(ChatImageUploadRequest mBody, File mFile, UploadProgressListener mCallback) {
        return mApiHelper.doChatImageUpload(mBody, mFile, mCallback);
    }

    @Override
    public Single<String> doChatInit(ChatInitRequest request) {
        return mApiHelper.doChatInit(request);
    }

    @Override
    public Single<CountryEnableResponseAll> doCheckAllCountry() {
        return mApiHelper.doCheckAllCountry();
    }

    @Override
    public Single<CountryEnableResponse> doCheckCountry(String url) {
        return mApiHelper.doCheckCountry(url);
    }

    @Override
    public Single<String> doTorvoLinInit(TorvoLinInitRequest request) {
        return mApiHelper.doTorvoLinInit(request);
    }

    @Override
    public Single<String> doTorvoLinLogout(DigiLogoutRequest request) {
        return mApiHelper.doTorvoLinLogout(request);
    }

    /**
     * The file and UploadProgressListener go to the API helper as given. This upload returns a typed
     * DigiUploadResponse instead of a String.
     */
    @Override
    public Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest fileUploadRequest, File mFile, UploadProgressListener callback) {
        return mApiHelper.doTorvolinUpload(fileUploadRequest, mFile, callback);
    }

    @Override
    public Single<Response> doDownloadFile(DigiDownloadRequest downloadRequest) {
        return mApiHelper.doDownloadFile(downloadRequest);
    }

    @Override
    public Single<String> doEPFOLogout(NpsLogoutRequest request) {
        return mApiHelper.doEPFOLogout(request);
    }

    @Override
    public Single<String> doFavUnFavService(LikeUnlikeRequest request) {
        return mApiHelper.doFavUnFavService(request);
    }

    @Override
    public Single<String> doFetchProfile(ProfileRequest profileRequest) {
        // Returns the profile as a String. Storing any part of it locally is up to the caller.
        return mApiHelper.doFetchProfile(profileRequest);
    }


    @Override
    public Single<String> doFetchStateQualOccupation(StateQualOccupationRequest infoRequest) {
        return mApiHelper.doFetchStateQualOccupation(infoRequest);
    }

    @Override
    public Single<String> doFetchUserRating(FetchUserRatingRequest fetchRatingRequest) {
        return mApiHelper.doFetchUserRating(fetchRatingRequest);
    }

    @Override
    public Single<String> doDaldeNor(RegisterRequest registerRequest) {
        return mApiHelper.doDaldeNor(registerRequest);
    }

    @Override
    public Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest accountRecoveryRequest) {
        return mApiHelper.doGetAccountRecoveryOptions(accountRecoveryRequest);
    }

    @Override
    public Single<String> doGetActiveSessions(ActiveSessionRequest sessionRequest) {
        return mApiHelper.doGetActiveSessions(sessionRequest);
    }

    @Override
    public Single<String> doGetBannerData(BannerRequest bannerRequest) {
        return mApiHelper.doGetBannerData(bannerRequest);
    }

    @Override
    public Single<String> doGetChatHistory(ChatHistoryRequest request) {
        return mApiHelper.doGetChatHistory(request);
    }

    @Override
    public Single<String> doGetCity(CityRequest cityRequest) {
        return mApiHelper.doGetCity(cityRequest);
    }

    @Override
    public Single<String> doGetDepartmentService(DepartmentServiceRequest departmentServiceRequest) {
        return mApiHelper.doGetDepartmentService(departmentServiceRequest);
    }

    @Override
    public Single<String> doGetDeviceList(DeviceListRequest request) {
        return mApiHelper.doGetDeviceList(request);
    }

    @Override
    public Single<String> doGetDigiIssuerList(DigiSearchRequest digiSearchRequest) {
        return mApiHelper.doGetDigiIssuerList(digiSearchRequest);
    }

    @Override
    public Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest digiRequest) {
        return mApiHelper.doGetTorvoLinIssuedDocs(digiRequest);
    }

    @Override
    public Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest request) {
        return mApiHelper.doGetTorvoLinUploadedDocs(request);
    }

    @Override
    public Single<String> doGetHomeData(HomeRequest request) {
        return mApiHelper.doGetHomeData(request);
    }

    @Override
    public Single<String> doGetIssuerForm(DigiIssuerFormRequest request) {
        return mApiHelper.doGetIssuerForm(request);
    }

    @Override
    public Single<String> doGetIssuersDocuments(IssuerDocsRequest request) {
        return mApiHelper.doGetIssuersDocuments(request);
    }

    @Override
    public Single<String> doGetPreLoginHomeData(HomeRequest request) {
        return mApiHelper.doGetPreLoginHomeData(request);
    }

    @Override
    public Single<String> doGetSearchKeyword(GlobalSearchRequest globalSearchRequest) {
        return mApiHelper.doGetSearchKeyword(globalSearchRequest);
    }

    @Override
    public Single<String> doGetSearchResult(GlobalSearchRequest globalSearchRequest) {
        return mApiHelper.doGetSearchResult(globalSearchRequest);
    }

    @Override
    public Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest serviceDirectoryRequest) {
        return mApiHelper.doGetServiceDirectoryData(serviceDirectoryRequest);
    }

    @Override
    public Single<String> doGetShareMessage(ShareDeptRequest request) {
        return mApiHelper.doGetShareMessage(request);
    }

    @Override
    public Single<String> doGetStateBanner(StateBannerRequest bannerRequest) {
        return mApiHelper.doGetStateBanner(bannerRequest);
    }

    @Override
    public Single<String> doGetStats(CommonParams commonParams) {
        return mApiHelper.doGetStats(commonParams);
    }

    @Override
    public Single<String> doGetSubServiceData(SubServiceRequest serviceDirectoryRequest) {
        return mApiHelper.doGetSubServiceData(serviceDirectoryRequest);
    }

    @Override
    public Single<String> doGetTransactionHistory(THRequest request) {
        return mApiHelper.doGetTransactionHistory(request);
    }

    @Override
    public Single<String> doGetTrendingSearch(TrendingSearchRequest request) {
        return mApiHelper.doGetTrendingSearch(request);
    }

    @Override
    public Single<String> doInit2Request(InitRequest initRequest, String url) {
        return mApiHelper.doInit2Request(initRequest, url);
    }

    @Override
    public Single<String> doInitRequest(CommonParams commonParams, String url) {
        return mApiHelper.doInitRequest(commonParams, url);
    }

    @Override
    public Single<String> doIvrCall(IvrCallRequest request) {
        return mApiHelper.doIvrCall(request);
    }

    @Override
    public Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest request) {
        return mApiHelper.doLinkSocialMedia(request);
    }

    @Override
    public Single<String> doLogout(CommonParams commonParams) {
        return mApiHelper.doLogout(commonParams);
    }

    @Override
    public Single<String> doLogoutSession(LogoutSessionRequest request) {
        return mApiHelper.doLogoutSession(request);
    }

    @Override
    public Single<String> doMobileNumberLogin(LoginRequest loginRequest) {
        return mApiHelper.doMobileNumberLogin(loginRequest);
    }

    @Override
    public Single<String> doMpinChange(ChangeMpinRequest request) {
        return mApiHelper.doMpinChange(request);
    }

    @Override
    public Single<String> doNPSLogout(NpsLogoutRequest request) {
        return mApiHelper.doNPSLogout(request);
    }

    @Override
    public Single<String> doOtpLogin(OtpLoginRequest request) {
        return mApiHelper.doOtpLogin(request);
    }

    @Override
    public Single<String> doOtpRegister(OtpRegisterRequest request) {
        return mApiHelper.doOtpRegister(request);
    }

    @Override
    public Single<String> doPullDoc(FetchDocRequest request) {
        return mApiHelper.doPullDoc(request);
    }

    @Override
    public Single<String> doRateUs(RateUsRequest rateUsRequest) {
        return mApiHelper.doRateUs(rateUsRequest);
    }

    @Override
    public Single<String> doRecoveryOtpRequest(RecoveryOtpRequest recoveryOtpRequest) {
        return mApiHelper.doRecoveryOtpRequest(recoveryOtpRequest);
    }

    @Override
    public Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest request) {
        return mApiHelper.doRecoveryOtpValidation(request);
    }

    @Override
    public Single<String> doRefreshBearer(CommonParams commonParams) {
        return mApiHelper.doRefreshBearer(commonParams);
    }

    @Override
    public Single<String> doRefreshDigiBearer(CommonParams commonParams) {
        return mApiHelper.doRefreshDigiBearer(commonParams);
    }

    @Override
    public Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest refreshTokenRequest) {
        return mApiHelper.doRefreshDigiTokens(refreshTokenRequest);
    }

    @Override
    public Single<String> doRegister(RegisterRequest registerRequest) {
        return mApiHelper.doRegister(registerRequest);
    }

    @Override
    public Single<String> doSetMpin(VerifyMPINRequest mpinRequest) {
        return mApiHelper.doSetMpin(mpinRequest);
    }

    @Override
    public Single<String> doSocialLogin(LoginRequest loginRequest) {
        return mApiHelper.doSocialLogin(loginRequest);
    }

    @Override
    public Single<String> doSubmitDepartRating(RateDepartRequest rateUsRequest) {
        return mApiHelper.doSubmitDepartRating(rateUsRequest);
    }

    @Override
    public Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest request) {
        return mApiHelper.doUnLinkSocialMedia(request);
    }

    @Override
    public Single<String> doUpdateGCM(UpdateGCMRequest request) {
        return mApiHelper.doUpdateGCM(request);
    }

    @Override
    public Single<String> doUpdateMpin(UpdateMPINRequest updateMPINRequest) {
        return mApiHelper.doUpdateMpin(updateMPINRequest);
    }

    @Override
    public Single<String> doUpdateNotifications(NotificationSettingRequest notificationSettingRequest) {
        return mApiHelper.doUpdateNotifications(notificationSettingRequest);
    }

    @Override
    public Single<String> doUpdateProfile(UpdateProfileRequest updateProfileRequest) {
        return mApiHelper.doUpdateProfile(updateProfileRequest);
    }

    @Override
    public Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest updateRequest) {
        return mApiHelper.doUpdateSecurityQuestions(updateRequest);
    }

    @Override
    public Single<String> doVerifyEMail(VerifyEmailRequest verifyEmailRequest) {
        return mApiHelper.doVerifyEMail(verifyEmailRequest);
    }

    @Override
    public Single<String> doVerifyMpin(VerifyMPINRequest mpinRequest) {
        return mApiHelper.doVerifyMpin(mpinRequest);
    }

    @Override
    public Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest questionVerifyRequest) {
        return mApiHelper.doVerifySecurityQuestions(questionVerifyRequest);
    }

    @Override
    public Observable<List<ServiceData>> geServicesForAllState() {
        return mDbHelper.geServicesForAllState();
    }

    @Override
    public Observable<List<ServiceData>> geServicesForStateUsingId(String stateId) {
        return mDbHelper.geServicesForStateUsingId(stateId);
    }

    @Override
    public Observable<List<BannerInfoData>> getAllBannerFromInfo() {
        return mDbHelper.getAllBannerFromInfo();
    }

    @Override
    public Observable<List<BannerData>> getAllBanners() {
        return mDbHelper.getAllBanners();
    }

    @Override
    public Observable<List<SelectableItem>> getAllCategories() {
        return mDbHelper.getAllCategories();
    }

    @Override
    public Observable<List<CategoryData>> getAllCategory() {
        return mDbHelper.getAllCategory();
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllCentralServiceInfo() {
        return mDbHelper.getAllCentralServiceInfo();
    }

    @Override
    public Observable<List<DBTCategoryData>> getAllDbtCategories() {
        return mDbHelper.getAllDbtCategories();
    }

    @Override
    public Observable<List<DocumentData>> getAllDocuments(String userId) {
        return mDbHelper.getAllDocuments(userId);
    }

    @Override
    public Observable<List<ServiceData>> getAllFavServices() {
        return mDbHelper.getAllFavServices();
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllFlagshipSchemasForInfo() {
        return mDbHelper.getAllFlagshipSchemasForInfo();
    }

    @Override
    public Observable<List<CategoryData>> getAllHomeAddedCategory(boolean isHomeAdded) {
        return mDbHelper.getAllHomeAddedCategory(isHomeAdded);
    }

    @Override
    public Observable<List<SelectableItem>> getAllInfoCategories() {
        return mDbHelper.getAllInfoCategories();
    }

    @Override
    public Observable<List<ChatMessageData>> getAllMessages() {
        return mDbHelper.getAllMessages();
    }

    @Override
    public Observable<List<MostPopularServicesData>> getAllMostPopularServices() {
        return mDbHelper.getAllMostPopularServices();
    }

    @Override
    public Observable<List<NotificationData>> getAllNotification() {
        return mDbHelper.getAllNotification();
    }

    @Override
    public Observable<List<RecentSearchData>> getAllRecentSearch() {
        return mDbHelper.getAllRecentSearch();
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getAllServiceDirectory() {
        return mDbHelper.getAllServiceDirectory();
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getAllServiceDirectoryByStateId(String stateId) {
        return mDbHelper.getAllServiceDirectoryByStateId(stateId);
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllServiceInfo() {
        return mDbHelper.getAllServiceInfo();
    }

    @Override
    public Observable<List<ServiceData>> getAllServices() {
        return mDbHelper.getAllServices();
    }

    @Override
    public Observable<List<ServiceCardData>> getAllServicesCard() {
        return mDbHelper.getAllServicesCard();
    }

    @Override
    public Observable<List<ServiceData>> getAllServicesForTabs(List<String> tabs) {
        return mDbHelper.getAllServicesForTabs(tabs);
    }

    @Override
    public Observable<List<TraiData>> getAllTraiData() {
        return mDbHelper.getAllTraiData();
    }

    @Override
    public Observable<List<TraiData>> getAllTraiDataFromTime(String startTime, String endTime) {
        return mDbHelper.getAllTraiDataFromTime(startTime, endTime);
    }

    @Override
    public Observable<List<THDbData>> getAllTransactionHistory() {
        return mDbHelper.getAllTransactionHistory();
    }

    @Override
    public Observable<List<TrendingSearchData>> getAllTrendingSearch() {
        return mDbHelper.getAllTrendingSearch();
    }

    @Override
    public Single<JSONObject> getBbpsBill(JSONObject requesrParams, String url) {
        return mApiHelper.getBbpsBill(requesrParams, url);
    }


    @Override
    public Single<BbpsTokenResponse> getBbpsToken(BbpsTokenRequest request) {
        return mApiHelper.getBbpsToken(request);
    }

    @Override
    public Observable<List<BookData>> getBooksForUser(String userId) {
        return mDbHelper.getBooksForUser(userId);
    }

    @Override
    public Observable<List<ServiceData>> getCentralServices() {
        return mDbHelper.getCentralServices();
    }

    @Override
    public Observable<List<ServiceData>> getCentralServicesForTabs(List<String> tabs) {
        return mDbHelper.getCentralServicesForTabs(tabs);
    }

    @Override
    public Observable<BookData> getChapterDetailFromChapterId(String chapterId, String userId) {
        return mDbHelper.getChapterDetailFromChapterId(chapterId, userId);
    }

    @Override
    public Observable<List<BookData>> getChaptersDataFromBookId(String bookId, String userId) {
        return mDbHelper.getChaptersDataFromBookId(bookId, userId);
    }

    @Override
    public Observable<List<BookData>> getChaptersIdFromBookId(String bookId, String userId) {
        return mDbHelper.getChaptersIdFromBookId(bookId, userId);
    }

    @Override
    public Observable<List<SelectableItem>> getDbtCats() {
        return mDbHelper.getDbtCats();
    }

    @Override
    public Observable<List<ServiceData>> getDbtServices(String catId, String subCatId, String idfor) {
        return mDbHelper.getDbtServices(catId, subCatId, idfor);
    }

    @Override
    public Observable<ServiceDirectoryData> getDirectoryDetail(String id) {
        return mDbHelper.getDirectoryDetail(id);
    }

    @Override
    public String getEncryptedStringPreference(String key, String defVal) {
        return iSecuredPreferencesHelper.getEncryptedStringPreference(key, defVal);
    }

    @Override
    public Observable<List<ServiceData>> getFlagshipServices() {
        return mDbHelper.getFlagshipServices();
    }

    @Override
    public Observable<NdliData> getNdliDocById(String docId, String userId) {
        return mDbHelper.getNdliDocById(docId, userId);
    }

    @Override
    public Observable<List<NdliData>> getNdliDocByUserId(String userId) {
        return mDbHelper.getNdliDocByUserId(userId);
    }

    @Override
    public Observable<List<NotificationData>> getNotificationById(String id) {
        return mDbHelper.getNotificationById(id);
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getOtherServices() {
        return mDbHelper.getOtherServices();
    }

    @Override
    public Observable<List<ServiceData>> getServiceByConditions(List<String> conditions) {
        return mDbHelper.getServiceByConditions(conditions);
    }

    @Override
    public Observable<ServiceData> getServiceById(String id) {
        return mDbHelper.getServiceById(id);
    }

    @Override
    public Observable<ServiceDirectoryData> getServiceDirectoryByServiceId(String serviceId) {
        return mDbHelper.getServiceDirectoryByServiceId(serviceId);
    }

    @Override
    public ServiceInfoData getServiceInfoById(String id) {
        return mDbHelper.getServiceInfoById(id);
    }

    @Override
    public Observable<ServiceData> getServiceWithName(String serviceName, String stateId) {
        return mDbHelper.getServiceWithName(serviceName, stateId);
    }

    @Override
    public ServiceData getServicesLanguages(String serviceId) {
        return mDbHelper.getServicesLanguages(serviceId);
    }

    @Override
    public ServiceData getSeviceForNotification(String serviceId) {
        return mDbHelper.getSeviceForNotification(serviceId);
    }

    @Override
    public Observable<List<ServiceData>> getStateServicesForTabs(List<String> tabs) {
        return mDbHelper.getStateServicesForTabs(tabs);
    }

    @Override
    public Observable<List<ServiceData>> getStateServicesForTabsWithId(String stateId, List<String> tabs) {
        return mDbHelper.getStateServicesForTabsWithId(stateId, tabs);
    }
    @Override
    public Observable<List<ServiceInfoData>> getStateWiseServiceInfo(String userStateId) {
        // State-specific service info for userStateId.
        return mDbHelper.getStateWiseServiceInfo(userStateId);
    }

    @Override
    public String getStringPreference(String key, String defVal) {
        // Reads the plain store only; values written with writeEncryptedStringPreference go
        // through the other helper.
        return mPreferencesHelper.getStringPreference(key, defVal);
    }

    @Override
    public Observable<TraiData> getTraiDataById(String id) {
        // Emits one TraiData for an id, unlike getTraiDataByNumber, which returns one directly.
        return mDbHelper.getTraiDataById(id);
    }

    @Override
    public TraiData getTraiDataByNumber(String customerNo) {
        // A plain-value lookup by customer number: it runs on the caller's thread.
        return mDbHelper.getTraiDataByNumber(customerNo);
    }

    @Override
    public Observable<List<TraiData>> getTraiUnsyncedData() {
        // Read side that feeds sendTraiCallFeedback. This class does not link the two.
        return mDbHelper.getTraiUnsyncedData();
    }

    @Override
    public Observable<List<BookData>> getUniqueBooksData(String userId) {
        return mDbHelper.getUniqueBooksData(userId);
    }

    @Override
    public ApiHeader getApiHeader() {
        return null ;
    }

    @Override
    public Observable<Boolean> insertAllDbtCategories(List<DBTCategoryData> dbtCategoriesList) {
        // Write side of getAllDbtCategories, emitting the helper's Boolean.
        return mDbHelper.insertAllDbtCategories(dbtCategoriesList);
    }

    @Override
    public Observable<Boolean> insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList) {
        // Bulk directory insert, emitting a Boolean where updateServiceDirectory emits an Integer.
        return mDbHelper.insertAllServiceDirectory(serviceDirectoryDataList);
    }

    @Override
    public Observable<Long> insertBookData(BookData bookData) {
        // Emits a Long from the helper rather than a Boolean.
        return mDbHelper.insertBookData(bookData);
    }

    @Override
    public Observable<Boolean> insertDocument(DocumentData documentData) {
        // Single document insert, emitting a Boolean.
        return mDbHelper.insertDocument(documentData);
    }

    @Override
    public Observable<Boolean> insertMessageInDb(ChatMessageData data) {
        // Single message insert, emitting a Boolean.
        return mDbHelper.insertMessageInDb(data);
    }

    @Override
    public Observable<Long> insertNdliDoc(NdliData data) {
        // Emits a Long, as insertBookData does.
        return mDbHelper.insertNdliDoc(data);
    }

    @Override
    public Observable<Integer> insertRecentSearch(RecentSearchData data) {
        // Emits an Integer, unlike the Boolean-emitting inserts.
        return mDbHelper.insertRecentSearch(data);
    }

    @Override
    public Observable<Long> insertTraiData(TraiData data) {
        // Emits a Long for the inserted row.
        return mDbHelper.insertTraiData(data);
    }

    @Override
    public Observable<Integer> insertTrendingSearch(List<TrendingSearchData> trendingSearchData) {
        // Takes a whole list and emits one Integer.
        return mDbHelper.insertTrendingSearch(trendingSearchData);
    }

    @Override
    public Observable<List<BbpsData>> loadBbpsData() {
        // Read side of saveBbpsData.
        return mDbHelper.loadBbpsData();
    }

    @Override
    public Observable<Boolean> saveAllBanners(List<BannerData> bannerDataList) {
        // Bulk banner save through the database helper.
        return mDbHelper.saveAllBanners(bannerDataList);
    }

    @Override
    public Observable<Boolean> saveAllDocuments(List<DocumentData> documentDataList) {
        // Bulk document save; insertDocument handles a single row.
        return mDbHelper.saveAllDocuments(documentDataList);
    }

    @Override
    public Observable<Boolean> saveAllFavServices(List<FavServiceData> favServiceDataList) {
        // Takes FavServiceData, while getAllFavServices emits ServiceData.
        return mDbHelper.saveAllFavServices(favServiceDataList);
    }

    @Override
    public Observable<Boolean> saveAllInfoBanner(List<BannerInfoData> bannerInfoData) {
        // Bulk save of info banners.
        return mDbHelper.saveAllInfoBanner(bannerInfoData);
    }

    @Override
    public Observable<Boolean> saveAllMostPopularService(List<MostPopularServicesData> popularServicesDataList) {
        // Bulk save of most popular services.
        return mDbHelper.saveAllMostPopularService(popularServicesDataList);
    }

    @Override
    public Observable<Boolean> saveAllNotifications(List<NotificationData> notificationDataList) {
        // Bulk notification save; saveNotification handles one.
        return mDbHelper.saveAllNotifications(notificationDataList);
    }

    @Override
    public Observable<Boolean> saveAllServiceCard(List<ServiceCardData> serviceCardDataList) {
        // Bulk save of service cards.
        return mDbHelper.saveAllServiceCard(serviceCardDataList);
    }

    @Override
    public Observable<Boolean> saveAllServiceInfoData(List<ServiceInfoData> serviceInfoDataList) {
        // Bulk save of service info.
        return mDbHelper.saveAllServiceInfoData(serviceInfoDataList);
    }


    @Override
    public Observable<Boolean> saveAllServices(List<ServiceData> serviceDataList) {
        return mDbHelper.saveAllServices(serviceDataList);
    }

    @Override
    public Observable<Boolean> saveAllTransactionHistory(List<THDbData> transactionHistoryList) {
        return mDbHelper.saveAllTransactionHistory(transactionHistoryList);
    }

    @Override
    public Observable<Boolean> saveBbpsData(BbpsData bbpsData) {
        return mDbHelper.saveBbpsData(bbpsData);
    }

    @Override
    public Observable<Boolean> saveCategories(List<CategoryData> categoriesList) {
        return mDbHelper.saveCategories(categoriesList);
    }

    @Override
    public Observable<Boolean> saveNotification(NotificationData data) {
        return mDbHelper.saveNotification(data);
    }

    @Override
    public Single<String> sendTraiCallFeedback(TraiFeedbackRequest request) {
        return mApiHelper.sendTraiCallFeedback(request);
    }

    @Override
    public Observable<Boolean> setBbpsPaymentDone(String invoiceId, boolean isPaid) {
        return mDbHelper.setBbpsPaymentDone(invoiceId, isPaid);
    }

    @Override
    public Observable<Boolean> updateCategories(List<CategoryData> categoriesList) {
        return mDbHelper.updateCategories(categoriesList);
    }

    @Override
    public Observable<Boolean> updateDocument(DocumentData documentData) {
        return mDbHelper.updateDocument(documentData);
    }

    @Override
    public Observable<Integer> updateNotificationByUserId(String user_id) {
        return mDbHelper.updateNotificationByUserId(user_id);
    }

    @Override
    public Observable<Void> updateServiceData(ServiceData serviceData) {
        return mDbHelper.updateServiceData(serviceData);
    }

    @Override
    public Observable<Integer> updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList) {
        return mDbHelper.updateServiceDirectory(serviceDirectoryDataList);
    }

    @Override
    public Observable<Integer> updateTraiData(TraiData traiData) {
        return mDbHelper.updateTraiData(traiData);
    }


    @Override
    public void writeEncryptedStringPreference(String key, String value) {
        iSecuredPreferencesHelper.writeEncryptedStringPreference(key, value);
    }

    @Override
    public void writeStringPreference(String key, String value) {
        mPreferencesHelper.writeStringPreference(key, value);
    }

}
