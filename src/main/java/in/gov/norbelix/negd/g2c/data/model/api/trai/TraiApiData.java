/*
 * One record for the feedback upload. Each field goes out as a JSON string under the key in its
 * annotation, except call_drop, which is an int and is written as a number. Besides shared fields
 * such as duration, times, device, rating and comment, there is a start_ set and a matching end_
 * set of fields. The class only holds values: setters store what they get with no parsing or
 * checks, and there are no getters, so readers use the public fields or the serialized JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraiApiData {

    /**
     * Times and duration are strings, so their format and units are whatever the caller writes;
     * nothing here converts or checks them.
     */
    @Expose
    @SerializedName("call_duration")
    public String call_duration;

    @Expose
    @SerializedName("start_time_of_call")
    public String start_time_of_call;

    @Expose
    @SerializedName("end_time_of_call")
    public String end_time_of_call;

    @Expose
    @SerializedName("device_model")
    public String device_model;

    /**
     * average_signal_strength sits beside the separate start and end signal values, and this class
     * does not compute it from them.
     */
    @Expose
    @SerializedName("average_signal_strength")
    public String average_signal_strength;

    @Expose
    @SerializedName("altitude")
    public String altitude;

    @Expose
    @SerializedName("speed")
    public String speed;

    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("comment")
    public String comment;

    /**
     * The only primitive field. If setCall_drop is never called it is still 0 and Gson still
     * writes it, whereas an unset string field is null.
     */
    @Expose
    @SerializedName("call_drop")
    public int call_drop;

    /**
     * start_cellId has no end_ counterpart, so a cell id is recorded only for the start side.
     */
    @Expose
    @SerializedName("start_cellId")
    public String start_cellId;

    @Expose
    @SerializedName("start_lat")
    public String start_lat;

    @Expose
    @SerializedName("start_lon")
    public String start_lon;

    /**
     * The _rad strings are stored beside the plain lat and lon strings. Nothing derives one from
     * the other, so keeping them consistent falls to the caller.
     */
    @Expose
    @SerializedName("start_lat_rad")
    public String start_lat_rad;

    @Expose
    @SerializedName("start_lon_rad")
    public String start_lon_rad;

    /**
     * Each side keeps two signal fields apart, start_signal_strength and
     * start_cell_signal_strength. The end side mirrors this with end_cell_signal_strength and
     * end_signal_strength, the latter declared further down.
     */
    @Expose
    @SerializedName("start_signal_strength")
    public String start_signal_strength;

    @Expose
    @SerializedName("start_cell_signal_strength")
    public String start_cell_signal_strength;

    /**
     * mnc, mcc and lac are plain strings, so any leading zeros survive exactly as written.
     */
    @Expose
    @SerializedName("start_mnc")
    public String start_mnc;

    @Expose
    @SerializedName("start_mcc")
    public String start_mcc;

    @Expose
    @SerializedName("start_lac")
    public String start_lac;

    /**
     * in_out, network_type and phone_type are free strings, and no set of allowed values is
     * enforced here.
     */
    @Expose
    @SerializedName("in_out")
    public String in_out;

    @Expose
    @SerializedName("network_type")
    public String network_type;

    @Expose
    @SerializedName("phone_type")
    public String phone_type;

    /**
     * The end_ fields mirror the start_ ones, except that there is no end cell id and
     * end_signal_strength is declared after additional_info.
     */
    @Expose
    @SerializedName("end_lat")
    public String end_lat;

    @Expose
    @SerializedName("end_lon")
    public String end_lon;

    @Expose
    @SerializedName("end_lat_rad")
    public String end_lat_rad;

    @Expose
    @SerializedName("end_lon_rad")
    public String end_lon_rad;

    @Expose
    @SerializedName("end_cell_signal_strength")
    public String end_cell_signal_strength;

    @Expose
    @SerializedName("end_mnc")
    public String end_mnc;

    @Expose
    @SerializedName("end_mcc")
    public String end_mcc;

    @Expose
    @SerializedName("end_lac")
    public String end_lac;

    /**
     * Every key matches its field name, but the annotation fixes the wire key. Renaming a Java
     * field therefore leaves the JSON unchanged, while editing the annotation string changes it.
     */
    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("additional_info")
    public String additional_info;

    @Expose
    @SerializedName("end_signal_strength")
    public String end_signal_strength;

    @Expose
    @SerializedName("state_name")
    public String state_name;

    /**
     * is_dual, is_roaming and is_network_roaming are strings rather than booleans, so they go out
     * as quoted text in whatever form the caller sets.
     */
    @Expose
    @SerializedName("is_dual")
    public String is_dual;

    @Expose
    @SerializedName("device_manufacturer")
    public String device_manufacturer;

    /**
     * Operator name and alias are kept separately for the start and end sides.
     */
    @Expose
    @SerializedName("start_operator_name")
    public String start_operator_name;

    @Expose
    @SerializedName("end_operator_name")
    public String end_operator_name;

    @Expose
    @SerializedName("start_operator_alias")
    public String start_operator_alias;

    @Expose
    @SerializedName("end_operator_alias")
    public String end_operator_alias;

    @Expose
    @SerializedName("is_roaming")
    public String is_roaming;

    @Expose
    @SerializedName("is_network_roaming")
    public String is_network_roaming;

    /**
     * Setters are plain assignments in alphabetical order and return void, so calls cannot be
     * chained. Assigning the public fields directly has the same effect.
     */
    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAverage_signal_strength(String average_signal_strength) {
        this.average_signal_strength = average_signal_strength;
    }

    /**
     * Takes an int to match the field, unlike every other setter here, which takes a String.
     */
    public void setCall_drop(int call_drop) {
        this.call_drop = call_drop;
    }

    public void setCall_duration(String call_duration) {
        this.call_duration = call_duration;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevice_manufacturer(String device_manufacturer) {
        this.device_manufacturer = device_manufacturer;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setEnd_cell_signal_strength(String end_cell_signal_strength) {
        this.end_cell_signal_strength = end_cell_signal_strength;
    }

    public void setEnd_lac(String end_lac) {
        this.end_lac = end_lac;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    public void setEnd_lat_rad(String end_lat_rad) {
        this.end_lat_rad = end_lat_rad;
    }

    public void setEnd_lon(String end_lon) {
        this.end_lon = end_lon;
    }

    public void setEnd_lon_rad(String end_lon_rad) {
        this.end_lon_rad = end_lon_rad;
    }

    public void setEnd_mcc(String end_mcc) {
        this.end_mcc = end_mcc;
    }

    public void setEnd_mnc(String end_mnc) {
        this.end_mnc = end_mnc;
    }

    public void setEnd_operator_alias(String end_operator_alias) {
        this.end_operator_alias = end_operator_alias;
    }

    public void setEnd_operator_name(String end_operator_name) {
        this.end_operator_name = end_operator_name;
    }

    public void setEnd_signal_strength(String end_signal_strength) {
        this.end_signal_strength = end_signal_strength;
    }

    public void setEnd_time_of_call(String end_time_of_call) {
        this.end_time_of_call = end_time_of_call;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    public void setIs_dual(String is_dual) {
        this.is_dual = is_dual;
    }

    public void setIs_network_roaming(String is_network_roaming) {
        this.is_network_roaming = is_network_roaming;
    }

    public void setIs_roaming(String is_roaming) {
        this.is_roaming = is_roaming;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStart_cellId(String start_cellId) {
        this.start_cellId = start_cellId;
    }

    public void setStart_cell_signal_strength(String start_cell_signal_strength) {
        this.start_cell_signal_strength = start_cell_signal_strength;
    }

    public void setStart_lac(String start_lac) {
        this.start_lac = start_lac;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public void setStart_lat_rad(String start_lat_rad) {
        this.start_lat_rad = start_lat_rad;
    }

    public void setStart_lon(String start_lon) {
        this.start_lon = start_lon;
    }

    public void setStart_lon_rad(String start_lon_rad) {
        this.start_lon_rad = start_lon_rad;
    }

    public void setStart_mcc(String start_mcc) {
        this.start_mcc = start_mcc;
    }

    public void setStart_mnc(String start_mnc) {
        this.start_mnc = start_mnc;
    }

    public void setStart_operator_alias(String start_operator_alias) {
        this.start_operator_alias = start_operator_alias;
    }

    public void setStart_operator_name(String start_operator_name) {
        this.start_operator_name = start_operator_name;
    }

    public void setStart_signal_strength(String start_signal_strength) {
        this.start_signal_strength = start_signal_strength;
    }

    public void setStart_time_of_call(String start_time_of_call) {
        this.start_time_of_call = start_time_of_call;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}
