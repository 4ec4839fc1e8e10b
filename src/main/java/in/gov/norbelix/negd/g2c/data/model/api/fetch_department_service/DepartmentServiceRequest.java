/*
 * Request body that adds one department identifier under "departmentID" to the CommonParams
 * fields. It is read by nothing here, only set before sending.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DepartmentServiceRequest extends CommonParams {

    @SerializedName("departmentID")
    @Expose
    public String mDepartmentID;

    /**
     * Adds no setup of its own. It only forwards the Context and DataManager to CommonParams.init,
     * so removing it would not change behaviour.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setDepartmentID(String departmentID) {
        mDepartmentID = departmentID;
    }
}
