package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.CategoryItemBinding4;
import app.databinding2.ClearItemBinding;
import app.databinding2.DocItemBinding;
import app.databinding2.DocumentItemViewBindingImpl;
import app.databinding2.HomeBinding4;
import app.databinding2.HomeFragmentBindingImpl;
import app.databinding2.HomeRecentServicesBinding;
import app.databinding2.HomeScreenBinding;
import app.databinding2.ItemSummaryBinding;
import app.databinding2.ServiceDataBindingImpl;
import app.databinding2.ServiceHeaderBinding;
import app.databinding2.ServiceNameBinding;
import app.databinding2.SimpleLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the home
 * dashboard (activity_home and the layouts it includes, the category cells of its category row)
 * and the rows of the notification list (app.summary.model.NotificationAdapter), bound as
 * app.databinding.LayoutDataBinderMapper binds them, until that mapper compiles.
 * Each R.layout id maps to a local id; getDataBinder checks the root's tag and builds the binding.
 */
public class HomeLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYHOME = 1;

  final static int LAYOUT_ADDMOREITEM = 2;

  final static int LAYOUT_CATEGORYITEMVIEW = 3;

  final static int LAYOUT_DOCUMENTITEMSHIMMER = 4;

  final static int LAYOUT_FLAGSHIPSERVICESHIMMERITEM = 5;

  final static int LAYOUT_HOMEBOTTOMNAVIGATION = 6;

  final static int LAYOUT_HOMEHEADERVIEW = 7;

  final static int LAYOUT_HOMEWEATHERVIEW = 8;

  final static int LAYOUT_NEWSERVICESHIMMERITEM = 9;

  final static int LAYOUT_SERVICEITEMSHIMMER = 10;

  final static int LAYOUT_TRANSACTIONITEMSHIMMER = 11;

  final static int LAYOUT_NOTIFICATIONHEADERITEM = 12;

  final static int LAYOUT_NOTIFICATIONITEM = 13;

  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    layoutIds.put(R.layout.notification_header_item, LAYOUT_NOTIFICATIONHEADERITEM);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.add_more_item, LAYOUT_ADDMOREITEM);
    layoutIds.put(R.layout.category_item_view, LAYOUT_CATEGORYITEMVIEW);
    layoutIds.put(R.layout.document_item_shimmer, LAYOUT_DOCUMENTITEMSHIMMER);
    layoutIds.put(R.layout.flagship_service_shimmer_item, LAYOUT_FLAGSHIPSERVICESHIMMERITEM);
    layoutIds.put(R.layout.home_bottom_navigation, LAYOUT_HOMEBOTTOMNAVIGATION);
    layoutIds.put(R.layout.home_header_view, LAYOUT_HOMEHEADERVIEW);
    layoutIds.put(R.layout.home_weather_view, LAYOUT_HOMEWEATHERVIEW);
    layoutIds.put(R.layout.new_service_shimmer_item, LAYOUT_NEWSERVICESHIMMERITEM);
    layoutIds.put(R.layout.service_item_shimmer, LAYOUT_SERVICEITEMSHIMMER);
    layoutIds.put(R.layout.transaction_item_shimmer, LAYOUT_TRANSACTIONITEMSHIMMER);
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
        case LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFICATIONHEADERITEM: {
          if ("layout/notification_header_item_0".equals(tag)) {
            return new ClearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_header_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case LAYOUT_ADDMOREITEM: {
          if ("layout/add_more_item_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_more_item is invalid. Received: " + tag);
        }
        case LAYOUT_CATEGORYITEMVIEW: {
          if ("layout/category_item_view_0".equals(tag)) {
            return new CategoryItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_DOCUMENTITEMSHIMMER: {
          if ("layout/document_item_shimmer_0".equals(tag)) {
            return new DocumentItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_item_shimmer is invalid. Received: " + tag);
        }
        case LAYOUT_FLAGSHIPSERVICESHIMMERITEM: {
          if ("layout/flagship_service_shimmer_item_0".equals(tag)) {
            return new DocItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flagship_service_shimmer_item is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEBOTTOMNAVIGATION: {
          if ("layout/home_bottom_navigation_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_navigation is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEHEADERVIEW: {
          if ("layout/home_header_view_0".equals(tag)) {
            return new HomeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_view is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEWEATHERVIEW: {
          if ("layout/home_weather_view_0".equals(tag)) {
            return new HomeRecentServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_weather_view is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSERVICESHIMMERITEM: {
          if ("layout/new_service_shimmer_item_0".equals(tag)) {
            return new ServiceHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_service_shimmer_item is invalid. Received: " + tag);
        }
        case LAYOUT_SERVICEITEMSHIMMER: {
          if ("layout/service_item_shimmer_0".equals(tag)) {
            return new ServiceDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_shimmer is invalid. Received: " + tag);
        }
        case LAYOUT_TRANSACTIONITEMSHIMMER: {
          if ("layout/transaction_item_shimmer_0".equals(tag)) {
            return new ServiceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_shimmer is invalid. Received: " + tag);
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
    String tmpVal = StartLayoutsMapper.BrIdLookup.brNames.get(localeId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);
    static {
      layoutIdsByTag.put("layout/notification_item_0", R.layout.notification_item);
      layoutIdsByTag.put("layout/notification_header_item_0", R.layout.notification_header_item);
      layoutIdsByTag.put("layout/activity_home_0", R.layout.activity_home);
      layoutIdsByTag.put("layout/add_more_item_0", R.layout.add_more_item);
      layoutIdsByTag.put("layout/category_item_view_0", R.layout.category_item_view);
      layoutIdsByTag.put("layout/document_item_shimmer_0", R.layout.document_item_shimmer);
      layoutIdsByTag.put("layout/flagship_service_shimmer_item_0", R.layout.flagship_service_shimmer_item);
      layoutIdsByTag.put("layout/home_bottom_navigation_0", R.layout.home_bottom_navigation);
      layoutIdsByTag.put("layout/home_header_view_0", R.layout.home_header_view);
      layoutIdsByTag.put("layout/home_weather_view_0", R.layout.home_weather_view);
      layoutIdsByTag.put("layout/new_service_shimmer_item_0", R.layout.new_service_shimmer_item);
      layoutIdsByTag.put("layout/service_item_shimmer_0", R.layout.service_item_shimmer);
      layoutIdsByTag.put("layout/transaction_item_shimmer_0", R.layout.transaction_item_shimmer);
    }
  }
}
