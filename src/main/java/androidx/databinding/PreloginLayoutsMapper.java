package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.AllServicesBinding2;
import app.databinding2.AllStatesBindingImpl;
import app.databinding2.CategoryChipBindingImpl;
import app.databinding2.CategoryItemBinding2;
import app.databinding2.CategoryScreenBinding;
import app.databinding2.CustomTextBindingImpl;
import app.databinding2.HomeBinding6;
import app.databinding2.HomeScreenBinding2;
import app.databinding2.PreLoginAllServicesBinding2;
import app.databinding2.RecyclerLayoutBindingImpl;
import app.databinding2.ServiceDataItemBinding;
import app.databinding2.ServiceItemBinding3;
import app.databinding2.ServiceItemBinding4;
import app.databinding2.ServiceItemBinding;
import app.databinding2.ServiceItemBindingImpl;
import app.databinding2.SingleViewBinding;
import app.databinding2.StateItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of browsing before
 * login (pre-login home, all services before and after login, the state and category pickers) and
 * the rows their lists use, bound as app.databinding.LayoutDataBinderMapper binds them, until that
 * mapper compiles. Each R.layout id maps to a local id; getDataBinder checks the root's tag and
 * builds the binding. The header and shimmer rows that the pre-login home includes
 * (home_header_view, new_service_shimmer_item), the category cells (category_item_view,
 * add_more_item) and the category picker's rows (add_category_item) are bound by the home
 * screens' mapper.
 */
