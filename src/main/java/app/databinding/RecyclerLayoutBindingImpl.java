/*
 * Binds a section header row, with a title, an icon and a nested RecyclerView, to a service
 * section object whose title is a plain field, not an observable. The title is read only when the
 * section is set or the binding is fully invalidated. It decides the text, whether the text is
 * visible (non-empty) and whether the icon is visible (contains "DBT"). An event handler variable
 * is accepted but stored nowhere, and no observable fields are registered, so field-change
 * callbacks never mark anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

@SuppressWarnings("unchecked")
public class RecyclerLayoutBindingImpl extends SectionCustomItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the item_recyler view at slot 3, where it is found by id. The root, title and
        // icon are found by binding tags.
        sViewsWithIds.put(R.id.item_recyler, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootView;

    public RecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 titleText, 2 icon, 3 the nested RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which mask 0x5 in executeBindings covers, so the title, text
                // visibility and icon visibility are all recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is routed to the event handler setter and id 1 to the section setter. Any
        // other id returns false.
        if (4 == variableId) {
            setEventHandler((app.allservices.adapter.ServiceViewModel) variable);
        }
        else if (1 == variableId) {
            setSectionViewModel((app.allservices.di.ServiceSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the event handler is not bound in this layout
    public void setEventHandler(@Nullable app.allservices.adapter.ServiceViewModel EventHandler) {
    }
    @Override
    public void setSectionViewModel(@Nullable app.allservices.di.ServiceSection SectionViewModel) {
        this.sectionViewModel = SectionViewModel;
        synchronized(this) {
            // Bit 0x1 is the only per-variable bit this binding uses. Together with 0x4 it forms
            // mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, as in the other setters, so a set arriving
            // mid-bind triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String sectionViewModelTitle = null;
        app.allservices.di.ServiceSection sectionViewModel = this.sectionViewModel;
        int titleIcon_Visibility = 0;
        int titleTextVisibility = 0;

        // Mask 0x5 matches a new section (0x1) or a full rebind (0x4). Because the title is a
        // plain field, a later change to it shows only after one of these happens.
        if ((dirtyFlags & 0x5L) != 0) {
                    int sectionViewModelTitleLength = 0;
                    boolean sectionViewModelTitleContainsDbt = false;

                    sectionViewModelTitle = sectionViewModel != null ? sectionViewModel.title : null;

                    if (sectionViewModelTitle != null) {
                        // A null title keeps length 0 and contains-DBT false, so both the text and
                        // the icon end up GONE.
                        sectionViewModelTitleLength = sectionViewModelTitle.length();
                        sectionViewModelTitleContainsDbt = sectionViewModelTitle.contains("DBT");
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionViewModelTitleContainsDbt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // For example, the title "DBT Schemes" gives length 11 and contains "DBT", so the
                // text and icon are both VISIBLE. The title "Health" shows only the text, and ""
                // hides both.
                boolean sectionViewModelTitleNotEmpty = sectionViewModelTitleLength > 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionViewModelTitleNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the icon is shown only for titles containing "DBT"
                titleIcon_Visibility = sectionViewModelTitleContainsDbt ? android.view.View.VISIBLE : android.view.View.GONE;
                titleTextVisibility = sectionViewModelTitleNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(titleIcon_Visibility);
            // The title string, possibly null, is set through the library's TextView adapter. Its
            // visibility is applied right after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionViewModelTitle);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
    // dirty flags: 0x1 sectionViewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
