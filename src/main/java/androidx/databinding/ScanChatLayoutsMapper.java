package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.ChatActivityBinding;
import app.databinding2.ChatItemBinding;
import app.databinding2.ChatItemBinding2;
import app.databinding2.DocumentCropBinding2;
import app.databinding2.DocumentItemBinding;
import app.databinding2.MenuItemBinding;
import app.databinding2.ScannedDocumentsBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the document
 * scanner (scanned documents with their list and grid rows, the save step) and of the support chat
 * (the chat screen and its sent and received rows), bound as app.databinding.LayoutDataBinderMapper
 * binds them, until that mapper compiles. Each R.layout id maps to a local id; getDataBinder checks
 * the root's tag and builds the binding.
 */
public class ScanChatLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYCHAT = 1;

  final static int LAYOUT_ACTIVITYDOCUMENTCROPVIEW = 2;

  final static int LAYOUT_ACTIVITYSCANNEDDOCUMENTS = 3;

  final static int LAYOUT_CHATMESSAGEITEMRECEIVED = 4;

  final static int LAYOUT_CHATMESSAGEITEMSENT = 5;

  final static int LAYOUT_SCANDOCUMENTGRIDITEM = 6;

  final static int LAYOUT_SCANDOCUMENTITEM = 7;

  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_document_crop_view, LAYOUT_ACTIVITYDOCUMENTCROPVIEW);
    layoutIds.put(R.layout.activity_scanned_documents, LAYOUT_ACTIVITYSCANNEDDOCUMENTS);
    layoutIds.put(R.layout.chat_message_item_received, LAYOUT_CHATMESSAGEITEMRECEIVED);
    layoutIds.put(R.layout.chat_message_item_sent, LAYOUT_CHATMESSAGEITEMSENT);
    layoutIds.put(R.layout.scan_document_grid_item, LAYOUT_SCANDOCUMENTGRIDITEM);
    layoutIds.put(R.layout.scan_document_item, LAYOUT_SCANDOCUMENTITEM);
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
        case LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDOCUMENTCROPVIEW: {
          if ("layout/activity_document_crop_view_0".equals(tag)) {
            return new DocumentCropBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_crop_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCANNEDDOCUMENTS: {
          if ("layout/activity_scanned_documents_0".equals(tag)) {
            return new ScannedDocumentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanned_documents is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEITEMRECEIVED: {
          if ("layout/chat_message_item_received_0".equals(tag)) {
            return new ChatItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_item_received is invalid. Received: " + tag);
        }
        case LAYOUT_CHATMESSAGEITEMSENT: {
          if ("layout/chat_message_item_sent_0".equals(tag)) {
            return new ChatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_item_sent is invalid. Received: " + tag);
        }
        case LAYOUT_SCANDOCUMENTGRIDITEM: {
          if ("layout/scan_document_grid_item_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_document_grid_item is invalid. Received: " + tag);
        }
        case LAYOUT_SCANDOCUMENTITEM: {
          if ("layout/scan_document_item_0".equals(tag)) {
            return new DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_document_item is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(7);
    static {
      layoutIdsByTag.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIdsByTag.put("layout/activity_document_crop_view_0", R.layout.activity_document_crop_view);
      layoutIdsByTag.put("layout/activity_scanned_documents_0", R.layout.activity_scanned_documents);
      layoutIdsByTag.put("layout/chat_message_item_received_0", R.layout.chat_message_item_received);
      layoutIdsByTag.put("layout/chat_message_item_sent_0", R.layout.chat_message_item_sent);
      layoutIdsByTag.put("layout/scan_document_grid_item_0", R.layout.scan_document_grid_item);
      layoutIdsByTag.put("layout/scan_document_item_0", R.layout.scan_document_item);
    }
  }
}
