/*
 * Maps six string keys from one JSON object into public fields, each with a plain getter and
 * setter and no validation.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAadharInfo {

    @Expose
    @SerializedName("co")
    public String co;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * dob is kept as raw text with no date parsing.
     */
    @Expose
    @SerializedName("dob")
    public String dob;

    /**
     * gender and gen are different keys with separate fields, and the class never copies one into
     * the other. A reply that sends only one of them leaves the other null.
     */
    @Expose
    @SerializedName("gender")
    public String gender;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("gen")
    public String gen;

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGen() {
        return gen;
    }

    public void setGen(String gen) {
        this.gen = gen;
    }
}
