/*
 * Wraps the global search screen: it maps the search header include plus eight views and binds no
 * data of its own. Its dirty flags serve only to schedule passes. Each pass clears them and runs
 * the header's bindings, so the included SearchToolbarBinding does all the real work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.international.R.id;

public class GlobalSearchBindingImpl extends GlobalSearchBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static {
		// Nine slots: the header include goes in slot 1 under root slot 0, and slots 2 to 8 are
		// found by view id.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0,
				new String[]{"search_header"},
				new int[]{1},
				new int[]{R.layout.search_header});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(id.trendLayout, 2);
		sViewsWithIds.put(id.txtRecent, 3);
		sViewsWithIds.put(id.recentRv, 4);
		sViewsWithIds.put(id.trendingRv, 5);
		sViewsWithIds.put(id.filterCard, 6);
		sViewsWithIds.put(id.resultCount, 7);
		sViewsWithIds.put(id.rvGlobalSearch, 8);
	}

	public GlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public GlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (SearchToolbarBinding) bindings[1]
				, (androidx.cardview.widget.CardView) bindings[6]
				, (android.widget.LinearLayout) bindings[0]
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
				, (androidx.recyclerview.widget.RecyclerView) bindings[8]
				, (android.widget.LinearLayout) bindings[2]
				, (androidx.recyclerview.widget.RecyclerView) bindings[5]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
		);
		// Clears recentLayout's binding tag before setRootTag links this binding to the root;
		// invalidateAll then schedules the first pass.
		this.recentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets 0x4, the full-invalidation bit; header changes use 0x1.
			mDirtyFlags = 0x4L;
		}
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The header's pending work counts here too, because executeBindings runs it.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 15 is accepted even though setViewModel drops the value, so a caller setting it still
		// gets true.
		if (15 == variableId) {
			setViewModel((in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel ViewModel) {
		// the layout binds nothing from the view model
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding ties the header's lifecycle-aware bindings to the same owner.
		includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSearchHeader((SearchToolbarBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeSearchHeader(SearchToolbarBinding SearchHeader, int fieldId) {
		// Sets bit 0x1 only for field id 0; the pass that follows just runs the header bindings.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No bit is read, so clearing the flags is all this pass does before it hands off to
			// the header.
			mDirtyFlags = 0;
		}
		executeBindingsOn(includedBinding);
	}
}
