/*
 * Callbacks reporting a CustomerModel's check-state change or its direct selection.
 */
package payu.listeners;

import app.bbps.model.CustomerModel;

public interface SelectionListener {

    void onSelectedChanged(CustomerModel customerModel, boolean isChecked);

    void onSelected(CustomerModel customerModel);
}
