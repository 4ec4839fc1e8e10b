package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * Plain holder whose accessors only read or assign. gender and gen are separate fields, and
 * setting one never fills the other. This dob is likewise unrelated to the dob in GeneralData.
 */
public class UserAadharInfo {

    @a_2
    @c("co")
    public String co;

    @a_2
    @c("name")
    public String name;

    @a_2
    @c("dob")
    public String dob;

    @a_2
    @c("gender")
    public String gender;

    @a_2
    @c("address")
    public String address;

    @a_2
    @c("gen")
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
