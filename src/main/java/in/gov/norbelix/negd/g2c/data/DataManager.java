/*
 * Merges the API, database, plain preference and secured preference contracts into one type and
 * adds no members, so one object can serve all four.
 */
package in.gov.norbelix.negd.g2c.data;

import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;

public interface DataManager extends ApiHelper, IDbHelper, IPreferencesHelper, ISecuredPreferencesHelper {

}
