/*
 * Drives a filter screen with three toggle chips. Each chip is bound to a Boolean ObservableField
 * of SearchFilterViewModel: isAllServices styles titleText, isCentralServices styles subtitleText
 * and isRegionalServices styles countText. Setters and change callbacks only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings re-reads just the fields whose
 * bits are set and registers each one so later changes come back through onFieldChange. A selected
 * chip gets white text on cat_chip_filled_bg2; an unselected one gets txt_color_header text on
 * circle_border_2. The included app bar is invalidated, given the lifecycle owner and executed
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.international.R.id;

public class SearchFilterBindingImpl extends SearchFilterBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	/**
	 * Bits: 0x1 isRegionalServices, 0x2 isAllServices, 0x4 isCentralServices, 0x8 app bar, 0x10
	 * view model, 0x20 full invalidation. The -1 start value sets every bit until the
	 * constructor's invalidateAll replaces it with 0x20.
	 */
	public long mDirtyFlags = -1L;

	static {
		// Nine slots: root 0, text views 1 to 3, the app bar include in slot 4 under the root, and
		// the state drop-down, chip group, reset and apply buttons in slots 5 to 8, found by id.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0,
				new String[]{"appbar_torvolin_view"},
				new int[]{4},
				new int[]{R.layout.appbar_torvolin_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(id.stateDropDown, 5);
		sViewsWithIds.put(id.chipGroup, 6);
		sViewsWithIds.put(id.btn_reset, 7);
		sViewsWithIds.put(id.btn_apply, 8);
	}

	public SearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public SearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 4: fields 0 to 2 are the three observable flags and field 3 is the
		// included app bar, which matches the cases in onFieldChange.
		super(bindingComponent, root, 4
				, (AppBarBinding) bindings[4]
				, (androidx.appcompat.widget.AppCompatButton) bindings[8]
				, (androidx.appcompat.widget.AppCompatButton) bindings[7]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (com.google.android.material.chip.ChipGroup) bindings[6]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
		);
		// These four tags are cleared before setRootTag links this binding to the root;
		// invalidateAll then forces the first full pass.
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.countText.setTag(null);
		this.footerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 lies in every chip mask (0x31, 0x32, 0x34), so a full invalidation restyles all
			// three chips.
			mDirtyFlags = 0x20L;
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
		// The app bar's pending work counts here too, because executeBindings runs it.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 15 is accepted; any other id returns false.
		if (15 == variableId) {
			setViewModel((in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x10 also lies in every chip mask, so a new view model, or null, makes the next pass
			// re-read and re-register all three fields. notifyPropertyChanged(15) reaches
			// observers before the rebind is requested.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding ties the app bar's lifecycle-aware bindings to the same owner.
		includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case casts the object to the type registered under that local field id; an unknown
		// id returns false and marks nothing.
		switch (localFieldId) {
			case 0:
				return onChangeIsRegionalServices((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1:
				return onChangeIsAllServices((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 2:
				return onChangeIsCentralServices((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3:
				return onChangeAppbar((AppBarBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeIsRegionalServices(androidx.databinding.ObservableField<java.lang.Boolean> IsRegionalServices, int fieldId) {
		// Only field id 0 sets the bit. Bit 0x1 appears only in mask 0x31, so countText alone is
		// restyled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIsAllServices(androidx.databinding.ObservableField<java.lang.Boolean> IsAllServices, int fieldId) {
		// Bit 0x2 appears only in mask 0x32, so a change to isAllServices restyles titleText
		// alone.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeIsCentralServices(androidx.databinding.ObservableField<java.lang.Boolean> IsCentralServices, int fieldId) {
		// Bit 0x4 appears only in mask 0x34, so subtitleText alone is restyled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeAppbar(AppBarBinding Appbar, int fieldId) {
		// Bit 0x8 lies outside 0x37, so an app bar change only leads executeBindingsOn to run the
		// app bar's bindings.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing under the lock means bits set by a change during this pass
			// carry over to the next pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These defaults apply when the view model or a field is null: each flag then reads as
		// false, which selects the unselected style.
		java.lang.Boolean isRegionalServicesViewModelGet = false;
		java.lang.Boolean isAllServicesViewModelGet = false;
		java.lang.Boolean isCentralServicesViewModelGet = false;
		androidx.databinding.ObservableField<java.lang.Boolean> isRegionalServices = null;
		androidx.databinding.ObservableField<java.lang.Boolean> isAllServices = null;
		androidx.databinding.ObservableField<java.lang.Boolean> isCentralServices = null;
		// Each chip's drawable and color are filled only inside the branch for that chip's mask,
		// and are written to the view only under the same mask.
		android.graphics.drawable.Drawable countTextDrawableRegionalViewRviewModelIsRegionalServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableCountTextJavaLangBooleanDrawableRviewModelIsRegionalServicesJavaLangBooleanFalseColorCircle_border2 = null;
		int countTextJavaLangBooleanColorRviewModelIsRegionalServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsRegionalServicesJavaLangBooleanFalseColorColorViewCountTextR_colorTxt_color_headerJavaLangBooleanColorRviewModelIsRegionalServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsRegionalServicesJavaLangBooleanFalseColorColorViewCountTextR_colorTxt_color_header = 0;
		android.graphics.drawable.Drawable titleTextDrawableViewAllViewModelIsAllServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableViewCircle_border2 = null;
		int titleTextJavaLangBooleanColorViewModelIsAllServicesJavaLangBooleanFalseColorCompatWhiteColorViewAllTitleTextR_colorTxt_color_headerJavaLangBooleanColorViewModelIsAllServicesJavaLangBooleanFalseColorCompatWhiteColorViewAllTitleTextR_colorTxt_color_header = 0;
		int subtitleTextJavaLangBooleanColorRviewModelIsCentralServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsCentralServicesJavaLangBooleanFalseColorColorViewSubtitleTextR_colorTxt_color_headerJavaLangBooleanColorRviewModelIsCentralServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsCentralServicesJavaLangBooleanFalseColorColorViewSubtitleTextR_colorTxt_color_header = 0;
		android.graphics.drawable.Drawable subtitleTextDrawableViewModelIsCentralServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableSubtitleTextRviewModelIsCentralServicesJavaLangBooleanFalseColorCircle_border2 = null;
		in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel viewModel = mViewModel;

		// 0x37 combines the three field bits with 0x10 and 0x20, so a pass triggered by 0x8 alone
		// reads nothing.
		if ((dirtyFlags & 0x37L) != 0) {


			if ((dirtyFlags & 0x31L) != 0) {

					// read viewModel.isRegionalServices
					if (viewModel != null) {
						isRegionalServices = viewModel.isRegionalServices;
					}
					// Registering as local field 0 replaces the listener on any previous field, so
					// a later set on isRegionalServices calls onChangeIsRegionalServices. With a
					// null view model the registration is dropped.
					updateRegistration(0, isRegionalServices);


					if (isRegionalServices != null) {
						// read viewModel.isRegionalServices.get()
						isRegionalServicesViewModelGet = isRegionalServices.get();
					}
				boolean viewModelIsRegionalServicesJavaLangBooleanFalse = false;

				// safeUnbox turns a null Boolean into false. For example, if isRegionalServices
				// holds TRUE, countText gets white text on cat_chip_filled_bg2; FALSE or null
				// gives txt_color_header on circle_border_2.
				viewModelIsRegionalServicesJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isRegionalServicesViewModelGet);
				if ((dirtyFlags & 0x31L) != 0) {
					if (viewModelIsRegionalServicesJavaLangBooleanFalse) {
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x800L;
					}
					else {
							dirtyFlags |= 0x40L;
							dirtyFlags |= 0x400L;
					}
				}


				countTextDrawableRegionalViewRviewModelIsRegionalServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableCountTextJavaLangBooleanDrawableRviewModelIsRegionalServicesJavaLangBooleanFalseColorCircle_border2 = viewModelIsRegionalServicesJavaLangBooleanFalse ? getDrawableFromResource(countText,R.drawable.cat_chip_filled_bg2) : getDrawableFromResource(countText,R.drawable.circle_border_2);
				countTextJavaLangBooleanColorRviewModelIsRegionalServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsRegionalServicesJavaLangBooleanFalseColorColorViewCountTextR_colorTxt_color_headerJavaLangBooleanColorRviewModelIsRegionalServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsRegionalServicesJavaLangBooleanFalseColorColorViewCountTextR_colorTxt_color_header = viewModelIsRegionalServicesJavaLangBooleanFalse ? getColorFromResource(countText,com.just.agentweb.R.color.white) : getColorFromResource(countText,R.color.txt_color_header);
			}
			if ((dirtyFlags & 0x32L) != 0) {

					// read viewModel.isAllServices
					if (viewModel != null) {
						isAllServices = viewModel.isAllServices;
					}
					// Local field 1 watches isAllServices, so its changes arrive as bit 0x2.
					updateRegistration(1, isAllServices);


					if (isAllServices != null) {
						// read viewModel.isAllServices.get()
						isAllServicesViewModelGet = isAllServices.get();
					}
				boolean viewModelIsAllServicesJavaLangBooleanFalse = false;

				// True gives titleText white text on cat_chip_filled_bg2; false or null gives
				// txt_color_header on circle_border_2.
				viewModelIsAllServicesJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isAllServicesViewModelGet);
				if ((dirtyFlags & 0x32L) != 0) {
					if (viewModelIsAllServicesJavaLangBooleanFalse) {
							dirtyFlags |= 0x200L;
							dirtyFlags |= 0x8000L;
					}
					else {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x4000L;
					}
				}


				titleTextJavaLangBooleanColorViewModelIsAllServicesJavaLangBooleanFalseColorCompatWhiteColorViewAllTitleTextR_colorTxt_color_headerJavaLangBooleanColorViewModelIsAllServicesJavaLangBooleanFalseColorCompatWhiteColorViewAllTitleTextR_colorTxt_color_header = viewModelIsAllServicesJavaLangBooleanFalse ? getColorFromResource(titleText,com.just.agentweb.R.color.white) : getColorFromResource(titleText,R.color.txt_color_header);
				titleTextDrawableViewAllViewModelIsAllServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableViewCircle_border2 = viewModelIsAllServicesJavaLangBooleanFalse ? getDrawableFromResource(titleText,R.drawable.cat_chip_filled_bg2) : getDrawableFromResource(titleText,R.drawable.circle_border_2);
			}
			if ((dirtyFlags & 0x34L) != 0) {

					// read viewModel.isCentralServices
					if (viewModel != null) {
						isCentralServices = viewModel.isCentralServices;
					}
					// Local field 2 watches isCentralServices, so its changes arrive as bit 0x4.
					updateRegistration(2, isCentralServices);


					if (isCentralServices != null) {
						// read viewModel.isCentralServices.get()
						isCentralServicesViewModelGet = isCentralServices.get();
					}
				boolean viewModelIsCentralServicesJavaLangBooleanFalse = false;

				// Same rule as the other chips, applied to subtitleText.
				viewModelIsCentralServicesJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isCentralServicesViewModelGet);
				if ((dirtyFlags & 0x34L) != 0) {
					if (viewModelIsCentralServicesJavaLangBooleanFalse) {
							dirtyFlags |= 0x2000L;
							dirtyFlags |= 0x20000L;
					}
					else {
							dirtyFlags |= 0x1000L;
							dirtyFlags |= 0x10000L;
					}
				}

				subtitleTextJavaLangBooleanColorRviewModelIsCentralServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsCentralServicesJavaLangBooleanFalseColorColorViewSubtitleTextR_colorTxt_color_headerJavaLangBooleanColorRviewModelIsCentralServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsCentralServicesJavaLangBooleanFalseColorColorViewSubtitleTextR_colorTxt_color_header = viewModelIsCentralServicesJavaLangBooleanFalse ? getColorFromResource(subtitleText,com.just.agentweb.R.color.white) : getColorFromResource(subtitleText,R.color.txt_color_header);
				subtitleTextDrawableViewModelIsCentralServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableSubtitleTextRviewModelIsCentralServicesJavaLangBooleanFalseColorCircle_border2 = viewModelIsCentralServicesJavaLangBooleanFalse ? getDrawableFromResource(subtitleText,R.drawable.cat_chip_filled_bg2) : getDrawableFromResource(subtitleText,R.drawable.circle_border_2);
			}
		}
		// Each view is written under the same mask that guarded its read above, so every value
		// applied here was computed in this pass.
		if ((dirtyFlags & 0x32L) != 0) {

			this.titleText.setTextColor(titleTextJavaLangBooleanColorViewModelIsAllServicesJavaLangBooleanFalseColorCompatWhiteColorViewAllTitleTextR_colorTxt_color_headerJavaLangBooleanColorViewModelIsAllServicesJavaLangBooleanFalseColorCompatWhiteColorViewAllTitleTextR_colorTxt_color_header);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleTextDrawableViewAllViewModelIsAllServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableViewCircle_border2);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			this.subtitleText.setTextColor(subtitleTextJavaLangBooleanColorRviewModelIsCentralServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsCentralServicesJavaLangBooleanFalseColorColorViewSubtitleTextR_colorTxt_color_headerJavaLangBooleanColorRviewModelIsCentralServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsCentralServicesJavaLangBooleanFalseColorColorViewSubtitleTextR_colorTxt_color_header);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextDrawableViewModelIsCentralServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableSubtitleTextRviewModelIsCentralServicesJavaLangBooleanFalseColorCircle_border2);
		}
		// countText is written last, from values computed in the first branch; the three chips
		// share no state, so their order does not matter.
		if ((dirtyFlags & 0x31L) != 0) {

			this.countText.setTextColor(countTextJavaLangBooleanColorRviewModelIsRegionalServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsRegionalServicesJavaLangBooleanFalseColorColorViewCountTextR_colorTxt_color_headerJavaLangBooleanColorRviewModelIsRegionalServicesJavaLangBooleanFalseColorCompatWhiteColorViewModelIsRegionalServicesJavaLangBooleanFalseColorColorViewCountTextR_colorTxt_color_header);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countText, countTextDrawableRegionalViewRviewModelIsRegionalServicesJavaLangBooleanFalseColorcat_chip_filled_bg2DrawableCountTextJavaLangBooleanDrawableRviewModelIsRegionalServicesJavaLangBooleanFalseColorCircle_border2);
		}
		// Runs the included app bar's pending bindings after the chips, whatever bits were set.
		executeBindingsOn(includedBinding);

	}
}
