/*
 * Holds one record of call measurements as plain text fields that Gson reads from and writes to
 * JSON, each field bound to the key named in its @SerializedName. Every field is a public String,
 * so numbers, coordinates, flags and times all travel as text and callers must parse them
 * themselves. The getters and setters only read and write the fields and add no checks, so using
 * an accessor or the field directly has the same effect. Most fields come in start and end pairs
 * for the two ends of a call, alongside call-wide values such as duration, type and rating.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one; every field
 * starts as null, and a key absent from the input JSON leaves its field null.
 */
public class TraiData {

    @Expose
    @SerializedName("additionalInfo")
    public String additionalInfo;

    @Expose
    @SerializedName("altitude")
    public String altitude;

    @Expose
    @SerializedName("averageSignalStrength")
    public String averageSignalStrength;

    /**
     * Kept as text rather than a boolean or number: under Gson's default String handling a JSON
     * boolean or number given for this key arrives in its text form, for example "true" or "0", so
     * tests must compare strings.
     */
    @Expose
    @SerializedName("callDrop")
    public String callDrop;

    /**
     * Duration is text as well, so summing or comparing durations needs parsing first, and the
     * caller must handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("callDuration")
    public String callDuration;

    @Expose
    @SerializedName("callId")
    public String callId;

    @Expose
    @SerializedName("callType")
    public String callType;

    @Expose
    @SerializedName("comment")
    public String comment;

    @Expose
    @SerializedName("endCellId")
    public String endCellId;

    @Expose
    @SerializedName("endCellSignalStrength")
    public String endCellSignalStrength;

    @Expose
    @SerializedName("endLac")
    public String endLac;

    /**
     * endLat and endLatRad are set independently and nothing in this class derives one from the
     * other, so a caller that changes one must update its pair itself to keep them consistent.
     */
    @Expose
    @SerializedName("endLat")
    public String endLat;

    @Expose
    @SerializedName("endLatRad")
    public String endLatRad;

    @Expose
    @SerializedName("endLon")
    public String endLon;

    @Expose
    @SerializedName("endLonRad")
    public String endLonRad;

    /**
     * Stored as text, which keeps leading zeros that a numeric type would drop, for example "05"
     * stays "05" rather than becoming 5.
     */
    @Expose
    @SerializedName("endMcc")
    public String endMcc;

    @Expose
    @SerializedName("endMnc")
    public String endMnc;

    @Expose
    @SerializedName("endOperatorAlias")
    public String endOperatorAlias;

    @Expose
    @SerializedName("endOperatorName")
    public String endOperatorName;

    @Expose
    @SerializedName("endSignalStrength")
    public String endSignalStrength;

    @Expose
    @SerializedName("endTimeOfCall")
    public String endTimeOfCall;

    @Expose
    @SerializedName("inOut")
    public String inOut;

    /**
     * The two roaming flags are stored with no link between them, each as a string, so a value
     * such as "false" is still a non-null string and must be checked by content.
     */
    @Expose
    @SerializedName("isNetworkRoaming")
    public String isNetworkRoaming;

    @Expose
    @SerializedName("isRoaming")
    public String isRoaming;

    /**
     * Also a string; nothing in this class updates it, so the code that sends or stores the record
     * must set it.
     */
    @Expose
    @SerializedName("isSynced")
    public String isSynced;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("networkType")
    public String networkType;

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("phoneType")
    public String phoneType;

    /**
     * Rating is text like the other fields, and no range is enforced here.
     */
    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("speed")
    public String speed;

    /**
     * The start fields mirror the end fields for the call's first reading; the one difference in
     * key spelling is at startlon.
     */
    @Expose
    @SerializedName("startCellId")
    public String startCellId;

    @Expose
    @SerializedName("startCellSignalStrength")
    public String startCellSignalStrength;

    @Expose
    @SerializedName("startLac")
    public String startLac;

    @Expose
    @SerializedName("startLat")
    public String startLat;

    @Expose
    @SerializedName("startLatRad")
    public String startLatRad;

    @Expose
    @SerializedName("startLonRad")
    public String startLonRad;

    @Expose
    @SerializedName("startMcc")
    public String startMcc;

    @Expose
    @SerializedName("startMnc")
    public String startMnc;

    @Expose
    @SerializedName("startOperatorAlias")
    public String startOperatorAlias;

    @Expose
    @SerializedName("startOperatorName")
    public String startOperatorName;

    @Expose
    @SerializedName("startSignalStrength")
    public String startSignalStrength;

    /**
     * Start and end times are plain strings with no imposed format, and callDuration is stored
     * separately rather than computed from them here.
     */
    @Expose
    @SerializedName("startTimeOfCall")
    public String startTimeOfCall;

    /**
     * The JSON key is exactly "startlon", lower case after "start" and unlike "endLon"; Gson
     * matches keys case-sensitively, so input must use this spelling for the value to bind.
     */
    @Expose
    @SerializedName("startlon")
    public String startlon;

    @Expose
    @SerializedName("stateName")
    public String stateName;

