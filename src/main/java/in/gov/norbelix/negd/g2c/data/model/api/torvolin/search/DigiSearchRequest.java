/*
 * Search request body with only the CommonParams fields; its init override just calls the base
 * init, so it adds no behaviour.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DigiSearchRequest extends CommonParams {


    @Override
    public void init(Context context, DataManager mDataManager) {
        super.init(context, mDataManager);
    }
}
