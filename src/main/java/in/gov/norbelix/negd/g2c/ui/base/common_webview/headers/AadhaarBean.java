/*
 * Holds Aadhaar-related profile values as plain public String fields, each paired with a getter
 * and setter that read or write that same field with no checks, conversion or defaulting. Every
 * field starts as null and stays null until something sets it. Callers can use the accessors or
 * touch the fields directly with the same effect. Unlike the two annotated classes beside it, no
 * field here carries @Expose or @SerializedName.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

public class AadhaarBean {
    public String nameAdhr;
    public String genderAdhr;

    public String getAadharGenderType() {
        return aadharGenderType;
    }

    public void setAadharGenderType(String aadharGenderType) {
        this.aadharGenderType = aadharGenderType;
    }

    /**
     * Separate from genderAdhr: nothing here copies one into the other, so a caller that sets only
     * one leaves the other null.
     */
    public String aadharGenderType;
    /**
     * Separate from addressAdhr; the two are stored and returned independently, so readers must
     * pick the field that the writer filled.
     */
    public String adhraddr;
    public String addressAdhr;
    public String anumAdhr;
    public String careofAdhr;
    public String cityAdhr;
    public String districtAdhr;
    public String stateAdhr;
    public String pincodeAdhr;
    /**
     * Kept as text exactly as given; no date parsing or format check happens here, so any
     * formatting rule belongs to whoever sets it.
     */
    public String dobAdhr;
    public String emailAdhr;
    public String houseAdhr;
    /**
     * Only stores the string; the class never loads, checks or resolves the URL.
     */
    public String imgUrlAdhr;
    public String locAdhr;
    /**
     * The four aadhrLg fields are independent of nameAdhr, addressAdhr, careofAdhr and the other
     * fields, and each is set and read on its own.
     */
    public String aadhrLgName;
    public String aadhrLgAdrs;
    public String aadhrLgCo;
    public String aadhrLgCode;

    public String getAdhraddr() {
        return adhraddr;
    }

    public void setAdhraddr(String adhraddr) {
        this.adhraddr = adhraddr;
    }

    public String getNameAdhr() {
        return nameAdhr;
    }

    public void setNameAdhr(String nameAdhr) {
        this.nameAdhr = nameAdhr;
    }

    public String getGenderAdhr() {
        return genderAdhr;
    }

    public void setGenderAdhr(String genderAdhr) {
        this.genderAdhr = genderAdhr;
    }

    public String getAddressAdhr() {
        return addressAdhr;
    }

    public void setAddressAdhr(String addressAdhr) {
        this.addressAdhr = addressAdhr;
    }

    public String getAnumAdhr() {
        return anumAdhr;
    }

    public void setAnumAdhr(String anumAdhr) {
        this.anumAdhr = anumAdhr;
    }

    public String getCareofAdhr() {
        return careofAdhr;
    }

    public void setCareofAdhr(String careofAdhr) {
        this.careofAdhr = careofAdhr;
    }

    public String getCityAdhr() {
        return cityAdhr;
    }

    public void setCityAdhr(String cityAdhr) {
        this.cityAdhr = cityAdhr;
    }

    public String getDistrictAdhr() {
        return districtAdhr;
    }

    public void setDistrictAdhr(String districtAdhr) {
        this.districtAdhr = districtAdhr;
    }

    public String getStateAdhr() {
        return stateAdhr;
    }

    public void setStateAdhr(String stateAdhr) {
        this.stateAdhr = stateAdhr;
    }

    public String getPincodeAdhr() {
        return pincodeAdhr;
    }

    public void setPincodeAdhr(String pincodeAdhr) {
        this.pincodeAdhr = pincodeAdhr;
    }

    public String getDobAdhr() {
        return dobAdhr;
    }

    public void setDobAdhr(String dobAdhr) {
        this.dobAdhr = dobAdhr;
    }

    public String getEmailAdhr() {
        return emailAdhr;
    }

    public void setEmailAdhr(String emailAdhr) {
        this.emailAdhr = emailAdhr;
    }

    public String getHouseAdhr() {
        return houseAdhr;
    }

    public void setHouseAdhr(String houseAdhr) {
        this.houseAdhr = houseAdhr;
    }

    public String getImgUrlAdhr() {
        return imgUrlAdhr;
    }

    public void setImgUrlAdhr(String imgUrlAdhr) {
        this.imgUrlAdhr = imgUrlAdhr;
    }

    public String getLocAdhr() {
        return locAdhr;
    }

    public void setLocAdhr(String locAdhr) {
        this.locAdhr = locAdhr;
    }

    public String getAadhrLgName() {
        return aadhrLgName;
    }

    public void setAadhrLgName(String aadhrLgName) {
        this.aadhrLgName = aadhrLgName;
    }

    public String getAadhrLgAdrs() {
        return aadhrLgAdrs;
    }

    public void setAadhrLgAdrs(String aadhrLgAdrs) {
        this.aadhrLgAdrs = aadhrLgAdrs;
    }

    public String getAadhrLgCo() {
        return aadhrLgCo;
    }

    public void setAadhrLgCo(String aadhrLgCo) {
        this.aadhrLgCo = aadhrLgCo;
    }

    public String getAadhrLgCode() {
        return aadhrLgCode;
    }

    public void setAadhrLgCode(String aadhrLgCode) {
        this.aadhrLgCode = aadhrLgCode;
    }
}
