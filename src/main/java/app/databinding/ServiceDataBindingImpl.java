/*
 * Binding implementation that maps three views from its layout and passes them to the
 * ScreenContainerBinding base: a relative container and two views found by id. It binds no
 * expressions, so executeBindings only clears the dirty mask and field changes are ignored.
 * Variable id 9 is routed to setServiceData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;

public class ServiceDataBindingImpl extends ScreenContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Views found by id get fixed slots: img_service goes to 1 and view goes to 2, while slot 0 is
    // the root container.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.img_service, 1);
    viewIds.put(R.id.view, 2);
  }

  public long dirtyFlags = -1L;

  public ServiceDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 3 covers the root plus the two views listed in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  public ServiceDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: the image view from slot 1, then the
    // container from slot 0, then the view from slot 2.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.view.View) bindings[2]);
    this.container.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero mask marks the binding pending, and requestRebind schedules executeBindings to
      // clear it.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted; any other id returns false.
    if (9 == variableId) {
      setServiceData((in.gov.norbelix.negd.g2c.data.model.db.ServiceData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setServiceData(@Nullable in.gov.norbelix.negd.g2c.data.model.db.ServiceData serviceData) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
