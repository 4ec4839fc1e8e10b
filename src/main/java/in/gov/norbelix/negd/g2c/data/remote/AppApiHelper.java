/*
 * Each public method turns a request model into an RxJava Single over one backend call. The model
 * goes through encipher (Gson to JSON, then a cipher), is wrapped as the "data" field of a JSON or
 * multipart body, and is posted with a fresh request id and the shared headers. Most calls then
 * read the answer back as raw text for the caller to handle; a few parse it into a model, a
 * JSONObject or a raw OkHttp Response. The public cipher, preferences and Gson fields are not set
 * by the constructor, so they must be assigned before the first call.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import com.androidnetworking.interfaces.UploadProgressListener;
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
import java.io.File;
import io.reactivex.Single;
import org.json.JSONObject;
import okhttp3.Response;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.google.gson.Gson;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import app.util.AnalyticsHelper;
import app.util.ContextCipher;
import app.util.HeaderHelper;
import app.util.TypedCipher;

/**
 * The backend calls. Each posts {"data": cipher text} to api/v1/&lt;call&gt; under the backend's base URL,
 * with the request id, the shared headers of {@link HeaderHelper} and the stored bearer. The auth
 * call is enciphered with the device cipher (ContextCipher), every other call with the app cipher
 * (TypedCipher); the request is the Gson form of its model.
 */
public class AppApiHelper implements ApiHelper {

    /**
     * Each call name is appended to this directly, so the trailing slash matters: "register"
     * becomes the base followed by "register".
     */
    public static final String BASE_URL = "https://app.norbelix.gov.in/umang/api/v1/";

    /**
     * Kept only to be handed back by getApiHeader. The builders below take their headers from
     * HeaderHelper, AnalyticsHelper and the stored bearer, not from this object.
     */
    private final ApiHeader mApiHeader;

    /**
     * Used only when deviceCipher is true, which here is the auth call alone. It must be set
     * before doAuthRequest, or encipher throws a NullPointerException.
     */
    public ContextCipher encryptionDecryptionAuthUtils;
    /**
     * Enciphers every call except auth, and the multipart data of both uploads. It must be set
     * before any of them.
     */
    public TypedCipher encryptionDecryptionUtils;
    /**
     * Source of the bearer for each non-auth request. It is read while the request is built, so a
     * bearer saved after a refresh applies to the next call built.
     */
    public AppPreferencesHelper preferencesHelper;
    /**
     * Serializes the request models in encipher. It is not used for String bodies.
     */
    public Gson gson;

