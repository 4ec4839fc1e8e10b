/*
 * Builds a service directory request: the mobile number is sent as "mno" and "ldate" as given,
 * plus the common fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ServiceDirectoryRequest extends CommonParams {

    @SerializedName("mno")
    @Expose
    public String mobile;

    /**
     * Plain string sent under "ldate". No format is enforced here.
     */
    @SerializedName("ldate")
    @Expose
    public String ldate;

    /**
     * Initializes the common request parameters.
     *
     * @param context     Application context
     * @param dataManager Data Manager Instance
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        // Only calls CommonParams.init, so the common fields come from the superclass.
        super.init(context, dataManager);
    }

    public void setLdate(String ldate) {
        this.ldate = ldate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
