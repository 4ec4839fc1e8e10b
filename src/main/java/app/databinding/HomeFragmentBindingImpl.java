/*
 * Binds the home screen layout to a HomeViewModel and keeps its views in step with the view
 * model's observable fields and lists. The constructors resolve 146 slots of views and included
 * bindings, clear their lookup tags, build five click adapters and request a first full pass.
 * Pending work is kept as bits in mDirtyFlags: setViewModel sets 0x80000, invalidateAll sets
 * 0x100000, and the per-field handlers that onFieldChange dispatches to set one bit per registered
 * observable. executeBindings takes and clears those bits under the lock, rereads only the values
 * whose masks match, moves observer registrations to the new objects, and writes visibility, list
 * items and text into the views. It then hands the view model to the header, weather and
 * bottom-navigation bindings and runs all 37 included bindings, so invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach the same 37; clicks return through onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.smarteist.autoimageslider.SliderView;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueItem;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;

/**
 * Implementing ClickCallback lets each ClickListenerAdapter created with this binding as its
 * target report a click back through onItemClick, tagged with the integer id the adapter was built
 * with, so one method serves all five clickable views.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Static and shared by every instance of this binding; it is filled once in the static block
     * and only tells mapBindings which included layouts live in which container slot and which
     * slots their bindings take.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; like sIncludes it is built once
     * in the static block and is only read by mapBindings through the first constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 146 slots cover every view and included binding the layout maps, with slot 0 holding
        // the root SwipeRefreshLayout. This number must match the 146 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(146);
        // Each entry gives the container slot, the included layout names, the slots their bindings
        // take, and the layout resources. Slot 1 contains the header in slot 33 and the bottom
        // navigation in slot 69.
        sIncludes.setIncludes(1, 
            new String[] {"home_header_view", "home_bottom_navigation"},
            new int[] {33, 69},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.home_header_view, in.gov.norbelix.negd.g2c.international.R.layout.home_bottom_navigation});
        // Container slot 2 holds only the weather include, placed in slot 34, which the
        // constructor casts to HomeWeatherViewBinding and passes up to the base class.
        sIncludes.setIncludes(2, 
            new String[] {"home_weather_view"},
            new int[] {34},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.home_weather_view});
        // Container slot 4 gets four shimmer placeholders in slots 35 to 38. The constructor reads
        // them back from those same slots.
        sIncludes.setIncludes(4, 
            new String[] {"service_item_shimmer", "service_item_shimmer", "service_item_shimmer", "service_item_shimmer"},
            new int[] {35, 36, 37, 38},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer,
                in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer});
        // Container slot 6 takes four more service shimmers in slots 39 to 42, which the
        // constructor assigns to serviceShimmerFive through serviceShimmerEight.
        sIncludes.setIncludes(6, 
            new String[] {"service_item_shimmer", "service_item_shimmer", "service_item_shimmer", "service_item_shimmer"},
            new int[] {39, 40, 41, 42},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer,
                in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.service_item_shimmer});
        // Container slot 9 takes six document shimmers in slots 43 to 48. It is the only group
        // with six entries, so the name, slot and layout arrays in this call must each keep six
        // elements in the same order.
        sIncludes.setIncludes(9, 
            new String[] {"document_item_shimmer", "document_item_shimmer", "document_item_shimmer", "document_item_shimmer", "document_item_shimmer", "document_item_shimmer"},
            new int[] {43, 44, 45, 46, 47, 48},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.document_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.document_item_shimmer,
                in.gov.norbelix.negd.g2c.international.R.layout.document_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.document_item_shimmer,
                in.gov.norbelix.negd.g2c.international.R.layout.document_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.document_item_shimmer});
        // Slots 49 to 52 become newServiceShimmerOne to Four. The same layout resource is reused
        // by containers 21 and 25 below, each with its own four slots, so no slot is shared
        // between groups.
        sIncludes.setIncludes(14, 
            new String[] {"new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item"},
            new int[] {49, 50, 51, 52},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item,
                in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item});
        // Slots 53 to 56 inside container 18 become the four transactionShimmer bindings, cast to
        // TwoViewBinding in the constructor.
        sIncludes.setIncludes(18, 
            new String[] {"transaction_item_shimmer", "transaction_item_shimmer", "transaction_item_shimmer", "transaction_item_shimmer"},
            new int[] {53, 54, 55, 56},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.transaction_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.transaction_item_shimmer,
                in.gov.norbelix.negd.g2c.international.R.layout.transaction_item_shimmer, in.gov.norbelix.negd.g2c.international.R.layout.transaction_item_shimmer});
        // Container 21 repeats the new-service shimmer layout into slots 57 to 60, which become
        // newServiceShimmerFive to Eight.
        sIncludes.setIncludes(21, 
            new String[] {"new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item"},
            new int[] {57, 58, 59, 60},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item,
                in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item});
        // Container 25 fills slots 61 to 64, which become newServiceShimmerNine to Twelve. Include
        // slots run without gaps from 33 to 69.
        sIncludes.setIncludes(25, 
            new String[] {"new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item"},
            new int[] {61, 62, 63, 64},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item,
                in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.new_service_shimmer_item});
        // Container 27 fills slots 65 to 68 with the flagship shimmers, which leaves slot 69 for
        // the bottom navigation declared under container 1.
        sIncludes.setIncludes(27, 
            new String[] {"flagship_service_shimmer_item", "flagship_service_shimmer_item", "flagship_service_shimmer_item", "flagship_service_shimmer_item"},
            new int[] {65, 66, 67, 68},
            new int[] {in.gov.norbelix.negd.g2c.international.R.layout.flagship_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.flagship_service_shimmer_item,
                in.gov.norbelix.negd.g2c.international.R.layout.flagship_service_shimmer_item, in.gov.norbelix.negd.g2c.international.R.layout.flagship_service_shimmer_item});
        // This maps views that have an id but no binding expression, from resource id to a slot
        // between 70 and 145. The constructor picks them out of the bindings array by those slots.
        sViewsWithIds = new SparseIntArray();
        // Slot 70 is the first id-only slot, directly after the last include slot, 69; the id-only
        // slots then run without gaps up to 145.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_likedservice_contaier, 70);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_liked_header, 71);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.noLikeCard, 72);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_service_name, 73);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerLiked, 74);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llWhite, 75);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.card, 76);
        // Slot 77 is later cast to SliderView, so the view carrying this id must be of that type
        // or construction fails with a ClassCastException.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imageSlider, 77);
        // Slot 78 is the ViewPager passed as the very last argument of the super call.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.vpSlider, 78);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rvIndicator, 79);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_recent_contaier, 80);
        // Slot 113 is read back as a CustomButtonView, the same type as the bound slot 32.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_recent_header, 81);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.noRecentCard, 82);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerRecent, 83);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_mydocs_contaier, 84);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_docs, 85);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.iv_sync, 86);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.noRecordsLay, 87);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_dbt_categories_contaier, 88);
        // Slot 121 is the only slot cast to a plain LinearLayout rather than LinearLayoutCompat,
        // so its view must be a LinearLayout.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_dbt_categories, 89);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.dbtGovt, 90);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.dbtInfo, 91);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerDptCat, 92);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_transaction, 93);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerTrans, 94);
        // Slot 95 is the first view argument of the super call, right after the count of 19 local
        // fields.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.bbpsMain, 95);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_bbps_transaction, 96);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rvBbpsTransactions, 97);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_dynamic_container, 98);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.close_img, 99);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgDynamicContainer, 100);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.headeing_txt, 101);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.description_txt, 102);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.dcView, 103);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.msgBoardBtn, 104);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_clickhere, 105);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_categories_contaier, 106);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_categories, 107);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerCat, 108);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_actions, 109);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_profile_update_container, 110);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.profile_close_img, 111);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_profile_percent, 112);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.btn_update_profile, 113);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_newservice_contaier, 114);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_newservice, 115);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerNew, 116);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.rl_flagshipservice_contaier, 117);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_header_flagship, 118);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.shimmerFlagship, 119);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.nearServiceInfo, 120);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llStatesMain, 121);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.cardService, 122);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgService, 123);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvTitle, 124);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llCentral, 125);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvCentralTitle, 126);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvCentralValue, 127);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llState, 128);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStateTitle, 129);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStateValue, 130);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llUtility, 131);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvUtilityTitle, 132);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvUtilityValue, 133);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.cardDocument, 134);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.imgDepartment, 135);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvTitleDepart, 136);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llCentralDepart, 137);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvCentralTitleDepart, 138);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvCentralValueDepart, 139);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llStateDepart, 140);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStateTitleDepart, 141);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStateValueDepart, 142);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_share_header, 143);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txt_sharetxt, 144);
        // Slot 145 is the highest slot in either table, which is why both the IncludedLayouts
        // object and the mapBindings call are sized 146, covering slots 0 to 145.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.img_share, 145);
    }

    // dirty flag; 0x100000L requests a full rebind, 0x80000L a new view model
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayoutCompat mboundView1;
    /**
     * Each mboundViewN field holds the view found in slot N of the bindings array.
     */
    public final AppCompatTextView mboundView11;
    /**
     * Slot 12; its visibility follows the showDigiFetch field, local id 7, and is written only
     * when mask 0x180080 matches.
     */
    public final LinearLayoutCompat mboundView12;
    /**
     * Slot 14 is the container of newServiceShimmerOne to Four; only its tag is cleared, and
     * nothing in executeBindings writes to it.
     */
    public final LinearLayoutCompat mboundView14;
    /**
     * Included binding from slot 49. Like every include field it is registered with
     * setContainedBinding, and it is invalidated, checked, executed and given the lifecycle owner
     * together with this binding.
     */
    public final LinearLayoutBinding2 newServiceShimmerOne;
    public final LinearLayoutBinding2 newServiceShimmerTwo;
    public final LinearLayoutBinding2 newServiceShimmerThree;
    public final LinearLayoutBinding2 newServiceShimmerFour;
    /**
     * Slot 17 receives mCallback3, which calls openTransactionHistory on the view model.
     */
    public final AppCompatTextView mboundView17;
    /**
     * Slots 53 to 56 inside container 18; the declarations interleave with mboundView18, but each
     * field still reads its own fixed slot.
     */
    public final TwoViewBinding transactionShimmerOne;
    public final LinearLayoutCompat mboundView18;
    public final TwoViewBinding transactionShimmerTwo;
    public final TwoViewBinding transactionShimmerThree;
    public final TwoViewBinding transactionShimmerFour;
    /**
     * Slot 2, the container of the weather include.
     */
    public final LinearLayoutCompat mboundView2;
    /**
     * Slot 20 receives mCallback4, which calls openAllCategories on the view model.
     */
    public final AppCompatTextView mboundView20;
    /**
     * Slot 21, the container of newServiceShimmerFive to Eight.
     */
    public final LinearLayoutCompat mboundView21;
    /**
     * Slots 57 to 60, inside container 21.
     */
    public final LinearLayoutBinding2 newServiceShimmerFive;
    public final LinearLayoutBinding2 newServiceShimmerSix;
    public final LinearLayoutBinding2 newServiceShimmerSeven;
    public final LinearLayoutBinding2 newServiceShimmerEight;
    /**
     * Slot 25, the container of newServiceShimmerNine to Twelve.
     */
    public final LinearLayoutCompat mboundView25;
    /**
     * Slots 61 to 64, inside container 25.
     */
    public final LinearLayoutBinding2 newServiceShimmerNine;
    public final LinearLayoutBinding2 newServiceShimmerTen;
    public final LinearLayoutBinding2 newServiceShimmerEleven;
    public final LinearLayoutBinding2 newServiceShimmerTwelve;
    /**
     * Slot 27, the container of the four flagship shimmers.
     */
    public final LinearLayoutCompat mboundView27;
    /**
     * Slots 65 to 68, cast to RelativeRootBinding in the constructor.
     */
    public final RelativeRootBinding flagshipShimmerOne;
    public final RelativeRootBinding flagshipShimmerTwo;
    public final RelativeRootBinding flagshipShimmerThree;
    public final RelativeRootBinding flagshipShimmerFour;
    /**
     * Slot 4, the container of serviceShimmerOne to Four.
     */
    public final LinearLayoutCompat mboundView4;
    /**
     * Slots 35 to 38, cast to ScreenContainerBinding in the constructor.
     */
    public final ScreenContainerBinding serviceShimmerOne;
    public final ScreenContainerBinding serviceShimmerTwo;
    public final ScreenContainerBinding serviceShimmerThree;
    public final ScreenContainerBinding serviceShimmerFour;
    /**
     * Slot 6, the container of serviceShimmerFive to Eight.
     */
    public final LinearLayoutCompat mboundView6;
    /**
     * Slots 39 to 42, inside container 6.
     */
    public final ScreenContainerBinding serviceShimmerFive;
    public final ScreenContainerBinding serviceShimmerSix;
    public final ScreenContainerBinding serviceShimmerSeven;
    public final ScreenContainerBinding serviceShimmerEight;
    /**
     * Slots 43 to 48, inside container 9, cast to DocumentServiceItemBinding.
     */
    public final DocumentServiceItemBinding documentShimmerOne;
    public final LinearLayoutCompat mboundView9;
    public final DocumentServiceItemBinding documentShimmerTwo;
    public final DocumentServiceItemBinding documentShimmerThree;
    public final DocumentServiceItemBinding documentShimmerFour;
    public final DocumentServiceItemBinding documentShimmerFive;
    public final DocumentServiceItemBinding documentShimmerSix;
    // listeners
    public final View.OnClickListener mCallback5;
    /**
     * Each callback field is final and built once in the constructor; the number in its name is
     * the id it passes to onItemClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * mCallback1 is attached to txtRefreshDocuments and leads to refreshDocuments on the view
     * model.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 146-slot array. It uses sIncludes to place
     * included layouts and sViewsWithIds to place views that have only an id.
     */
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the slot array first and then delegates, so both constructors end in the same
        // field setup and the same closing invalidateAll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 146, sIncludes, sViewsWithIds));
    }

    /**
     * Every index read here must agree with the static tables. A slot filled by an include holds a
     * binding object, an id-only or bound slot holds a View, and an index that points at the wrong
     * kind fails its cast.
     */
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable fields, ids 0 to 18 in onFieldChange. The order of
        // the casts must follow the parameter order of the HomeFragmentBinding constructor.
        super(bindingComponent, root, 19
            , (RelativeLayout) bindings[95]
            , (LinearLayoutCompat) bindings[10]
            , (CustomButtonView) bindings[32]
            , (CustomButtonView) bindings[113]
            , (CardView) bindings[76]
            , (CardView) bindings[134]
            , (CardView) bindings[122]
            , (AppCompatImageView) bindings[99]
            , (AppCompatImageView) bindings[90]
            , (AppCompatImageView) bindings[91]
            , (View) bindings[103]
            , (AppCompatTextView) bindings[102]
            , (AppCompatTextView) bindings[101]
            , (HomeHeaderViewBinding) bindings[33]
            , (SliderView) bindings[77]
            , (AppCompatImageView) bindings[135]
            , (AppCompatImageView) bindings[100]
            , (AppCompatImageView) bindings[123]
            , (AppCompatImageView) bindings[145]
            , (HomeBinding) bindings[69]
            , (AppCompatImageView) bindings[86]
            , (LinearLayoutCompat) bindings[125]
            , (LinearLayoutCompat) bindings[137]
            , (LinearLayoutCompat) bindings[128]
            , (LinearLayoutCompat) bindings[140]
            , (LinearLayout) bindings[121]
            , (LinearLayoutCompat) bindings[131]
            , (LinearLayoutCompat) bindings[75]
            , (RelativeLayout) bindings[104]
            , (LinearLayoutCompat) bindings[120]
            , (CardView) bindings[72]
            , (LinearLayoutCompat) bindings[82]
            , (LinearLayoutCompat) bindings[87]
            , (AppCompatImageView) bindings[111]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[106]
            , (RelativeLayout) bindings[88]
            , (RelativeLayout) bindings[98]
            , (RelativeLayout) bindings[117]
            , (RelativeLayout) bindings[70]
            , (LinearLayoutCompat) bindings[84]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[114]
            , (RelativeLayout) bindings[110]
            , (RelativeLayout) bindings[80]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[97]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[79]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[19]
            , (ShimmerFrameLayout) bindings[108]
            , (ShimmerFrameLayout) bindings[8]
            , (ShimmerFrameLayout) bindings[92]
            , (ShimmerFrameLayout) bindings[119]
            , (ShimmerFrameLayout) bindings[74]
            , (ShimmerFrameLayout) bindings[116]
            , (ShimmerFrameLayout) bindings[83]
            , (ShimmerFrameLayout) bindings[94]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[105]
            , (CustomTextView) bindings[109]
            , (LinearLayoutCompat) bindings[96]
            , (CustomTextView) bindings[107]
            , (CustomTextView) bindings[89]
            , (CustomTextView) bindings[85]
            , (CustomTextView) bindings[118]
            , (AppCompatTextView) bindings[30]
            , (CustomTextView) bindings[115]
            , (LinearLayoutCompat) bindings[93]
            , (CustomTextView) bindings[71]
            , (AppCompatTextView) bindings[112]
            , (CustomTextView) bindings[81]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[73]
            , (CustomTextView) bindings[143]
            , (CustomTextView) bindings[144]
            , (AppCompatTextView) bindings[126]
            , (AppCompatTextView) bindings[138]
            , (AppCompatTextView) bindings[127]
            , (AppCompatTextView) bindings[139]
            , (AppCompatTextView) bindings[129]
            , (AppCompatTextView) bindings[141]
            , (AppCompatTextView) bindings[130]
            , (AppCompatTextView) bindings[142]
            , (AppCompatTextView) bindings[124]
            , (AppCompatTextView) bindings[136]
            , (AppCompatTextView) bindings[132]
            , (AppCompatTextView) bindings[133]
            , (HomeWeatherViewBinding) bindings[34]
            , (ViewPager) bindings[78]
            );
        // setTag(null) clears the tag that mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        // primaryButton gets mCallback5, the share click, on the first full pass.
        this.primaryButton.setTag(null);
        // Slot 1 holds the header and bottom-navigation includes; it is kept as a field so its tag
        // can be cleared, and no expression writes to it.
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 11 receives mCallback2, which calls openTorvoLin on the view model.
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        // The object in slot 49 is the binding mapBindings inflated from the layout listed for
        // that slot, so the cast holds as long as the static table and this type agree.
        this.newServiceShimmerOne = (LinearLayoutBinding2) bindings[49];
        // setContainedBinding links the included binding to this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.newServiceShimmerOne);
        this.newServiceShimmerTwo = (LinearLayoutBinding2) bindings[50];
        setContainedBinding(this.newServiceShimmerTwo);
        this.newServiceShimmerThree = (LinearLayoutBinding2) bindings[51];
        setContainedBinding(this.newServiceShimmerThree);
        this.newServiceShimmerFour = (LinearLayoutBinding2) bindings[52];
        setContainedBinding(this.newServiceShimmerFour);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        // First of the four transaction shimmers, slots 53 to 56.
        this.transactionShimmerOne = (TwoViewBinding) bindings[53];
        setContainedBinding(this.transactionShimmerOne);
        this.mboundView18 = (LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.transactionShimmerTwo = (TwoViewBinding) bindings[54];
        setContainedBinding(this.transactionShimmerTwo);
        this.transactionShimmerThree = (TwoViewBinding) bindings[55];
        setContainedBinding(this.transactionShimmerThree);
        this.transactionShimmerFour = (TwoViewBinding) bindings[56];
        setContainedBinding(this.transactionShimmerFour);
        // Slot 2, holding the weather include; only its lookup tag is cleared.
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        // First of the second group of new-service shimmers, slots 57 to 60.
        this.newServiceShimmerFive = (LinearLayoutBinding2) bindings[57];
        setContainedBinding(this.newServiceShimmerFive);
        this.newServiceShimmerSix = (LinearLayoutBinding2) bindings[58];
        setContainedBinding(this.newServiceShimmerSix);
        this.newServiceShimmerSeven = (LinearLayoutBinding2) bindings[59];
        setContainedBinding(this.newServiceShimmerSeven);
        this.newServiceShimmerEight = (LinearLayoutBinding2) bindings[60];
        setContainedBinding(this.newServiceShimmerEight);
        this.mboundView25 = (LinearLayoutCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.newServiceShimmerNine = (LinearLayoutBinding2) bindings[61];
        setContainedBinding(this.newServiceShimmerNine);
        this.newServiceShimmerTen = (LinearLayoutBinding2) bindings[62];
        setContainedBinding(this.newServiceShimmerTen);
        this.newServiceShimmerEleven = (LinearLayoutBinding2) bindings[63];
        setContainedBinding(this.newServiceShimmerEleven);
        this.newServiceShimmerTwelve = (LinearLayoutBinding2) bindings[64];
        setContainedBinding(this.newServiceShimmerTwelve);
        this.mboundView27 = (LinearLayoutCompat) bindings[27];
        this.mboundView27.setTag(null);
        // First of the four flagship shimmers, slots 65 to 68.
        this.flagshipShimmerOne = (RelativeRootBinding) bindings[65];
        setContainedBinding(this.flagshipShimmerOne);
        this.flagshipShimmerTwo = (RelativeRootBinding) bindings[66];
        setContainedBinding(this.flagshipShimmerTwo);
        this.flagshipShimmerThree = (RelativeRootBinding) bindings[67];
        setContainedBinding(this.flagshipShimmerThree);
        this.flagshipShimmerFour = (RelativeRootBinding) bindings[68];
        setContainedBinding(this.flagshipShimmerFour);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        // First of the eight service shimmers, slots 35 to 42 across containers 4 and 6.
        this.serviceShimmerOne = (ScreenContainerBinding) bindings[35];
        setContainedBinding(this.serviceShimmerOne);
        this.serviceShimmerTwo = (ScreenContainerBinding) bindings[36];
        setContainedBinding(this.serviceShimmerTwo);
        this.serviceShimmerThree = (ScreenContainerBinding) bindings[37];
        setContainedBinding(this.serviceShimmerThree);
        this.serviceShimmerFour = (ScreenContainerBinding) bindings[38];
        setContainedBinding(this.serviceShimmerFour);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.serviceShimmerFive = (ScreenContainerBinding) bindings[39];
        setContainedBinding(this.serviceShimmerFive);
        this.serviceShimmerSix = (ScreenContainerBinding) bindings[40];
        setContainedBinding(this.serviceShimmerSix);
        this.serviceShimmerSeven = (ScreenContainerBinding) bindings[41];
        setContainedBinding(this.serviceShimmerSeven);
        this.serviceShimmerEight = (ScreenContainerBinding) bindings[42];
        setContainedBinding(this.serviceShimmerEight);
        // First of the six document shimmers, slots 43 to 48.
        this.documentShimmerOne = (DocumentServiceItemBinding) bindings[43];
        setContainedBinding(this.documentShimmerOne);
        // Slot 9 is read between the first and second document shimmer; the order of these
        // assignments does not matter, since each reads a fixed slot.
        this.mboundView9 = (LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.documentShimmerTwo = (DocumentServiceItemBinding) bindings[44];
        setContainedBinding(this.documentShimmerTwo);
        this.documentShimmerThree = (DocumentServiceItemBinding) bindings[45];
        setContainedBinding(this.documentShimmerThree);
        this.documentShimmerFour = (DocumentServiceItemBinding) bindings[46];
        setContainedBinding(this.documentShimmerFour);
        this.documentShimmerFive = (DocumentServiceItemBinding) bindings[47];
        setContainedBinding(this.documentShimmerFive);
        this.documentShimmerSix = (DocumentServiceItemBinding) bindings[48];
        setContainedBinding(this.documentShimmerSix);
        // From here on the fields were assigned by the super constructor from the casts above.
        // Each one is written in executeBindings, so its lookup tag is cleared here too.
        this.rlActions.setTag(null);
        this.rlNearbyServices.setTag(null);
        this.rlTransactions.setTag(null);
        this.rvActions.setTag(null);
        this.rvCategories.setTag(null);
        this.rvDbtCategories.setTag(null);
        this.rvFlagshipServices.setTag(null);
        this.rvLikedServices.setTag(null);
        this.rvDocuments.setTag(null);
        this.rvNearbyServices.setTag(null);
        this.rvNewServices.setTag(null);
        this.rvRecentServices.setTag(null);
        this.rvTransactions.setTag(null);
        this.shimmerDocuments.setTag(null);
        this.refreshLayout.setTag(null);
        this.txtNearbyServices.setTag(null);
        // txtRefreshDocuments is both visibility-bound, through local id 17, and clickable,
        // through mCallback1.
        this.txtRefreshDocuments.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerAdapter(this, 5);
        // Ids 1 to 5 must match the cases in onItemClick; an adapter built with any other id would
        // land in the default branch and do nothing.
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Id 2 pairs with mboundView11 when listeners are attached on the first full pass.
        mCallback2 = new ClickListenerAdapter(this, 2);
        // This runs last, once every field and listener exists, so the first pass can attach the
        // listeners and bind the included layouts.
        invalidateAll();
    }

    /**
     * Forces every expression and every included binding to be reevaluated on the next pass; the
     * constructor calls it so that the first pass is always a full one.
     */
    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed. 0x100000 alone already satisfies every mask
        // in executeBindings, since each mask includes it.
        synchronized(this) {
                // Stale bits are not lost by the overwrite. For example, a pending 0x4 from the
                // documents list is still covered, because the 0x180004 mask also matches 0x100000
                // and the list is reread anyway.
                mDirtyFlags = 0x100000L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately.
        // Any binding left out would keep stale views after a full rebind.
        headerView.invalidateAll();
        weatherView.invalidateAll();
        // The shimmer includes are invalidated as well, even though this binding sets nothing on
        // them, so their own expressions are reevaluated in the same pass.
        serviceShimmerOne.invalidateAll();
        serviceShimmerTwo.invalidateAll();
        serviceShimmerThree.invalidateAll();
        serviceShimmerFour.invalidateAll();
        serviceShimmerFive.invalidateAll();
        serviceShimmerSix.invalidateAll();
        serviceShimmerSeven.invalidateAll();
        serviceShimmerEight.invalidateAll();
        documentShimmerOne.invalidateAll();
        documentShimmerTwo.invalidateAll();
        documentShimmerThree.invalidateAll();
        documentShimmerFour.invalidateAll();
        documentShimmerFive.invalidateAll();
        documentShimmerSix.invalidateAll();
        newServiceShimmerOne.invalidateAll();
        newServiceShimmerTwo.invalidateAll();
        newServiceShimmerThree.invalidateAll();
        newServiceShimmerFour.invalidateAll();
        transactionShimmerOne.invalidateAll();
        transactionShimmerTwo.invalidateAll();
        transactionShimmerThree.invalidateAll();
        transactionShimmerFour.invalidateAll();
        newServiceShimmerFive.invalidateAll();
        newServiceShimmerSix.invalidateAll();
        newServiceShimmerSeven.invalidateAll();
        newServiceShimmerEight.invalidateAll();
        newServiceShimmerNine.invalidateAll();
        newServiceShimmerTen.invalidateAll();
        newServiceShimmerEleven.invalidateAll();
        newServiceShimmerTwelve.invalidateAll();
        flagshipShimmerOne.invalidateAll();
        flagshipShimmerTwo.invalidateAll();
        flagshipShimmerThree.invalidateAll();
        flagshipShimmerFour.invalidateAll();
        // bottomNavigation comes last here and last in executeBindings; it was handed the view
        // model earlier in the pass, in the 0x180000 block.
        bottomNavigation.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * The lock covers only the read of mDirtyFlags; each included binding is then asked outside
     * it, in the same order invalidateAll uses.
     */
    @Override
    public boolean hasPendingBindings() {
        // This returns true as soon as either this binding or any included binding has work
        // pending.
        synchronized(this) {
            // Any bit counts here, including the included-binding bits 0x10, 0x100 and 0x2000 that
            // no value mask in executeBindings tests.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The checks short-circuit, so the first included binding with pending work ends the
        // method with true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (weatherView.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerFour.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerFive.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerSix.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerSeven.hasPendingBindings()) {
            return true;
        }
        if (serviceShimmerEight.hasPendingBindings()) {
            return true;
        }
        if (documentShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (documentShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (documentShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (documentShimmerFour.hasPendingBindings()) {
            return true;
        }
        if (documentShimmerFive.hasPendingBindings()) {
            return true;
        }
        if (documentShimmerSix.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerFour.hasPendingBindings()) {
            return true;
        }
        if (transactionShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (transactionShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (transactionShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (transactionShimmerFour.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerFive.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerSix.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerSeven.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerEight.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerNine.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerTen.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerEleven.hasPendingBindings()) {
            return true;
        }
        if (newServiceShimmerTwelve.hasPendingBindings()) {
            return true;
        }
        if (flagshipShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (flagshipShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (flagshipShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (flagshipShimmerFour.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all 37 included bindings report no pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true and is cleared only for an unknown id.
        boolean variableSet = true;
        // Only variable id 15, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (15 == variableId) {
            // An object that is not a HomeViewModel throws ClassCastException here; null passes
            // the cast and is stored.
            setViewModel((HomeViewModel) variable);
        }
        else {
            // An unknown id leaves mViewModel and the dirty flags untouched, which lets the caller
            // try another binding.
            variableSet = false;
        }
            // The result reports only whether the id was recognised, not whether the value
            // changed.
            return variableSet;
    }

    /**
     * Replacing the view model does not rebuild any view at once; it marks bit 0x80000 and
     * schedules a pass that rereads every value from the new object.
     */
    public void setViewModel(HomeViewModel ViewModel) {
        // Null is accepted here. The next pass then reads null for every value, drops all
        // registrations, and hides every visibility-bound section.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80000 is bit 19, one past the last local field id, 18. Every value mask in
            // executeBindings contains it, so a new view model rereads every field and moves every
            // observer registration.
            mDirtyFlags |= 0x80000L;
        }
        // Observers are told that property 15 changed before the rebind is scheduled.
        notifyPropertyChanged(15);
        // super.requestRebind skips invalidateAll, so only the view-model bit is added and the
        // included bindings keep their own state until they get the view model in executeBindings.
        super.requestRebind();
    }

    /**
     * Each included binding stores its own lifecycle owner, so the owner has to be forwarded to
     * all 37 or an include would keep the old one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding holds its own lifecycle owner, so the owner is forwarded to every
        // one of them.
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the owner before the weather view and the shimmers, in the same order
        // invalidateAll uses.
        headerView.setLifecycleOwner(lifecycleOwner);
        weatherView.setLifecycleOwner(lifecycleOwner);
        serviceShimmerOne.setLifecycleOwner(lifecycleOwner);
        serviceShimmerTwo.setLifecycleOwner(lifecycleOwner);
        serviceShimmerThree.setLifecycleOwner(lifecycleOwner);
        serviceShimmerFour.setLifecycleOwner(lifecycleOwner);
        serviceShimmerFive.setLifecycleOwner(lifecycleOwner);
        serviceShimmerSix.setLifecycleOwner(lifecycleOwner);
        serviceShimmerSeven.setLifecycleOwner(lifecycleOwner);
        serviceShimmerEight.setLifecycleOwner(lifecycleOwner);
        documentShimmerOne.setLifecycleOwner(lifecycleOwner);
        documentShimmerTwo.setLifecycleOwner(lifecycleOwner);
        documentShimmerThree.setLifecycleOwner(lifecycleOwner);
        documentShimmerFour.setLifecycleOwner(lifecycleOwner);
        documentShimmerFive.setLifecycleOwner(lifecycleOwner);
        documentShimmerSix.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerOne.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerTwo.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerThree.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerFour.setLifecycleOwner(lifecycleOwner);
        transactionShimmerOne.setLifecycleOwner(lifecycleOwner);
        transactionShimmerTwo.setLifecycleOwner(lifecycleOwner);
        transactionShimmerThree.setLifecycleOwner(lifecycleOwner);
        transactionShimmerFour.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerFive.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerSix.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerSeven.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerEight.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerNine.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerTen.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerEleven.setLifecycleOwner(lifecycleOwner);
        newServiceShimmerTwelve.setLifecycleOwner(lifecycleOwner);
        flagshipShimmerOne.setLifecycleOwner(lifecycleOwner);
        flagshipShimmerTwo.setLifecycleOwner(lifecycleOwner);
        flagshipShimmerThree.setLifecycleOwner(lifecycleOwner);
        flagshipShimmerFour.setLifecycleOwner(lifecycleOwner);
        // bottomNavigation is the last include to get the owner, matching its place in the other
        // loops.
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. The return value tells the base class whether to
     * schedule a rebind, so any id this binding did not register falls to the default case and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and case n sets
        // bit 1 << n. Ids 0 to 18 match the 19 passed to the super constructor. The casts are
        // unchecked, so a registration id must always be paired with the same observable type.
        switch (localFieldId) {
            // Id 0 is showDigiDocs, registered in executeBindings under mask 0x180001.
            case 0 :
                return onShowDigiDocsChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onDbtCategoriesChange((ObservableList<CategoryData>) object, fieldId);
            case 2 :
                return onDocumentsChange((ObservableList<DocumentData>) object, fieldId);
            case 3 :
                return onNewServicesChange((ObservableList<ServiceData>) object, fieldId);
            case 4 :
                // Ids 4, 8 and 13 carry included binding objects rather than observables and go to
                // the weather, header and bottom-navigation change handlers.
                return onWeatherBindingChange((HomeWeatherViewBinding) object, fieldId);
            case 5 :
                return onTransactionsChange((ObservableList<THDbData>) object, fieldId);
            case 6 :
                return onNearbyServicesChange((ObservableList<ServiceData>) object, fieldId);
            case 7 :
                return onShowDigiFetchChange((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onHeaderBindingChange((HomeHeaderViewBinding) object, fieldId);
            case 9 :
                return onLikedServicesChange((ObservableList<ServiceData>) object, fieldId);
            case 10 :
                return onNearbyServiceTxtChange((ObservableField<String>) object, fieldId);
            case 11 :
                return onShowDigiLoginChange((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onCategoriesChange((ObservableList<CategoryData>) object, fieldId);
            case 13 :
                return onBottomNavBindingChange((HomeBinding) object, fieldId);
            case 14 :
                return onRecentServicesChange((ObservableList<ServiceData>) object, fieldId);
            case 15 :
                return onShowDigiShimmerChange((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onActionsChange((ObservableList<NameValueItem>) object, fieldId);
            case 17 :
                return onDigiLoggedInChange((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onFlagshipServicesChange((ObservableList<ServiceData>) object, fieldId);
            default :
                // Ids outside 0 to 18 are ignored and do not trigger a rebind.
                return false;
        }
    }
    /**
     * Only fieldId 0, which reports a change to the whole object, marks this binding dirty.
     * Returning true tells the framework to schedule a rebind, and false ignores the notification.
     */
    public final boolean onShowDigiDocsChange(ObservableField<Boolean> ShowDigiDocs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass reread showDigiDocs and reset the visibility of
                    // rvDocuments.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onDbtCategoriesChange(ObservableList<CategoryData> DbtCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass reread the DBT category list and pass it to
                    // rvDbtCategories.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onDocumentsChange(ObservableList<DocumentData> Documents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes the items of rvDocuments but not its visibility, which
                    // hangs on bit 0x1.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onNewServicesChange(ObservableList<ServiceData> NewServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 passes the new-services list to rvNewServices on the next pass.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * The included-binding bits (0x10 here, plus 0x100 and 0x2000) lie outside every mask in
     * executeBindings. Setting one only makes hasPendingBindings report true.
     */
    public final boolean onWeatherBindingChange(HomeWeatherViewBinding WeatherBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onTransactionsChange(ObservableList<THDbData> Transactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 resets both the visibility of rlTransactions and the items of
                    // rvTransactions.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onNearbyServicesChange(ObservableList<ServiceData> NearbyServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 resets both rlNearbyServices' visibility and rvNearbyServices'
                    // items.
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onShowDigiFetchChange(ObservableField<Boolean> ShowDigiFetch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 resets the visibility of mboundView12 from showDigiFetch.
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onHeaderBindingChange(HomeHeaderViewBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onLikedServicesChange(ObservableList<ServiceData> LikedServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 passes the liked-services list to rvLikedServices; no visibility
                    // depends on it.
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onNearbyServiceTxtChange(ObservableField<String> NearbyServiceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 resets the text of txtNearbyServices.
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onShowDigiLoginChange(ObservableField<Boolean> ShowDigiLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 resets the visibility of rootLayout from showDigiLogin.
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onCategoriesChange(ObservableList<CategoryData> Categories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 passes the category list to rvCategories.
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onBottomNavBindingChange(HomeBinding BottomNavBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onRecentServicesChange(ObservableList<ServiceData> RecentServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4000 passes the recent-services list to rvRecentServices.
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onShowDigiShimmerChange(ObservableField<Boolean> ShowDigiShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8000 resets the visibility of shimmerDocuments.
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onActionsChange(ObservableList<NameValueItem> Actions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10000 resets both rlActions' visibility and rvActions' items.
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onDigiLoggedInChange(ObservableField<Boolean> DigiLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20000 resets the visibility of txtRefreshDocuments.
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onFlagshipServicesChange(ObservableList<ServiceData> FlagshipServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40000 passes the flagship list to rvFlagshipServices.
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Every view write is guarded by the same mask as the computation that produced its value, so
     * a placeholder from an unmatched branch is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being bound sets its bit for the next pass instead of being wiped with this one.
        synchronized(this) {
            // The copy is the only record of what changed during this pass; the bits later ORed
            // into it for boolean results go into this local only and never reach mDirtyFlags or
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mViewModel is read once for the whole pass. A setViewModel call made during the pass
        // sets 0x80000 again and is picked up on the next one.
        HomeViewModel viewModel = mViewModel;
        // Each local is assigned on every path below, either from the view model or as a
        // placeholder, which satisfies Java's definite-assignment rule.
        int transactionsVisibility;
        ObservableList<ServiceData> nearbyServices;
        int nearbyVisibility;
        int digiFetchVisibility;
        int actionsVisibility;
        ObservableList<ServiceData> flagshipServices;
        ObservableList<DocumentData> documents;
        ObservableList<CategoryData> dbtCategories;
        ObservableList<ServiceData> newServices;
        int digiLoggedInVisibility;
        String nearbyServiceText;
        int digiDocsVisibility;
        int digiLoginVisibility;
        ObservableList<CategoryData> categories;
        ObservableList<ServiceData> recentServices;
        int digiShimmerVisibility;
        ObservableList<THDbData> transactions;
        ObservableList<NameValueItem> actions;
        ObservableList<ServiceData> likedServices;
        // Values are recomputed only if some bit other than 0x10, 0x100 and 0x2000 is set. Those
        // three are the weather, header and bottom-navigation change bits, and no value derived
        // here depends on them. So dirtyFlags of 0x100 alone (header changed) skips to the else
        // branch, and only the executeBindingsOn calls at the end do any work.
        if ((dirtyFlags & 0x1fdeefL) != 0L) {
            // Each mask is 0x180000 plus the field's own bit, 1 << localFieldId. A value is reread
            // when its observable fired, when the view model was replaced (0x80000), or on a full
            // rebind (0x100000). For showDigiDocs, local id 0, that gives 0x180001.
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableField<Boolean> showDigiDocs = viewModel != null ? viewModel.showDigiDocs : null;
                // updateRegistration moves the listener from the object observed before to this
                // one, and passing null drops it. Local id 0 must agree with case 0 in
                // onFieldChange and with bit 0x1 in this mask.
                updateRegistration(0, showDigiDocs);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // field therefore hides the view with GONE instead of throwing.
                boolean showDigiDocsValue = ViewDataBinding.safeUnbox(showDigiDocs != null ? showDigiDocs.get() : null);
                // The outcome bit is added to the local copy only; digiDocsVisibility on the next
                // line carries the actual result.
                dirtyFlags |= showDigiDocsValue ? 0x1000000L : 0x800000L;
                digiDocsVisibility = showDigiDocsValue ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied, because the setVisibility for rvDocuments is
                // guarded by the same 0x180001 mask that failed here.
                digiDocsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                // The DBT category list is read through a getter, while the other lists are read
                // as fields.
                dbtCategories = viewModel != null ? viewModel.getDbtCategoryObservableArrayList() : null;
                updateRegistration(1, dbtCategories);
            } else {
                // A null placeholder, unused because setDbtCategoryItems is guarded by the same
                // 0x180002 mask.
                dbtCategories = null;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                // Documents use local id 2 and bit 0x4; they feed rvDocuments' items only.
                documents = viewModel != null ? viewModel.documentDataObservableArrayList : null;
                updateRegistration(2, documents);
            } else {
                documents = null;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                // New services use local id 3 and bit 0x8.
                newServices = viewModel != null ? viewModel.newServiceDataObservableList : null;
                updateRegistration(3, newServices);
            } else {
                newServices = null;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                transactions = viewModel != null ? viewModel.transactionDataObservableArrayList : null;
                updateRegistration(5, transactions);
                // A null list counts as size 0, so a missing view model and an empty list both
                // give GONE. A list of 3 items gives VISIBLE.
                boolean hasTransactions = (transactions != null ? transactions.size() : 0) > 0;
                // As with showDigiDocs, this outcome bit stays in the local copy.
                dirtyFlags |= hasTransactions ? 0x1000000000L : 0x800000000L;
                transactionsVisibility = hasTransactions ? View.VISIBLE : View.GONE;
            } else {
                transactions = null;
                // Both placeholders are unused, because rlTransactions and rvTransactions are
                // written only under mask 0x180020.
                transactionsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                nearbyServices = viewModel != null ? viewModel.nearbyServiceDataObservableList : null;
                updateRegistration(6, nearbyServices);
                // The same size test as for transactions: 0 nearby services gives GONE, and 1 or
                // more gives VISIBLE for rlNearbyServices.
                boolean hasNearbyServices = (nearbyServices != null ? nearbyServices.size() : 0) > 0;
                dirtyFlags |= hasNearbyServices ? 0x100000000L : 0x80000000L;
                nearbyVisibility = hasNearbyServices ? View.VISIBLE : View.GONE;
            } else {
                nearbyServices = null;
                nearbyVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                // showDigiFetch, local id 7, drives only the visibility of mboundView12.
                ObservableField<Boolean> showDigiFetch = viewModel != null ? viewModel.showDigiFetch : null;
                updateRegistration(7, showDigiFetch);
                boolean showDigiFetchValue = ViewDataBinding.safeUnbox(showDigiFetch != null ? showDigiFetch.get() : null);
                dirtyFlags |= showDigiFetchValue ? 0x400000L : 0x200000L;
                digiFetchVisibility = showDigiFetchValue ? View.VISIBLE : View.GONE;
            } else {
                digiFetchVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                // Liked services are only passed to the adapter; no visibility depends on them
                // here.
                likedServices = viewModel != null ? viewModel.mLikedServiceList : null;
                updateRegistration(9, likedServices);
            } else {
                likedServices = null;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                // A String field, local id 10, registered like the Boolean fields so that a text
                // change sets bit 0x400.
                ObservableField<String> nearbyServiceTxt = viewModel != null ? viewModel.nearbyServiceTxt : null;
                updateRegistration(10, nearbyServiceTxt);
                // A missing field or a missing view model yields a null text, which is then passed
                // to setText as it is.
                nearbyServiceText = nearbyServiceTxt != null ? nearbyServiceTxt.get() : null;
            } else {
                nearbyServiceText = null;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                // showDigiLogin, local id 11, drives the visibility of rootLayout; false or null
                // gives GONE.
                ObservableField<Boolean> showDigiLogin = viewModel != null ? viewModel.showDigiLogin : null;
                updateRegistration(11, showDigiLogin);
                boolean showDigiLoginValue = ViewDataBinding.safeUnbox(showDigiLogin != null ? showDigiLogin.get() : null);
                dirtyFlags |= showDigiLoginValue ? 0x40000000L : 0x20000000L;
                digiLoginVisibility = showDigiLoginValue ? View.VISIBLE : View.GONE;
            } else {
                digiLoginVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                // Categories use local id 12 and bit 0x1000, so the mask is 0x181000.
                categories = viewModel != null ? viewModel.categoryObservableArrayList : null;
                updateRegistration(12, categories);
            } else {
                categories = null;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                // Recent services use local id 14 and bit 0x4000, so the mask is 0x184000.
                recentServices = viewModel != null ? viewModel.mRecentServiceDataObservableList : null;
                updateRegistration(14, recentServices);
            } else {
                recentServices = null;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                // Local id 15 with bit 0x8000. A true showDigiShimmer shows shimmerDocuments, and
                // false or null gives GONE.
                ObservableField<Boolean> showDigiShimmer = viewModel != null ? viewModel.showDigiShimmer : null;
                updateRegistration(15, showDigiShimmer);
                boolean showDigiShimmerValue = ViewDataBinding.safeUnbox(showDigiShimmer != null ? showDigiShimmer.get() : null);
                dirtyFlags |= showDigiShimmerValue ? 0x400000000L : 0x200000000L;
                digiShimmerVisibility = showDigiShimmerValue ? View.VISIBLE : View.GONE;
            } else {
                digiShimmerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                // Actions use local id 16; the list drives both the items of rvActions and the
                // visibility of rlActions.
                actions = viewModel != null ? viewModel.actionDataObservableArrayList : null;
                updateRegistration(16, actions);
                // For example, an action list of 0 items gives GONE for rlActions, while 2 items
                // give VISIBLE.
                boolean hasActions = (actions != null ? actions.size() : 0) > 0;
                dirtyFlags |= hasActions ? 0x4000000L : 0x2000000L;
                actionsVisibility = hasActions ? View.VISIBLE : View.GONE;
            } else {
                actions = null;
                actionsVisibility = View.VISIBLE;
            }
            // 0x1a0000 is 0x180000 plus 0x20000, local id 17. Only txtRefreshDocuments depends on
            // this value.
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                // Local id 17; a true value shows txtRefreshDocuments, and false or null gives
                // GONE.
                ObservableField<Boolean> isDigiLoggedIn = viewModel != null ? viewModel.isDigiLoggedIn : null;
                updateRegistration(17, isDigiLoggedIn);
                boolean isDigiLoggedInValue = ViewDataBinding.safeUnbox(isDigiLoggedIn != null ? isDigiLoggedIn.get() : null);
                dirtyFlags |= isDigiLoggedInValue ? 0x10000000L : 0x8000000L;
                digiLoggedInVisibility = isDigiLoggedInValue ? View.VISIBLE : View.GONE;
            } else {
                digiLoggedInVisibility = View.VISIBLE;
            }
            // 0x1c0000 is 0x180000 plus 0x40000, local id 18.
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                // Flagship services set no visibility, only the adapter items of
                // rvFlagshipServices.
                flagshipServices = viewModel != null ? viewModel.flagshipServiceDataObservableList : null;
                updateRegistration(18, flagshipServices);
            } else {
                flagshipServices = null;
            }
        } else {
            // Reached when only bits 0x10, 0x100 or 0x2000 are set. Every write below is guarded
            // by a mask that holds none of these three bits, so none of these placeholders reaches
            // a view.
            likedServices = null;
            flagshipServices = null;
            dbtCategories = null;
            actions = null;
            nearbyServices = null;
            transactions = null;
            categories = null;
            documents = null;
            newServices = null;
            recentServices = null;
            nearbyServiceText = null;
            // All eight visibility placeholders are VISIBLE, but each one is used only by a write
            // whose mask fails on this path.
            actionsVisibility = View.VISIBLE;
            transactionsVisibility = View.VISIBLE;
            nearbyVisibility = View.VISIBLE;
            digiFetchVisibility = View.VISIBLE;
            digiLoginVisibility = View.VISIBLE;
            digiLoggedInVisibility = View.VISIBLE;
            digiShimmerVisibility = View.VISIBLE;
            digiDocsVisibility = View.VISIBLE;
        }
        // rootLayout follows showDigiLogin, local id 11. A false or null value hides it with GONE.
        if ((dirtyFlags & 0x180800L) != 0L) {
            this.rootLayout.setVisibility(digiLoginVisibility);
        }
        // Click listeners are attached only on a full rebind, and the constructor's invalidateAll
        // guarantees one. Replacing the view model does not reattach them, because each callback
        // reads mViewModel when the click happens.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.primaryButton.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback2);
            this.mboundView17.setOnClickListener(mCallback3);
            this.mboundView20.setOnClickListener(mCallback4);
            // Id 1, the refresh click, which calls refreshDocuments on the view model if one is
            // set.
            this.txtRefreshDocuments.setOnClickListener(mCallback1);
        }
        // The new view model is handed to the included bindings before executeBindingsOn runs on
        // them below, so they bind against it in this same pass.
        if ((dirtyFlags & 0x180000L) != 0L) {
            // Only a new view model (0x80000) or a full rebind (0x100000) reaches here; an
            // observable change alone leaves the included bindings' view model as it is.
            this.headerView.setViewModel(viewModel);
            this.bottomNavigation.setViewModel(viewModel);
            // All three includes get the same instance this pass read, including null, so they are
            // never bound to a different view model from this binding.
            this.weatherView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // Written only when showDigiFetch fired, the view model changed, or on a full rebind.
            this.mboundView12.setVisibility(digiFetchVisibility);
        }
        // 0x190000 is 0x180000 plus bit 0x10000 for local id 16. An empty or null action list
        // hides rlActions in the same step that passes the list to the adapter.
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.rlActions.setVisibility(actionsVisibility);
            // actions is null when no view model is set, so setActionItems must accept a null
            // list.
            BindingAdapters.setActionItems(this.rvActions, actions);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            // An empty or null nearby list hides rlNearbyServices in the same step that passes the
            // list to rvNearbyServices.
            this.rlNearbyServices.setVisibility(nearbyVisibility);
            BindingAdapters.setNearbyServiceItems(this.rvNearbyServices, nearbyServices);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            // An empty or null transaction list hides rlTransactions in the same step that passes
            // the list to rvTransactions.
            this.rlTransactions.setVisibility(transactionsVisibility);
            BindingAdapters.setTransactionItems(this.rvTransactions, transactions);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            // Categories have no visibility binding; rvCategories gets the list, which is null
            // when no view model is set.
            BindingAdapters.setCategoryItems(this.rvCategories, categories);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            // DBT categories have no visibility binding; rvDbtCategories gets the list as read
            // from the getter.
            BindingAdapters.setDbtCategoryItems(this.rvDbtCategories, dbtCategories);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            // Guarded by 0x1c0000, which is 0x180000 plus 0x40000 for local id 18.
            BindingAdapters.setFlagshipServiceItems(this.rvFlagshipServices, flagshipServices);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            // Guarded by 0x180200, which is 0x180000 plus 0x200 for local id 9.
            BindingAdapters.setLikedItems(this.rvLikedServices, likedServices);
        }
        // rvDocuments takes its visibility from showDigiDocs (bit 0x1) and its content from the
        // documents list (bit 0x4). Either can change without the other.
        if ((dirtyFlags & 0x180001L) != 0L) {
            this.rvDocuments.setVisibility(digiDocsVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            // Updates rvDocuments' items independently of the visibility write above, which hangs
            // on showDigiDocs.
            BindingAdapters.setDocumentItems(this.rvDocuments, documents);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            // Guarded by 0x180008, which is 0x180000 plus 0x8 for local id 3.
            BindingAdapters.setNewServiceItems(this.rvNewServices, newServices);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            // Guarded by 0x184000, which is 0x180000 plus 0x4000 for local id 14.
            BindingAdapters.setRecentItems(this.rvRecentServices, recentServices);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            // The visibility comes from showDigiShimmer, local id 15.
            this.shimmerDocuments.setVisibility(digiShimmerVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            // TextViewBindingAdapter.setText is passed the value read this pass, which may be null
            // when the field or the view model is missing.
            TextViewBindingAdapter.setText(this.txtNearbyServices, nearbyServiceText);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            // The visibility comes from isDigiLoggedIn, local id 17; the click listener on the
            // same view was attached separately under 0x100000.
            this.txtRefreshDocuments.setVisibility(digiLoggedInVisibility);
        }
        // Included bindings are executed after this binding's own views, so they see the view
        // model passed to them above.
        executeBindingsOn(headerView);
        // executeBindingsOn runs an include's pending work now, within this pass, rather than
        // leaving it for that binding's own schedule.
        executeBindingsOn(weatherView);
        // The shimmer includes are executed in the same order they were invalidated, service
        // shimmers first.
        executeBindingsOn(serviceShimmerOne);
        executeBindingsOn(serviceShimmerTwo);
        executeBindingsOn(serviceShimmerThree);
        executeBindingsOn(serviceShimmerFour);
        executeBindingsOn(serviceShimmerFive);
        executeBindingsOn(serviceShimmerSix);
        executeBindingsOn(serviceShimmerSeven);
        executeBindingsOn(serviceShimmerEight);
        // The six document shimmers follow the eight service shimmers.
        executeBindingsOn(documentShimmerOne);
        executeBindingsOn(documentShimmerTwo);
        executeBindingsOn(documentShimmerThree);
        executeBindingsOn(documentShimmerFour);
        executeBindingsOn(documentShimmerFive);
        executeBindingsOn(documentShimmerSix);
        executeBindingsOn(newServiceShimmerOne);
        executeBindingsOn(newServiceShimmerTwo);
        executeBindingsOn(newServiceShimmerThree);
        executeBindingsOn(newServiceShimmerFour);
        // The transaction shimmers are executed between the first and second groups of new-service
        // shimmers, matching the order used in invalidateAll.
        executeBindingsOn(transactionShimmerOne);
        executeBindingsOn(transactionShimmerTwo);
        executeBindingsOn(transactionShimmerThree);
        executeBindingsOn(transactionShimmerFour);
        executeBindingsOn(newServiceShimmerFive);
        executeBindingsOn(newServiceShimmerSix);
        executeBindingsOn(newServiceShimmerSeven);
        executeBindingsOn(newServiceShimmerEight);
        executeBindingsOn(newServiceShimmerNine);
        executeBindingsOn(newServiceShimmerTen);
        executeBindingsOn(newServiceShimmerEleven);
        executeBindingsOn(newServiceShimmerTwelve);
        // The four flagship shimmers come after all twelve new-service shimmers.
        executeBindingsOn(flagshipShimmerOne);
        executeBindingsOn(flagshipShimmerTwo);
        executeBindingsOn(flagshipShimmerThree);
        executeBindingsOn(flagshipShimmerFour);
        // bottomNavigation is executed last, after it was handed the view model in the 0x180000
        // block.
        executeBindingsOn(bottomNavigation);
    }

    // click callbacks, dispatched by the id given to each ClickListenerAdapter
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The ids come from the adapters built in the constructor. Id 1 is txtRefreshDocuments, 2
        // is mboundView11, 3 is mboundView17, 4 is mboundView20 and 5 is primaryButton. The view
        // model is read at click time, and when none is set the click does nothing.
        switch (sourceId) {
            case 1: {
                // The view model is copied into a local once, so the null check and the call below
                // use the same reference even if setViewModel runs in between.
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshDocuments();
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 2, from mboundView11; the call happens only when a view model is set.
                    viewModel.openTorvoLin();
                }
                break;
            }
            case 3: {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 3, from mboundView17; the call happens only when a view model is set.
                    viewModel.openTransactionHistory();
                }
                break;
            }
            case 4: {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 4, from mboundView20; the call happens only when a view model is set.
                    viewModel.openAllCategories();
                }
                break;
            }
            case 5: {
                HomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 5, from primaryButton; the call happens only when a view model is set.
                    viewModel.onShareNowClick();
                }
                break;
            }
            default:
                // Ids outside 1 to 5 are ignored, so a click from an adapter with an unknown id
                // does nothing.
                break;
        }
    }
}
