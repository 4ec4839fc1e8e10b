package in.gov.norbelix.negd.g2c.data.remote;

import e.a.f.q_2;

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

import k.c.s_2;

import org.json.JSONObject;

import p.b0;

/**
 * Contract for the app's remote calls. Every call returns an s_2. Most carry a String; a few carry
 * a parsed model, a JSONObject or a b0. Several calls share one request type, so changing such a
 * type affects each call that takes it.
 */
public interface ApiHelper {

    ApiHeader getApiHeader();

    s_2<String> doRegister(RegisterRequest registerRequest);

    s_2<String> doIvrCall(IvrCallRequest ivrCallRequest);

    s_2<String> doChatInit(ChatInitRequest chatInitRequest);

    s_2<String> doChangeMobile(UpdateMobileRequest updateMobileRequest);

    s_2<String> doLogoutSession(LogoutSessionRequest logoutSessionRequest);

    /**
     * Takes InitRequest plus a language value. doInitRequest takes CommonParams instead, so the
     * two calls cannot share one argument type.
     */
    s_2<String> doInit2Request(InitRequest initRequest, String umangLanguage);

    /**
     * The only call that takes and returns a bare JSONObject. The nonce is a separate argument,
     * not a field of the body.
     */
    s_2<JSONObject> getBbpsBill(JSONObject jsonObjectBill, String nonce);

    s_2<BbpsTokenResponse> getBbpsToken(BbpsTokenRequest bbpsTokenRequest);

    s_2<String> doMpinChange(ChangeMpinRequest changeMpinRequest);

    /**
     * Takes the same RegisterRequest as doRegister, so a change to that class reaches both flows.
     */
    s_2<String> doDaldeNor(RegisterRequest registerRequest);

    s_2<String> doRecoveryOtpRequest(RecoveryOtpRequest recoveryOtpRequest);

    s_2<String> doRateUs(RateUsRequest rateUsRequest);

    s_2<String> doUpdateMpin(UpdateMPINRequest updateMPINRequest);

    s_2<String> doOtpLogin(OtpLoginRequest otpLoginRequest);

    s_2<String> doVerifyEMail(VerifyEmailRequest verifyEmailRequest);

    s_2<String> doUpdateProfile(UpdateProfileRequest updateProfileRequest);

    s_2<String> doFetchStateQualOccupation(StateQualOccupationRequest stateQualOccupationRequest);

    /**
     * Shares NpsLogoutRequest with doNPSLogout, so that type has to suit both logouts.
     */
    s_2<String> doEPFOLogout(NpsLogoutRequest npsLogoutRequest);

    s_2<String> doUpdateGCM(UpdateGCMRequest updateGCMRequest);

    s_2<String> sendTraiCallFeedback(TraiFeedbackRequest traiFeedbackRequest);

    /**
     * doSocialLogin takes the same LoginRequest, so a field added for one login path is present in
     * the other.
     */
    s_2<String> doMobileNumberLogin(LoginRequest loginRequest);

    s_2<String> doInitRequest(CommonParams commonParams, String umangLanguage);

    s_2<String> doUpdateSecurityQuestions(SecurityQuestionRequest securityQuestionRequest);

    s_2<String> doVerifySecurityQuestions(ForgotMpinQuestionVerifyRequest forgotMpinQuestionVerifyRequest);

    s_2<String> doRecoveryOtpValidation(RecoveryOtpValidateRequest recoveryOtpValidateRequest);

    s_2<String> doUpdateNotifications(NotificationSettingRequest notificationSettingRequest);

    s_2<String> doAuthRequest(AuthRequest authRequest);

    /**
     * doSetMpin takes the same VerifyMPINRequest.
     */
    s_2<String> doVerifyMpin(VerifyMPINRequest verifyMPINRequest);

    s_2<String> doSetMpin(VerifyMPINRequest verifyMPINRequest);

    s_2<String> doFetchUserRating(FetchUserRatingRequest fetchUserRatingRequest);

    s_2<String> doSubmitDepartRating(RateDepartRequest rateDepartRequest);

    s_2<String> doOtpRegister(OtpRegisterRequest otpRegisterRequest);

    /**
     * The pre-login and post-login home calls both take HomeRequest.
     */
    s_2<String> doGetPreLoginHomeData(HomeRequest homeRequest);

    s_2<String> doGetHomeData(HomeRequest homeRequest);

