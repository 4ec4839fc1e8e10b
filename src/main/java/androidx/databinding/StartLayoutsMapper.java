package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.AppBarTorvolinBinding;
import app.databinding2.FilterOptionBinding;
import app.databinding2.SelectLanguageBinding2;
import app.databinding2.SplashScreenBinding;
import app.databinding2.UnderMaintenanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the app's start
 * (splash, under maintenance, the language choice with its rows and the app bar it includes),
 * bound as app.databinding.LayoutDataBinderMapper binds them, until that mapper compiles. Each
 * R.layout id maps to a local id; getDataBinder checks the root's tag and builds the binding.
 */
public class StartLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYLANGUAGE = 1;

  final static int LAYOUT_ACTIVITYSPLASH = 2;

  final static int LAYOUT_ACTIVITYUNDERMAINTENANCE = 3;

  final static int LAYOUT_APPBARDIGILOCKERVIEW = 4;

  final static int LAYOUT_LANGUAGEITEMVIEW = 5;

  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_under_maintenance, LAYOUT_ACTIVITYUNDERMAINTENANCE);
    layoutIds.put(R.layout.appbar_torvolin_view, LAYOUT_APPBARDIGILOCKERVIEW);
    layoutIds.put(R.layout.language_item_view, LAYOUT_LANGUAGEITEMVIEW);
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
        case LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new SelectLanguageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUNDERMAINTENANCE: {
          if ("layout/activity_under_maintenance_0".equals(tag)) {
            return new UnderMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_under_maintenance is invalid. Received: " + tag);
        }
        case LAYOUT_APPBARDIGILOCKERVIEW: {
          if ("layout/appbar_torvolin_view_0".equals(tag)) {
            return new AppBarTorvolinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_torvolin_view is invalid. Received: " + tag);
        }
        case LAYOUT_LANGUAGEITEMVIEW: {
          if ("layout/language_item_view_0".equals(tag)) {
            return new FilterOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item_view is invalid. Received: " + tag);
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
    String tmpVal = BrIdLookup.brNames.get(localeId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding variable ids of the code (the literals its bindings use) and their names.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(16);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "allSection");
      brNames.put(2, "allService");
      brNames.put(3, "category");
      brNames.put(4, "data");
      brNames.put(5, "device");
      brNames.put(6, "document");
      brNames.put(7, "issuerData");
      brNames.put(8, "item");
      brNames.put(9, "likeService");
      brNames.put(10, "option");
      brNames.put(11, "pos");
      brNames.put(12, "service");
      brNames.put(13, "stateService");
      brNames.put(14, "transaction");
      brNames.put(15, "viewModel");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);
    static {
      layoutIdsByTag.put("layout/activity_language_0", R.layout.activity_language);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_under_maintenance_0", R.layout.activity_under_maintenance);
      layoutIdsByTag.put("layout/appbar_torvolin_view_0", R.layout.appbar_torvolin_view);
      layoutIdsByTag.put("layout/language_item_view_0", R.layout.language_item_view);
    }
  }
}
