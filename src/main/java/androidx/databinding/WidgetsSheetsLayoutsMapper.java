package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.BottomSheetFilterBindingImpl;
import app.databinding2.BottomSheetItemBinding2;
import app.databinding2.CategoryItemBinding;
import app.databinding2.DialogBottomSheetBinding;
import app.databinding2.FillProgressBindingImpl;
import app.databinding2.FilterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the shared bottom
 * sheets and lists (options sheet and its rows, the generic sheet and its department rows, category
 * rows, progress indicators), bound as app.databinding.LayoutDataBinderMapper binds them, until that
 * mapper compiles. Their bindings call app.util.BindingAdapters, so this mapper compiles once that
 * class does. Each R.layout id maps to a local id; getDataBinder checks the root's tag and builds
 * the binding.
 */
public class WidgetsSheetsLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ADDCATEGORYITEM = 1;

  final static int LAYOUT_BOTTOMSHEETITEM = 2;

  final static int LAYOUT_FILTERDEPARTMENTITEM = 3;

  final static int LAYOUT_FRAGMENTDIALOGBOTTOMSHEET = 4;

  final static int LAYOUT_FRAGMENTSORTING = 5;

  final static int LAYOUT_INDICATORITEMVIEW = 6;

  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.add_category_item, LAYOUT_ADDCATEGORYITEM);
    layoutIds.put(R.layout.bottom_sheet_item, LAYOUT_BOTTOMSHEETITEM);
    layoutIds.put(R.layout.filter_department_item, LAYOUT_FILTERDEPARTMENTITEM);
    layoutIds.put(R.layout.fragment_dialog_bottom_sheet, LAYOUT_FRAGMENTDIALOGBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_sorting, LAYOUT_FRAGMENTSORTING);
    layoutIds.put(R.layout.indicator_item_view, LAYOUT_INDICATORITEMVIEW);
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
        case LAYOUT_ADDCATEGORYITEM: {
          if ("layout/add_category_item_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_category_item is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETITEM: {
          if ("layout/bottom_sheet_item_0".equals(tag)) {
            return new BottomSheetItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item is invalid. Received: " + tag);
        }
        case LAYOUT_FILTERDEPARTMENTITEM: {
          if ("layout/filter_department_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_department_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIALOGBOTTOMSHEET: {
          if ("layout/fragment_dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSORTING: {
          if ("layout/fragment_sorting_0".equals(tag)) {
            return new BottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sorting is invalid. Received: " + tag);
        }
        case LAYOUT_INDICATORITEMVIEW: {
          if ("layout/indicator_item_view_0".equals(tag)) {
            return new FillProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for indicator_item_view is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);
    static {
      layoutIdsByTag.put("layout/add_category_item_0", R.layout.add_category_item);
      layoutIdsByTag.put("layout/bottom_sheet_item_0", R.layout.bottom_sheet_item);
      layoutIdsByTag.put("layout/filter_department_item_0", R.layout.filter_department_item);
      layoutIdsByTag.put("layout/fragment_dialog_bottom_sheet_0", R.layout.fragment_dialog_bottom_sheet);
      layoutIdsByTag.put("layout/fragment_sorting_0", R.layout.fragment_sorting);
      layoutIdsByTag.put("layout/indicator_item_view_0", R.layout.indicator_item_view);
    }
  }
}
