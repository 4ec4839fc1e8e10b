/*
 * Fixes the generic BaseStore to category models and adds no members.
 */
package app.bbps.service;

import com.payu.bbps.models.CategoryModelPayu;

public class CategoryCache extends BaseStore<CategoryModelPayu> {

}
