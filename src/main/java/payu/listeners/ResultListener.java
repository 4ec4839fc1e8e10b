/*
 * Single-method callback that hands a BillerModel to the implementer's onResult.
 */
package payu.listeners;

import app.bbps.model.BillerModel;

public interface ResultListener {
    public void onResult(BillerModel status);
}