    s_2<String> doGetTransactionHistory(THRequest thRequest);

    s_2<String> doGetActiveSessions(ActiveSessionRequest activeSessionRequest);

    s_2<String> doFetchProfile(ProfileRequest profileRequest);

    /**
     * Checks one country code per call. doCheckAllCountry takes no argument and yields
     * CountryEnableResponseAll instead.
     */
    s_2<CountryEnableResponse> doCheckCountry(String countryCode);

    s_2<CountryEnableResponseAll> doCheckAllCountry();

    s_2<String> doLogout(CommonParams commonParams);

    s_2<String> doGetDepartmentService(DepartmentServiceRequest departmentServiceRequest);

    s_2<String> doGetBannerData(BannerRequest bannerRequest);

    s_2<String> doGetServiceDirectoryData(ServiceDirectoryRequest serviceDirectoryRequest);

    s_2<String> doFavUnFavService(LikeUnlikeRequest likeUnlikeRequest);

    s_2<String> doGetTrendingSearch(TrendingSearchRequest trendingSearchRequest);

    s_2<String> doGetSubServiceData(SubServiceRequest subServiceRequest);

    s_2<String> doGetShareMessage(ShareDeptRequest shareDeptRequest);

    /**
     * The keyword and result lookups share GlobalSearchRequest.
     */
    s_2<String> doGetSearchKeyword(GlobalSearchRequest globalSearchRequest);

    s_2<String> doGetSearchResult(GlobalSearchRequest globalSearchRequest);

    s_2<String> doGetStateBanner(StateBannerRequest stateBannerRequest);

    s_2<String> doGetAccountRecoveryOptions(AccountRecoveryRequest accountRecoveryRequest);

    s_2<String> doTorvoLinInit(TorvoLinInitRequest torvoLinInitRequest);

    s_2<String> deleteAccount(DeleteRequest deleteRequest);

    s_2<String> doLinkSocialMedia(SocialMediaAccountAddRequest socialMediaAccountAddRequest);

    s_2<String> doUnLinkSocialMedia(SocialMediaAccountUnlinkRequest socialMediaAccountUnlinkRequest);

    s_2<String> doSocialLogin(LoginRequest loginRequest);

    s_2<String> doGetDigiIssuerList(DigiSearchRequest digiSearchRequest);

    s_2<String> doGetStats(CommonParams commonParams);

    s_2<String> doGetCity(CityRequest cityRequest);

    s_2<String> doGetTorvoLinIssuedDocs(IssuedDocRequest issuedDocRequest);

    s_2<String> doGetTorvoLinUploadedDocs(UploadedDocsRequest uploadedDocsRequest);

    s_2<String> doGetIssuerForm(DigiIssuerFormRequest digiIssuerFormRequest);

    s_2<String> doGetIssuersDocuments(IssuerDocsRequest issuerDocsRequest);

    s_2<String> doPullDoc(FetchDocRequest fetchDocRequest);

    /**
     * Besides the request model, this takes the File and a q_2 callback. It yields a parsed
     * DigiUploadResponse rather than a String. doChatImageUpload has the same argument shape but
     * yields a String.
     */
    s_2<DigiUploadResponse> doTorvolinUpload(DigiUploadRequest digiUploadRequest, File file, q_2 digiUploadCallback);

    /**
     * Takes only CommonParams, as does doRefreshDigiBearer. doRefreshDigiTokens is separate and
     * uses its own request type.
     */
    s_2<String> doRefreshBearer(CommonParams commonParams);

    s_2<String> doRefreshDigiTokens(DigiRefreshTokenRequest digiRefreshTokenRequest);

    s_2<String> doTorvoLinLogout(DigiLogoutRequest digiLogoutRequest);

    /**
     * The only call whose result is typed b0, so it cannot go through the String response handling
     * the other calls share.
     */
    s_2<b0> doDownloadFile(DigiDownloadRequest digiDownloadRequest);

    s_2<String> doGetChatHistory(ChatHistoryRequest chatHistoryRequest);

    s_2<String> doRefreshDigiBearer(CommonParams commonParams);

    s_2<String> doChatImageUpload(ChatImageUploadRequest chatImageUploadRequest, File chatImageUpload, q_2 digiUploadCallback);

    s_2<String> doGetDeviceList(DeviceListRequest deviceListRequest);

    s_2<String> doNPSLogout(NpsLogoutRequest npsLogoutRequest);
}
