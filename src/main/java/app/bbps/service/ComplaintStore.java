/*
 * Gives CustomerModel objects the in-memory list storage of BaseStore.
 */
package app.bbps.service;

import app.bbps.model.CustomerModel;

public class ComplaintStore extends BaseStore<CustomerModel> {
}