public class PreloginLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIONITEMVIEW = 1;

  final static int LAYOUT_ACTIVITYALLSERVICES = 2;

  final static int LAYOUT_ACTIVITYALLSTATES = 3;

  final static int LAYOUT_ACTIVITYCATEGORY = 4;

  final static int LAYOUT_ACTIVITYPRELOGIN = 5;

  final static int LAYOUT_ACTIVITYPRELOGINALLSERVICES = 6;

  final static int LAYOUT_ALLSERVICECATEGORYITEMVIEW = 7;

  final static int LAYOUT_ALLSERVICEITEMVIEW = 8;

  final static int LAYOUT_DBTITEMVIEW = 9;

  final static int LAYOUT_FLAGSHIPSERVICEITEMVIEW = 10;

  final static int LAYOUT_HOMEBOTTOMSHEETPRELOGIN = 11;

  final static int LAYOUT_NEWSERVICEITEMVIEW = 12;

  final static int LAYOUT_SECTIONCUSTOMITEM = 13;

  final static int LAYOUT_SEEALLITEM = 14;

  final static int LAYOUT_SERVICEITEMVIEW = 15;

  final static int LAYOUT_STATEITEMVIEW = 16;

  final static int LAYOUT_TRANSACTIONITEMVIEW = 17;

  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    layoutIds.put(R.layout.action_item_view, LAYOUT_ACTIONITEMVIEW);
    layoutIds.put(R.layout.activity_all_services, LAYOUT_ACTIVITYALLSERVICES);
    layoutIds.put(R.layout.activity_all_states, LAYOUT_ACTIVITYALLSTATES);
    layoutIds.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    layoutIds.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
    layoutIds.put(R.layout.activity_pre_login_all_services, LAYOUT_ACTIVITYPRELOGINALLSERVICES);
    layoutIds.put(R.layout.all_service_category_item_view, LAYOUT_ALLSERVICECATEGORYITEMVIEW);
    layoutIds.put(R.layout.all_service_item_view, LAYOUT_ALLSERVICEITEMVIEW);
    layoutIds.put(R.layout.dbt_item_view, LAYOUT_DBTITEMVIEW);
    layoutIds.put(R.layout.flagship_service_item_view, LAYOUT_FLAGSHIPSERVICEITEMVIEW);
    layoutIds.put(R.layout.home_bottom_sheet_prelogin, LAYOUT_HOMEBOTTOMSHEETPRELOGIN);
    layoutIds.put(R.layout.new_service_item_view, LAYOUT_NEWSERVICEITEMVIEW);
    layoutIds.put(R.layout.section_custom_item, LAYOUT_SECTIONCUSTOMITEM);
    layoutIds.put(R.layout.see_all_item, LAYOUT_SEEALLITEM);
    layoutIds.put(R.layout.service_item_view, LAYOUT_SERVICEITEMVIEW);
    layoutIds.put(R.layout.state_item_view, LAYOUT_STATEITEMVIEW);
    layoutIds.put(R.layout.transaction_item_view, LAYOUT_TRANSACTIONITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIONITEMVIEW: {
          if ("layout/action_item_view_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYALLSERVICES: {
          if ("layout/activity_all_services_0".equals(tag)) {
            return new AllServicesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_services is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYALLSTATES: {
          if ("layout/activity_all_states_0".equals(tag)) {
            return new AllStatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_states is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new CategoryScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRELOGIN: {
          if ("layout/activity_pre_login_0".equals(tag)) {
            return new HomeBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRELOGINALLSERVICES: {
          if ("layout/activity_pre_login_all_services_0".equals(tag)) {
            return new PreLoginAllServicesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login_all_services is invalid. Received: " + tag);
        }
        case LAYOUT_ALLSERVICECATEGORYITEMVIEW: {
          if ("layout/all_service_category_item_view_0".equals(tag)) {
            return new CategoryChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_service_category_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_ALLSERVICEITEMVIEW: {
          if ("layout/all_service_item_view_0".equals(tag)) {
            return new ServiceDataItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_service_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_DBTITEMVIEW: {
          if ("layout/dbt_item_view_0".equals(tag)) {
            return new CategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dbt_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_FLAGSHIPSERVICEITEMVIEW: {
          if ("layout/flagship_service_item_view_0".equals(tag)) {
            return new ServiceItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for flagship_service_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEBOTTOMSHEETPRELOGIN: {
          if ("layout/home_bottom_sheet_prelogin_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_prelogin is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSERVICEITEMVIEW: {
          if ("layout/new_service_item_view_0".equals(tag)) {
            return new ServiceItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for new_service_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_SECTIONCUSTOMITEM: {
          if ("layout/section_custom_item_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_custom_item is invalid. Received: " + tag);
        }
        case LAYOUT_SEEALLITEM: {
          if ("layout/see_all_item_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_item is invalid. Received: " + tag);
        }
        case LAYOUT_SERVICEITEMVIEW: {
          if ("layout/service_item_view_0".equals(tag)) {
            return new ServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_STATEITEMVIEW: {
          if ("layout/state_item_view_0".equals(tag)) {
            return new StateItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for state_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_TRANSACTIONITEMVIEW: {
          if ("layout/transaction_item_view_0".equals(tag)) {
            return new CustomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localeId) {
    return StartLayoutsMapper.BrIdLookup.brNames.get(localeId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(17);
    static {
      layoutIdsByTag.put("layout/action_item_view_0", R.layout.action_item_view);
      layoutIdsByTag.put("layout/activity_all_services_0", R.layout.activity_all_services);
      layoutIdsByTag.put("layout/activity_all_states_0", R.layout.activity_all_states);
      layoutIdsByTag.put("layout/activity_category_0", R.layout.activity_category);
      layoutIdsByTag.put("layout/activity_pre_login_0", R.layout.activity_pre_login);
      layoutIdsByTag.put("layout/activity_pre_login_all_services_0", R.layout.activity_pre_login_all_services);
      layoutIdsByTag.put("layout/all_service_category_item_view_0", R.layout.all_service_category_item_view);
      layoutIdsByTag.put("layout/all_service_item_view_0", R.layout.all_service_item_view);
      layoutIdsByTag.put("layout/dbt_item_view_0", R.layout.dbt_item_view);
      layoutIdsByTag.put("layout/flagship_service_item_view_0", R.layout.flagship_service_item_view);
      layoutIdsByTag.put("layout/home_bottom_sheet_prelogin_0", R.layout.home_bottom_sheet_prelogin);
      layoutIdsByTag.put("layout/new_service_item_view_0", R.layout.new_service_item_view);
      layoutIdsByTag.put("layout/section_custom_item_0", R.layout.section_custom_item);
      layoutIdsByTag.put("layout/see_all_item_0", R.layout.see_all_item);
      layoutIdsByTag.put("layout/service_item_view_0", R.layout.service_item_view);
      layoutIdsByTag.put("layout/state_item_view_0", R.layout.state_item_view);
      layoutIdsByTag.put("layout/transaction_item_view_0", R.layout.transaction_item_view);
    }
  }
}