    public AppApiHelper(ApiHeader apiHeader) {
        this.mApiHeader = apiHeader;
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    /**
     * Builds a one-entry map. It serves as the body wrapper {"data": cipher text} and, in
     * doCheckCountry, as the request itself ({"ccode": code}), which is then enciphered and
     * wrapped in turn.
     */
    private static Map<String, String> field(String name, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(name, value);
        return map;
    }

    /**
     * A String is taken as JSON already and enciphered as it is, which is how getBbpsBill passes
     * its JSONObject. Anything else goes through Gson, so a map becomes a JSON object, and the
     * empty map of doCheckAllCountry becomes "{}" before enciphering.
     */
    private String encipher(Object request, boolean deviceCipher) {
        String json = request instanceof String ? (String) request : gson.toJson(request);
        return deviceCipher ? encryptionDecryptionAuthUtils.encrypt(json) : encryptionDecryptionUtils.encrypt(json);
    }

    /** A call's request: the auth call carries no bearer, every other one the stored bearer. */
    private Rx2ANRequest.PostRequestBuilder request(String call, Object request, boolean deviceCipher) {
        // Chooses the bearer from the cipher flag. With the device cipher the bearer is null and
        // no Authorization header is added; otherwise the stored value is added. That value is ""
        // when nothing is stored, which is not null, so the header still goes out, with an empty
        // value.
        return request(call, request, deviceCipher, deviceCipher ? null : storedBearer());
    }

    /**
     * Returns the builder rather than a built request, so a caller can add its own headers first,
     * as getBbpsBill adds "nonce". Each call to this method makes a new UUID, so two builds of the
     * same call carry different request ids.
     */
    private Rx2ANRequest.PostRequestBuilder request(String call, Object request, boolean deviceCipher, String bearer) {
        Rx2ANRequest.PostRequestBuilder builder = Rx2AndroidNetworking.post(BASE_URL + call)
                .addHeaders("requestid", UUID.randomUUID().toString())
                .addHeaders("X-REQUEST-UV", AnalyticsHelper.getRequestUv())
                .addHeaders(HeaderHelper.getHeaders())
                .addApplicationJsonBody(field("data", encipher(request, deviceCipher)));
        // Only a null bearer skips the header. An empty string, or whatever doInit2Request and
        // doInitRequest pass, is sent as it is.
        if (bearer != null) {
            builder.addHeaders("Authorization", bearer);
        }
        return builder;
    }

    /**
     * Gives "" rather than null when no bearer has been saved, so the Authorization header is
     * still added, with an empty value.
     */
    private String storedBearer() {
        return preferencesHelper.getStringPreference(AppPreferencesHelper.PREF_BEARER, "");
    }

    /** A file upload: the file and the enciphered request as a multipart form. */
    private Rx2ANRequest upload(String call, Object request, File file) {
        return Rx2AndroidNetworking.upload(BASE_URL + call)
                .addHeaders("requestid", UUID.randomUUID().toString())
                .addHeaders("X-REQUEST-UV", AnalyticsHelper.getRequestUv())
                .addHeaders(HeaderHelper.getHeaders())
                .addHeaders("Authorization", storedBearer())
                .addMultipartParameter("data", encipher(request, false))
                .addMultipartFile("file", file)
                .build();
    }

    /**
     * The Single emits the response body as text. Nothing in this class deciphers it, so the
     * caller handles the answer. The same holds for every other getStringSingle call below.
     */
    @Override
    public Single<String> doRegister(RegisterRequest registerRequest) {
        return request("register", registerRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doIvrCall(IvrCallRequest ivrCallRequest) {
        return request("ivrcall", ivrCallRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doChatInit(ChatInitRequest chatInitRequest) {
        return request("chatinit", chatInitRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doChangeMobile(UpdateMobileRequest updateMobileRequest) {
        return request("changemobile", updateMobileRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doLogoutSession(LogoutSessionRequest logoutSessionRequest) {
        return request("logoutsession", logoutSessionRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doInit2Request(InitRequest initRequest, String umangLanguage) {
        // The second argument is the stored bearer, as both callers pass it.
        return request("init2request", initRequest, false, umangLanguage).build().getStringSingle();
    }

    /**
     * The bill JSON is enciphered from its string form, so Gson never sees the JSONObject. The
     * nonce header is added to the returned builder before build, and the answer is parsed as a
     * JSONObject.
     */
    @Override
    public Single<JSONObject> getBbpsBill(JSONObject jsonObjectBill, String nonce) {
        return request("getbbpsbill", jsonObjectBill.toString(), false).addHeaders("nonce", nonce).build().getJSONObjectSingle();
    }

    /**
     * The answer is parsed straight into BbpsTokenResponse by the networking library, not returned
     * as text.
     */
    @Override
    public Single<BbpsTokenResponse> getBbpsToken(BbpsTokenRequest bbpsTokenRequest) {
        return request("getbbpstoken", bbpsTokenRequest, false).build().getObjectSingle(BbpsTokenResponse.class);
    }

    @Override
    public Single<String> doMpinChange(ChangeMpinRequest changeMpinRequest) {
        return request("mpinchange", changeMpinRequest, false).build().getStringSingle();
    }

    /**
     * Takes the same RegisterRequest type as doRegister; only the call name differs.
     */
    @Override
    public Single<String> doDaldeNor(RegisterRequest registerRequest) {
        return request("daldenor", registerRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doRecoveryOtpRequest(RecoveryOtpRequest recoveryOtpRequest) {
        return request("recoveryotprequest", recoveryOtpRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doRateUs(RateUsRequest rateUsRequest) {
        return request("rateus", rateUsRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doUpdateMpin(UpdateMPINRequest updateMPINRequest) {
        return request("updatempin", updateMPINRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doOtpLogin(OtpLoginRequest otpLoginRequest) {
        return request("otplogin", otpLoginRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doVerifyEMail(VerifyEmailRequest verifyEmailRequest) {
        return request("verifyemail", verifyEmailRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doUpdateProfile(UpdateProfileRequest updateProfileRequest) {
        return request("updateprofile", updateProfileRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doFetchStateQualOccupation(StateQualOccupationRequest stateQualOccupationRequest) {
        return request("fetchstatequaloccupation", stateQualOccupationRequest, false).build().getStringSingle();
    }

    /**
     * Shares NpsLogoutRequest with doNPSLogout; only the call name tells the two apart.
     */
    @Override
    public Single<String> doEPFOLogout(NpsLogoutRequest npsLogoutRequest) {
        return request("epfologout", npsLogoutRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doUpdateGCM(UpdateGCMRequest updateGCMRequest) {
        return request("updategcm", updateGCMRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> sendTraiCallFeedback(TraiFeedbackRequest traiFeedbackRequest) {
        return request("sendtraicallfeedback", traiFeedbackRequest, false).build().getStringSingle();
    }

    /**
     * Takes the same LoginRequest type as doSocialLogin.
     */
    @Override
    public Single<String> doMobileNumberLogin(LoginRequest loginRequest) {
        return request("mobilenumberlogin", loginRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doInitRequest(CommonParams commonParams, String umangLanguage) {
        // The second argument is the stored bearer, as both callers pass it.
        return request("initrequest", commonParams, false, umangLanguage).build().getStringSingle();
    }

    @Override
    public Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest securityQuestionRequest) {
        return request("updatesecurityquestions", securityQuestionRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest forgotMpinQuestionVerifyRequest) {
        return request("verifysecurityquestions", forgotMpinQuestionVerifyRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest recoveryOtpValidateRequest) {
        return request("recoveryotpvalidation", recoveryOtpValidateRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doUpdateNotifications(NotificationSettingRequest notificationSettingRequest) {
        return request("updatenotifications", notificationSettingRequest, false).build().getStringSingle();
    }

    /**
     * The only call built with deviceCipher true. It is enciphered with
     * encryptionDecryptionAuthUtils and sent with no Authorization header, so it works before any
     * bearer is stored.
     */
    @Override
    public Single<String> doAuthRequest(AuthRequest authRequest) {
        return request("authrequest", authRequest, true).build().getStringSingle();
    }

    @Override
    public Single<String> doVerifyMpin(VerifyMPINRequest verifyMPINRequest) {
        return request("verifympin", verifyMPINRequest, false).build().getStringSingle();
    }

    /**
     * Sends the same VerifyMPINRequest type as doVerifyMpin, to the "setmpin" call.
     */
    @Override
    public Single<String> doSetMpin(VerifyMPINRequest verifyMPINRequest) {
        return request("setmpin", verifyMPINRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doFetchUserRating(FetchUserRatingRequest fetchUserRatingRequest) {
        return request("fetchuserrating", fetchUserRatingRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doSubmitDepartRating(RateDepartRequest rateDepartRequest) {
        return request("submitdepartrating", rateDepartRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doOtpRegister(OtpRegisterRequest otpRegisterRequest) {
        return request("otpregister", otpRegisterRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetPreLoginHomeData(HomeRequest homeRequest) {
        return request("getpreloginhomedata", homeRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetHomeData(HomeRequest homeRequest) {
        return request("gethomedata", homeRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetTransactionHistory(THRequest thRequest) {
        return request("gettransactionhistory", thRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetActiveSessions(ActiveSessionRequest activeSessionRequest) {
        return request("getactivesessions", activeSessionRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doFetchProfile(ProfileRequest profileRequest) {
        return request("fetchprofile", profileRequest, false).build().getStringSingle();
    }

    /**
     * The country code is wrapped as {"ccode": countryCode} by field, turned into JSON by Gson,
     * enciphered, and then wrapped again as {"data": cipher text}. The answer is parsed into
     * CountryEnableResponse.
     */
    @Override
    public Single<CountryEnableResponse> doCheckCountry(String countryCode) {
        return request("checkcountry", field("ccode", countryCode), false).build().getObjectSingle(CountryEnableResponse.class);
    }

    /**
     * An empty map serializes to "{}", so the backend gets the cipher text of an empty object. The
     * answer is parsed into CountryEnableResponseAll.
     */
    @Override
    public Single<CountryEnableResponseAll> doCheckAllCountry() {
        return request("checkallcountry", new HashMap<String, String>(), false).build().getObjectSingle(CountryEnableResponseAll.class);
    }

    /**
     * Carries only the common parameters, sent with the bearer that is stored at the time of the
     * call.
     */
    @Override
    public Single<String> doLogout(CommonParams commonParams) {
        return request("logout", commonParams, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetDepartmentService(DepartmentServiceRequest departmentServiceRequest) {
        return request("getdepartmentservice", departmentServiceRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetBannerData(BannerRequest bannerRequest) {
        return request("getbannerdata", bannerRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest serviceDirectoryRequest) {
        return request("getservicedirectorydata", serviceDirectoryRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doFavUnFavService(LikeUnlikeRequest likeUnlikeRequest) {
        return request("favunfavservice", likeUnlikeRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetTrendingSearch(TrendingSearchRequest trendingSearchRequest) {
        return request("gettrendingsearch", trendingSearchRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetSubServiceData(SubServiceRequest subServiceRequest) {
        return request("getsubservicedata", subServiceRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetShareMessage(ShareDeptRequest shareDeptRequest) {
        return request("getsharemessage", shareDeptRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetSearchKeyword(GlobalSearchRequest globalSearchRequest) {
        return request("getsearchkeyword", globalSearchRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetSearchResult(GlobalSearchRequest globalSearchRequest) {
        return request("getsearchresult", globalSearchRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetStateBanner(StateBannerRequest stateBannerRequest) {
        return request("getstatebanner", stateBannerRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest accountRecoveryRequest) {
        return request("getaccountrecoveryoptions", accountRecoveryRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doTorvoLinInit(TorvoLinInitRequest torvoLinInitRequest) {
        return request("torvolininit", torvoLinInitRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> deleteAccount(DeleteRequest deleteRequest) {
        return request("deleteaccount", deleteRequest, false).build().getStringSingle();
    }

    /**
     * Linking and unlinking use separate request types and separate call names.
     */
    @Override
    public Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest socialMediaAccountAddRequest) {
        return request("linksocialmedia", socialMediaAccountAddRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest socialMediaAccountUnlinkRequest) {
        return request("unlinksocialmedia", socialMediaAccountUnlinkRequest, false).build().getStringSingle();
    }

    /**
     * Sends the same LoginRequest type as doMobileNumberLogin, to "sociallogin".
     */
    @Override
    public Single<String> doSocialLogin(LoginRequest loginRequest) {
        return request("sociallogin", loginRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetDigiIssuerList(DigiSearchRequest digiSearchRequest) {
        return request("getdigiissuerlist", digiSearchRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetStats(CommonParams commonParams) {
        return request("getstats", commonParams, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetCity(CityRequest cityRequest) {
        return request("getcity", cityRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest issuedDocRequest) {
        return request("gettorvolinissueddocs", issuedDocRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest uploadedDocsRequest) {
        return request("gettorvolinuploadeddocs", uploadedDocsRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetIssuerForm(DigiIssuerFormRequest digiIssuerFormRequest) {
        return request("getissuerform", digiIssuerFormRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doGetIssuersDocuments(IssuerDocsRequest issuerDocsRequest) {
        return request("getissuersdocuments", issuerDocsRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doPullDoc(FetchDocRequest fetchDocRequest) {
        return request("pulldoc", fetchDocRequest, false).build().getStringSingle();
    }

    /**
     * The progress listener is attached to the built request before the Single is taken. The
     * answer is parsed into DigiUploadResponse.
     */
    @Override
    public Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest digiUploadRequest, File file, UploadProgressListener digiUploadCallback) {
        return upload("torvolinupload", digiUploadRequest, file).setUploadProgressListener(digiUploadCallback).getObjectSingle(DigiUploadResponse.class);
    }

    /**
     * Goes out with the bearer that is stored when the call is built. Storing the bearer this call
     * returns is left to the caller.
     */
    @Override
    public Single<String> doRefreshBearer(CommonParams commonParams) {
        return request("refreshbearer", commonParams, false).build().getStringSingle();
    }

    @Override
    public Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest digiRefreshTokenRequest) {
        return request("refreshdigitokens", digiRefreshTokenRequest, false).build().getStringSingle();
    }

    @Override
    public Single<String> doTorvoLinLogout(DigiLogoutRequest digiLogoutRequest) {
        return request("torvolinlogout", digiLogoutRequest, false).build().getStringSingle();
    }

    /**
     * Single.create runs its lambda on each subscription, so the request is built, and the bearer
     * and request id are taken, at subscribe time rather than when this method is called. A second
     * subscription sends a second request.
     */
    @Override
    public Single<Response> doDownloadFile(DigiDownloadRequest digiDownloadRequest) {
        return Single.create(emitter -> request("downloadfile", digiDownloadRequest, false).build()
                .getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onResponse(Response response) {
                        // Hands over the raw OkHttp Response, unread. Per OkHttp, whoever receives
                        // it must read or close its body.
                        emitter.onSuccess(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // tryOnError drops the error rather than raising it as undeliverable if
                        // the subscriber has already disposed.
                        emitter.tryOnError(anError);
                    }
                }));
    }

    @Override
    public Single<String> doGetChatHistory(ChatHistoryRequest chatHistoryRequest) {
        return request("getchathistory", chatHistoryRequest, false).build().getStringSingle();
    }

    /**
     * Same common parameters as doRefreshBearer, sent to a separate call name.
     */
    @Override
    public Single<String> doRefreshDigiBearer(CommonParams commonParams) {
        return request("refreshdigibearer", commonParams, false).build().getStringSingle();
    }

    /**
     * Uses the same multipart form as doTorvolinUpload, but returns the answer as text instead of
     * a parsed model.
     */
    @Override
    public Single<String> doChatImageUpload(ChatImageUploadRequest chatImageUploadRequest, File chatImageUpload, UploadProgressListener digiUploadCallback) {
        return upload("chatimageupload", chatImageUploadRequest, chatImageUpload).setUploadProgressListener(digiUploadCallback).getStringSingle();
    }

    @Override
    public Single<String> doGetDeviceList(DeviceListRequest deviceListRequest) {
        // The device list comes back as text, for the caller to turn into DeviceData entries.
        return request("getdevicelist", deviceListRequest, false).build().getStringSingle();
    }

    /**
     * Shares NpsLogoutRequest with doEPFOLogout, sent to the "npslogout" call.
     */
    @Override
    public Single<String> doNPSLogout(NpsLogoutRequest npsLogoutRequest) {
        return request("npslogout", npsLogoutRequest, false).build().getStringSingle();
    }
}
