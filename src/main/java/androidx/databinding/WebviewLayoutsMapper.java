package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.BarCodeScannerBindingImpl;
import app.databinding2.BioDeviceBinding;
import app.databinding2.CommonWebViewBinding;
import app.databinding2.DeviceDetailBinding2;
import app.databinding2.DeviceSelectBinding;
import app.databinding2.OtherDeviceBinding2;
import app.databinding2.SiegmannEpubBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the service web
 * view and what it opens (the barcode scanner, the eBook reader, and the life-certificate device
 * list with its rows, device details and other-device instructions), bound as
 * app.databinding.LayoutDataBinderMapper binds them, until that mapper compiles. Each R.layout id
 * maps to a local id; getDataBinder checks the root's tag and builds the binding. The app bar that
 * these layouts include is bound by the start screens' mapper.
 */
public class WebviewLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYBARCODESCANNER = 1;

  final static int LAYOUT_ACTIVITYCOMMONWEBVIEW = 2;

  final static int LAYOUT_ACTIVITYDEVICEINFO = 3;

  final static int LAYOUT_ACTIVITYJPDEVICESELECT = 4;

  final static int LAYOUT_ACTIVITYOTHERDEVICE = 5;

  final static int LAYOUT_ACTIVITYSIEGMANNEPUB = 6;

  final static int LAYOUT_JPDEVICEITEMVIEW = 7;

  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_bar_code_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    layoutIds.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    layoutIds.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    layoutIds.put(R.layout.activity_j_p_device_select, LAYOUT_ACTIVITYJPDEVICESELECT);
    layoutIds.put(R.layout.activity_other_device, LAYOUT_ACTIVITYOTHERDEVICE);
    layoutIds.put(R.layout.activity_siegmann_epub, LAYOUT_ACTIVITYSIEGMANNEPUB);
    layoutIds.put(R.layout.jp_device_item_view, LAYOUT_JPDEVICEITEMVIEW);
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
        case LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_bar_code_scanner_0".equals(tag)) {
            return new BarCodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code_scanner is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new CommonWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new DeviceDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYJPDEVICESELECT: {
          if ("layout/activity_j_p_device_select_0".equals(tag)) {
            return new DeviceSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_j_p_device_select is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOTHERDEVICE: {
          if ("layout/activity_other_device_0".equals(tag)) {
            return new OtherDeviceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_device is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSIEGMANNEPUB: {
          if ("layout/activity_siegmann_epub_0".equals(tag)) {
            return new SiegmannEpubBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_siegmann_epub is invalid. Received: " + tag);
        }
        case LAYOUT_JPDEVICEITEMVIEW: {
          if ("layout/jp_device_item_view_0".equals(tag)) {
            return new BioDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for jp_device_item_view is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(7);
    static {
      layoutIdsByTag.put("layout/activity_bar_code_scanner_0", R.layout.activity_bar_code_scanner);
      layoutIdsByTag.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      layoutIdsByTag.put("layout/activity_device_info_0", R.layout.activity_device_info);
      layoutIdsByTag.put("layout/activity_j_p_device_select_0", R.layout.activity_j_p_device_select);
      layoutIdsByTag.put("layout/activity_other_device_0", R.layout.activity_other_device);
      layoutIdsByTag.put("layout/activity_siegmann_epub_0", R.layout.activity_siegmann_epub);
      layoutIdsByTag.put("layout/jp_device_item_view_0", R.layout.jp_device_item_view);
    }
  }
}
