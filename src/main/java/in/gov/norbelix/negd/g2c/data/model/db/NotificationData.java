/*
 * One notification: ids, time stamps, message and dialog texts, department, service and screen
 * names, image, URL and web page title, favourite and read flags, state, type and subtype. Every
 * field is a String mapped from a JSON key that starts with a capital letter. Most fields are also
 * capitalised like their keys, but iD and notifId start lower case, which shapes their accessor
 * names. Getters and setters only read and write the public fields; nothing links or validates
 * them.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    public NotificationData() {
    }

    /**
     * Held as a String; parse it before arithmetic or ordering, since text order of numbers with
     * different lengths differs from numeric order, e.g. "999" after "1000".
     */
    @SerializedName("CurrentTimeMills")
    @Expose
    public String CurrentTimeMills;

    /**
     * The key "Id" fills the field iD; its getter is getId but its setter is setiD, so the two
     * accessors are spelled differently.
     */
    @SerializedName("Id")
    @Expose
    public String iD;

    @SerializedName("NotifDate")
    @Expose
    public String NotifDate;

    @SerializedName("NotifDepartmentName")
    @Expose
    public String NotifDepartmentName;

    @SerializedName("NotifDialogMsg")
    @Expose
    public String NotifDialogMsg;

    /**
     * A separate id from "Id" above; setting one leaves the other unchanged.
     */
    @SerializedName("NotifId")
    @Expose
    public String notifId;

    @SerializedName("NotifImg")
    @Expose
    public String NotifImg;

    /**
     * Favourite and read flags are strings, not booleans, so checks must compare text and allow
     * for null when the key is missing.
     */
    @SerializedName("NotifIsFav")
    @Expose
    public String NotifIsFav;

    @SerializedName("NotifIsRead")
    @Expose
    public String NotifIsRead;

    @SerializedName("NotifMsg")
    @Expose
    public String NotifMsg;

    /**
     * NotifReceiveDateTime, NotifDate and NotifTime are three independent strings; nothing here
     * keeps them consistent.
     */
    @SerializedName("NotifReceiveDateTime")
    @Expose
    public String NotifReceiveDateTime;

    @SerializedName("NotifScreenName")
    @Expose
    public String NotifScreenName;

    @SerializedName("NotifServiceName")
    @Expose
    public String NotifServiceName;

    @SerializedName("NotifState")
    @Expose
    public String NotifState;

    @SerializedName("NotifSubType")
    @Expose
    public String NotifSubType;

    @SerializedName("NotifTime")
    @Expose
    public String NotifTime;

    @SerializedName("NotifTitle")
    @Expose
    public String NotifTitle;

    @SerializedName("NotifType")
    @Expose
    public String NotifType;

    @SerializedName("NotifUrl")
    @Expose
    public String NotifUrl;

    @SerializedName("NotifWebpageTitle")
    @Expose
    public String NotifWebpageTitle;

    /**
     * "ServiceId" and "UserId" keys are capitalised, unlike "serviceId" in FavServiceData.
     */
    @SerializedName("ServiceId")
    @Expose
    public String ServiceId;

    @SerializedName("UserId")
    @Expose
    public String UserId;



    public String getCurrentTimeMills() {
        return CurrentTimeMills;
    }

    public String getId() {
        return iD;
    }

    public String getNotifDate() {
        return NotifDate;
    }

    public String getNotifDepartmentName() {
        return NotifDepartmentName;
    }

    public String getNotifDialogMsg() {
        return NotifDialogMsg;
    }

    public String getNotifId() {
        return notifId;
    }

    public String getNotifImg() {
        return NotifImg;
    }

    public String getNotifIsFav() {
        return NotifIsFav;
    }

    public String getNotifIsRead() {
        return NotifIsRead;
    }

    public String getNotifMsg() {
        return NotifMsg;
    }

    public String getNotifReceiveDateTime() {
        return NotifReceiveDateTime;
    }

    public String getNotifScreenName() {
        return NotifScreenName;
    }

    public String getNotifServiceName() {
        return NotifServiceName;
    }

    public String getNotifState() {
        return NotifState;
    }

    public String getNotifSubType() {
        return NotifSubType;
    }

    public String getNotifTime() {
        return NotifTime;
    }

    public String getNotifTitle() {
        return NotifTitle;
    }

    public String getNotifType() {
        return NotifType;
    }

    public String getNotifUrl() {
        return NotifUrl;
    }

    public String getNotifWebpageTitle() {
        return NotifWebpageTitle;
    }

    public String getServiceId() {
        return ServiceId;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * These setters assign the capitalised field without "this." because the lowercase parameter
     * does not shadow it; setiD and setNotifId need "this." since their parameters share the
     * field's name.
     */
    public void setCurrentTimeMills(String currentTimeMills) {
        CurrentTimeMills = currentTimeMills;
    }

    /**
     * Setter spelled setiD to match the field, while its getter is getId.
     */
    public void setiD(String iD) {
        this.iD = iD;
    }

    public void setNotifDate(String notifDate) {
        NotifDate = notifDate;
    }

    public void setNotifDepartmentName(String notifDepartmentName) {
        NotifDepartmentName = notifDepartmentName;
    }

    public void setNotifDialogMsg(String notifDialogMsg) {
        NotifDialogMsg = notifDialogMsg;
    }

    public void setNotifId(String notifId) {
        this.notifId = notifId;
    }

    public void setNotifImg(String notifImg) {
        NotifImg = notifImg;
    }

    public void setNotifIsFav(String notifIsFav) {
        NotifIsFav = notifIsFav;
    }

    public void setNotifIsRead(String notifIsRead) {
        NotifIsRead = notifIsRead;
    }

    public void setNotifMsg(String notifMsg) {
        NotifMsg = notifMsg;
    }

    public void setNotifReceiveDateTime(String notifReceiveDateTime) {
        NotifReceiveDateTime = notifReceiveDateTime;
    }

    public void setNotifScreenName(String notifScreenName) {
        NotifScreenName = notifScreenName;
    }

    public void setNotifServiceName(String notifServiceName) {
        NotifServiceName = notifServiceName;
    }

    public void setNotifState(String notifState) {
        NotifState = notifState;
    }

    public void setNotifSubType(String notifSubType) {
        NotifSubType = notifSubType;
    }

    public void setNotifTime(String notifTime) {
        NotifTime = notifTime;
    }

    public void setNotifTitle(String notifTitle) {
        NotifTitle = notifTitle;
    }

    public void setNotifType(String notifType) {
        NotifType = notifType;
    }

    public void setNotifUrl(String notifUrl) {
        NotifUrl = notifUrl;
    }

    public void setNotifWebpageTitle(String notifWebpageTitle) {
        NotifWebpageTitle = notifWebpageTitle;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
