/*
 * Binds one document grid cell: an icon image plus two bindable values, a document record and a
 * selection view model. Callers create it through the static inflate methods, which load the
 * doc_grid_item layout via ViewDataBinding.inflateInternal and return the binding it builds. Data
 * then arrives through the abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.torvolin.docs.DocumentViewModel;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;

/**
 * Grid cell for one document. document and selection are set only through the abstract setters.
 */
public abstract class DocGridItemBinding extends ViewDataBinding {

	/**
	 * Final and non-null, fixed once by the constructor.
	 */
	@NonNull
	public final AppCompatImageView iconImage;
	@Bindable
	public DocumentData mDocument;
	@Bindable
	public DocumentViewModel mSelection;
	/**
	 * localFieldCount sizes the observable slots that ViewDataBinding keeps for a subclass.
	 * iconImage arrives already found in the inflated layout.
	 */
	public DocGridItemBinding(Object bindingComponent, View root, int localFieldCount,
			AppCompatImageView iconImage) {
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
	}
	@NonNull
	public static DocGridItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DocGridItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates R.layout.doc_grid_item. With attachToRoot false, root only supplies the layout
		// params.
		return ViewDataBinding.<DocGridItemBinding>inflateInternal(inflater, R.layout.doc_grid_item, root, attachToRoot, bindingComponent);
	}

	/**
	 * Both setters accept null, as their annotations mark.
	 */
	public abstract void setDocument(@Nullable DocumentData document);

	public abstract void setSelection(@Nullable DocumentViewModel selection);
}