    /**
     * The accessors below return or replace the field as is, with no copying, trimming, validation
     * or null checks, so a null that is set stays null.
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getAverageSignalStrength() {
        return averageSignalStrength;
    }

    public void setAverageSignalStrength(String averageSignalStrength) {
        this.averageSignalStrength = averageSignalStrength;
    }

    public String getCallDrop() {
        return callDrop;
    }

    public void setCallDrop(String callDrop) {
        this.callDrop = callDrop;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEndCellId() {
        return endCellId;
    }

    public void setEndCellId(String endCellId) {
        this.endCellId = endCellId;
    }

    public String getEndCellSignalStrength() {
        return endCellSignalStrength;
    }

    public void setEndCellSignalStrength(String endCellSignalStrength) {
        this.endCellSignalStrength = endCellSignalStrength;
    }

    public String getEndLac() {
        return endLac;
    }

    public void setEndLac(String endLac) {
        this.endLac = endLac;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public String getEndLatRad() {
        return endLatRad;
    }

    public void setEndLatRad(String endLatRad) {
        this.endLatRad = endLatRad;
    }

    public String getEndLon() {
        return endLon;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public String getEndLonRad() {
        return endLonRad;
    }

    public void setEndLonRad(String endLonRad) {
        this.endLonRad = endLonRad;
    }

    public String getEndMcc() {
        return endMcc;
    }

    public void setEndMcc(String endMcc) {
        this.endMcc = endMcc;
    }

    public String getEndMnc() {
        return endMnc;
    }

    public void setEndMnc(String endMnc) {
        this.endMnc = endMnc;
    }

    public String getEndOperatorAlias() {
        return endOperatorAlias;
    }

    public void setEndOperatorAlias(String endOperatorAlias) {
        this.endOperatorAlias = endOperatorAlias;
    }

    public String getEndOperatorName() {
        return endOperatorName;
    }

    public void setEndOperatorName(String endOperatorName) {
        this.endOperatorName = endOperatorName;
    }

    public String getEndSignalStrength() {
        return endSignalStrength;
    }

    public void setEndSignalStrength(String endSignalStrength) {
        this.endSignalStrength = endSignalStrength;
    }

    public String getEndTimeOfCall() {
        return endTimeOfCall;
    }

    public void setEndTimeOfCall(String endTimeOfCall) {
        this.endTimeOfCall = endTimeOfCall;
    }

    public String getInOut() {
        return inOut;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public String getIsNetworkRoaming() {
        return isNetworkRoaming;
    }

    public void setIsNetworkRoaming(String isNetworkRoaming) {
        this.isNetworkRoaming = isNetworkRoaming;
    }

    public String getIsRoaming() {
        return isRoaming;
    }

    public void setIsRoaming(String isRoaming) {
        this.isRoaming = isRoaming;
    }

    /**
     * This getter keeps the "Is" prefix of the field and returns a String, so it is not a
     * boolean-style isSynced() accessor.
     */
    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStartCellId() {
        return startCellId;
    }

    public void setStartCellId(String startCellId) {
        this.startCellId = startCellId;
    }

    public String getStartCellSignalStrength() {
        return startCellSignalStrength;
    }

    public void setStartCellSignalStrength(String startCellSignalStrength) {
        this.startCellSignalStrength = startCellSignalStrength;
    }

    public String getStartLac() {
        return startLac;
    }

    public void setStartLac(String startLac) {
        this.startLac = startLac;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLatRad() {
        return startLatRad;
    }

    public void setStartLatRad(String startLatRad) {
        this.startLatRad = startLatRad;
    }

    public String getStartLonRad() {
        return startLonRad;
    }

    public void setStartLonRad(String startLonRad) {
        this.startLonRad = startLonRad;
    }

    public String getStartMcc() {
        return startMcc;
    }

    public void setStartMcc(String startMcc) {
        this.startMcc = startMcc;
    }

    public String getStartMnc() {
        return startMnc;
    }

    public void setStartMnc(String startMnc) {
        this.startMnc = startMnc;
    }

    public String getStartOperatorAlias() {
        return startOperatorAlias;
    }

    public void setStartOperatorAlias(String startOperatorAlias) {
        this.startOperatorAlias = startOperatorAlias;
    }

    public String getStartOperatorName() {
        return startOperatorName;
    }

    public void setStartOperatorName(String startOperatorName) {
        this.startOperatorName = startOperatorName;
    }

    public String getStartSignalStrength() {
        return startSignalStrength;
    }

    public void setStartSignalStrength(String startSignalStrength) {
        this.startSignalStrength = startSignalStrength;
    }

    public String getStartTimeOfCall() {
        return startTimeOfCall;
    }

    public void setStartTimeOfCall(String startTimeOfCall) {
        this.startTimeOfCall = startTimeOfCall;
    }

    /**
     * Accessor names follow the field's spelling, so this is getStartlon, not getStartLon.
     */
    public String getStartlon() {
        return startlon;
    }

    public void setStartlon(String startlon) {
        this.startlon = startlon;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
