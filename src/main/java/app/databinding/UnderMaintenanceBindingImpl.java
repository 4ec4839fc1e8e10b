/*
 * Maps the under-maintenance layout onto ProgressActionBinding: a message text, a progress bar,
 * retry and cancel buttons, and the root LinearLayoutCompat. It binds no expressions and observes
 * nothing, so invalidation only schedules a pass that clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R.id;

public class UnderMaintenanceBindingImpl extends ProgressActionBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat container;

	static {
		// There are no included layouts; the four child views are found by id into slots 1 to 4,
		// and slot 0 is the root container.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(id.txtMsg, 1);
		sViewsWithIds.put(id.progressBar1, 2);
		sViewsWithIds.put(id.retryBtn, 3);
		sViewsWithIds.put(id.cancelBtn, 4);
	}

	public UnderMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public UnderMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: no observable is ever registered, so onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatButton) bindings[4]
				, (android.widget.ProgressBar) bindings[2]
				, (androidx.appcompat.widget.AppCompatButton) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		// Clears the root's binding tag before setRootTag links this binding to it; invalidateAll
		// then schedules the first pass.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 only marks that a pass is due; executeBindings never reads it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 15 is still accepted, so a caller setting it gets true even though the value is
		// dropped.
		if (15 == variableId) {
			setViewModel((in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceViewModel ViewModel) {
		// the layout binds nothing from the view model
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so the pass only resets the flags, and hasPendingBindings then
			// reports false.
			mDirtyFlags = 0;
		}
	}
}
