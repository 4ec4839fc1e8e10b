/*
 * Declares the app's remote operations as an RxJava interface, with each call delivering either
 * one success value or an error through a Single. Most calls take one request model; a few add a
 * language String or a nonce, two take a File with an UploadProgressListener, and
 * doCheckAllCountry takes nothing. Request models are grouped by feature in sub-packages of
 * data.model.api, and the torvolin sub-package supplies a separate model for each of its calls.
 * getApiHeader is the one member outside the call pattern.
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

/**
 * Contract for the app's remote calls. Every call returns an Single. Most carry a String; a few carry
 * a parsed model, a JSONObject or a Response. Several calls share one request type, so changing such a
 * type affects each call that takes it.
 */
public interface ApiHelper {

    /**
     * This is the only member that returns a plain value instead of a Single; the ApiHeader it
     * exposes is made of a protected part and a public part.
     */
    ApiHeader getApiHeader();

    /**
     * Takes a RegisterRequest, the same type doDaldeNor takes, so a field added to that model
     * reaches both calls.
     */
    Single<String> doRegister(RegisterRequest registerRequest);

    Single<String> doIvrCall(IvrCallRequest ivrCallRequest);

    Single<String> doChatInit(ChatInitRequest chatInitRequest);

    Single<String> doChangeMobile(UpdateMobileRequest updateMobileRequest);

    Single<String> doLogoutSession(LogoutSessionRequest logoutSessionRequest);

    /**
     * Takes an InitRequest plus a separate language String, unlike doInitRequest, which pairs the
     * same kind of language String with CommonParams; the two signatures are not interchangeable
     * at the call site.
     */
    Single<String> doInit2Request(InitRequest initRequest, String umangLanguage);

    /**
     * Works on raw org.json objects in both directions, with the bill going in and the result
     * coming back as a JSONObject and a nonce String passed alongside it, so no request model
     * constrains the shape of the data here.
     */
    Single<JSONObject> getBbpsBill(JSONObject jsonObjectBill, String nonce);

    /**
     * Yields a parsed BbpsTokenResponse, so a subscriber receives a typed model rather than a
     * String it must parse itself.
     */
    Single<BbpsTokenResponse> getBbpsToken(BbpsTokenRequest bbpsTokenRequest);

    Single<String> doMpinChange(ChangeMpinRequest changeMpinRequest);

    /**
     * Shares RegisterRequest with doRegister; in this contract the two differ only by method name.
     */
    Single<String> doDaldeNor(RegisterRequest registerRequest);

    Single<String> doRecoveryOtpRequest(RecoveryOtpRequest recoveryOtpRequest);

    Single<String> doRateUs(RateUsRequest rateUsRequest);

    Single<String> doUpdateMpin(UpdateMPINRequest updateMPINRequest);

    Single<String> doOtpLogin(OtpLoginRequest otpLoginRequest);

    Single<String> doVerifyEMail(VerifyEmailRequest verifyEmailRequest);

    Single<String> doUpdateProfile(UpdateProfileRequest updateProfileRequest);

    Single<String> doFetchStateQualOccupation(StateQualOccupationRequest stateQualOccupationRequest);

    /**
     * Takes NpsLogoutRequest, the same model doNPSLogout uses, so changes to that model affect
     * both logout calls.
     */
    Single<String> doEPFOLogout(NpsLogoutRequest npsLogoutRequest);

    Single<String> doUpdateGCM(UpdateGCMRequest updateGCMRequest);

    /**
     * Named with send rather than do, but it follows the same shape as its neighbours: one request
     * model in, a String out.
     */
    Single<String> sendTraiCallFeedback(TraiFeedbackRequest traiFeedbackRequest);

    /**
     * Shares LoginRequest with doSocialLogin, so both calls receive whatever fields that model
     * carries.
     */
    Single<String> doMobileNumberLogin(LoginRequest loginRequest);

    /**
     * One of five members whose input is built on CommonParams, together with doLogout,
     * doGetStats, doRefreshBearer and doRefreshDigiBearer; only this one also takes a language
     * String.
     */
    Single<String> doInitRequest(CommonParams commonParams, String umangLanguage);

    Single<String> doUpdateSecurityQuestions(SecurityQuestionRequest securityQuestionRequest);

