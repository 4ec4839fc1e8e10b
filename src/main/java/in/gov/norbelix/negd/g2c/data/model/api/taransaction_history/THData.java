/*
 * Payload of a transaction history reply: a page string and the fetchUserService array. Gson
 * builds that array straight into THDbData objects from the db model package, and either field is
 * null if its key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.List;

public class THData {

    @Expose
    @SerializedName("page")
    public String page;

    @Expose
    @SerializedName("fetchUserService")
    public List<THDbData> thDbDataList;

    public String getPage() {
        return page;
    }

    public List<THDbData> getThDbDataList() {
        return thDbDataList;
    }
}
