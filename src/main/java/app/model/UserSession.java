/*
 * Holds a user's name, email and verification flag. The fields are public, so they can be read or
 * written directly as well as through the accessors.
 */
package app.model;

public class UserSession {

    public String name, email;
    public boolean isVerified;

    public String getName() {
        return name;
    }

    public String getEmail(){
        return email;
    }

    public void setEmail(String email){
        this.email=email;
    }

    public void setPhone(String phone){
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }


}