    Single<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest forgotMpinQuestionVerifyRequest);

    Single<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest recoveryOtpValidateRequest);

    Single<String> doUpdateNotifications(NotificationSettingRequest notificationSettingRequest);

    Single<String> doAuthRequest(AuthRequest authRequest);

    /**
     * doVerifyMpin and doSetMpin both take VerifyMPINRequest, so the type alone does not tell the
     * two calls apart and the caller must pick the right method.
     */
    Single<String> doVerifyMpin(VerifyMPINRequest verifyMPINRequest);

    Single<String> doSetMpin(VerifyMPINRequest verifyMPINRequest);

    Single<String> doFetchUserRating(FetchUserRatingRequest fetchUserRatingRequest);

    Single<String> doSubmitDepartRating(RateDepartRequest rateDepartRequest);

    Single<String> doOtpRegister(OtpRegisterRequest otpRegisterRequest);

    /**
     * Shares HomeRequest with doGetHomeData; the caller chooses between the two by the method it
     * calls, not by the model it builds.
     */
    Single<String> doGetPreLoginHomeData(HomeRequest homeRequest);

    Single<String> doGetHomeData(HomeRequest homeRequest);

    Single<String> doGetTransactionHistory(THRequest thRequest);

    Single<String> doGetActiveSessions(ActiveSessionRequest activeSessionRequest);

    Single<String> doFetchProfile(ProfileRequest profileRequest);

    /**
     * Takes the country code as a bare String and yields a parsed CountryEnableResponse;
     * doCheckAllCountry takes no input at all and yields a CountryEnableResponseAll.
     */
    Single<CountryEnableResponse> doCheckCountry(String countryCode);

    Single<CountryEnableResponseAll> doCheckAllCountry();

    /**
     * Takes only CommonParams, like doGetStats and the two bearer refresh calls, so all four share
     * the same input shape.
     */
    Single<String> doLogout(CommonParams commonParams);

    Single<String> doGetDepartmentService(DepartmentServiceRequest departmentServiceRequest);

    Single<String> doGetBannerData(BannerRequest bannerRequest);

    Single<String> doGetServiceDirectoryData(ServiceDirectoryRequest serviceDirectoryRequest);

    Single<String> doFavUnFavService(LikeUnlikeRequest likeUnlikeRequest);

    Single<String> doGetTrendingSearch(TrendingSearchRequest trendingSearchRequest);

    Single<String> doGetSubServiceData(SubServiceRequest subServiceRequest);

    Single<String> doGetShareMessage(ShareDeptRequest shareDeptRequest);

    /**
     * doGetSearchKeyword and doGetSearchResult both take GlobalSearchRequest, so one built request
     * can be passed to either call.
     */
    Single<String> doGetSearchKeyword(GlobalSearchRequest globalSearchRequest);

    Single<String> doGetSearchResult(GlobalSearchRequest globalSearchRequest);

    Single<String> doGetStateBanner(StateBannerRequest stateBannerRequest);

    Single<String> doGetAccountRecoveryOptions(AccountRecoveryRequest accountRecoveryRequest);

    /**
     * Each call whose request model comes from the torvolin package takes a model that no other
     * call in this interface uses.
     */
    Single<String> doTorvoLinInit(TorvoLinInitRequest torvoLinInitRequest);

    Single<String> deleteAccount(DeleteRequest deleteRequest);

    Single<String> doLinkSocialMedia(SocialMediaAccountAddRequest socialMediaAccountAddRequest);

    Single<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest socialMediaAccountUnlinkRequest);

    /**
     * Shares LoginRequest with doMobileNumberLogin; both calls yield a String.
     */
    Single<String> doSocialLogin(LoginRequest loginRequest);

    Single<String> doGetDigiIssuerList(DigiSearchRequest digiSearchRequest);

    Single<String> doGetStats(CommonParams commonParams);

    Single<String> doGetCity(CityRequest cityRequest);

    /**
     * IssuedDocRequest and UploadedDocsRequest come from the same issued_doc package but are
     * separate types, so this call and doGetTorvoLinUploadedDocs each need their own model.
     */
    Single<String> doGetTorvoLinIssuedDocs(IssuedDocRequest issuedDocRequest);

    Single<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest uploadedDocsRequest);

    Single<String> doGetIssuerForm(DigiIssuerFormRequest digiIssuerFormRequest);

    Single<String> doGetIssuersDocuments(IssuerDocsRequest issuerDocsRequest);

    Single<String> doPullDoc(FetchDocRequest fetchDocRequest);

    /**
     * Besides the request model, this takes the File and a UploadProgressListener callback. It yields a parsed
     * DigiUploadResponse rather than a String. doChatImageUpload has the same argument shape but
     * yields a String.
     */
    Single<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest digiUploadRequest, File file, UploadProgressListener digiUploadCallback);

    /**
     * doRefreshBearer and doRefreshDigiBearer have identical signatures, CommonParams in and
     * String out, so only the method name selects between them.
     */
    Single<String> doRefreshBearer(CommonParams commonParams);

    /**
     * Unlike doRefreshDigiBearer, this refresh call takes its own DigiRefreshTokenRequest rather
     * than CommonParams.
     */
    Single<String> doRefreshDigiTokens(DigiRefreshTokenRequest digiRefreshTokenRequest);

    Single<String> doTorvoLinLogout(DigiLogoutRequest digiLogoutRequest);

    /**
     * The only call whose result is typed Response, so it cannot go through the String response handling
     * the other calls share.
     */
    Single<Response> doDownloadFile(DigiDownloadRequest digiDownloadRequest);

    Single<String> doGetChatHistory(ChatHistoryRequest chatHistoryRequest);

    Single<String> doRefreshDigiBearer(CommonParams commonParams);

    /**
     * Takes the same UploadProgressListener type as doTorvolinUpload, even under the same
     * parameter name, so one listener implementation fits both uploads.
     */
    Single<String> doChatImageUpload(ChatImageUploadRequest chatImageUploadRequest, File chatImageUpload, UploadProgressListener digiUploadCallback);

    Single<String> doGetDeviceList(DeviceListRequest deviceListRequest);

    /**
     * Shares NpsLogoutRequest with doEPFOLogout.
     */
    Single<String> doNPSLogout(NpsLogoutRequest npsLogoutRequest);
}
