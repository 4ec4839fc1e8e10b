package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.DialogCustomBinding;
import app.databinding2.MpinSetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the shared
 * dialogs (the two-button confirmation dialog and the set-MPIN dialog), bound as
 * app.databinding.LayoutDataBinderMapper binds them, until that mapper compiles. Each R.layout id
 * maps to a local id; getDataBinder checks the root's tag and builds the binding.
 */
public class WidgetsLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_CUSTOMDIALOGVIEW = 1;

  final static int LAYOUT_DIALOGSETMPIN = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.custom_dialog_view, LAYOUT_CUSTOMDIALOGVIEW);
    layoutIds.put(R.layout.dialog_set_mpin, LAYOUT_DIALOGSETMPIN);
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
        case LAYOUT_CUSTOMDIALOGVIEW: {
          if ("layout/custom_dialog_view_0".equals(tag)) {
            return new DialogCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_view is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSETMPIN: {
          if ("layout/dialog_set_mpin_0".equals(tag)) {
            return new MpinSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_mpin is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);
    static {
      layoutIdsByTag.put("layout/custom_dialog_view_0", R.layout.custom_dialog_view);
      layoutIdsByTag.put("layout/dialog_set_mpin_0", R.layout.dialog_set_mpin);
    }
  }
}
