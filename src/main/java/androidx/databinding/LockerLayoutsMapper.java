package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.DigiDocFormBinding2;
import app.databinding2.DigiDocSearchBinding2;
import app.databinding2.DigiFolderBindingImpl;
import app.databinding2.DigiSelectDocBindingImpl;
import app.databinding2.DocumentCardBinding;
import app.databinding2.DocumentItemBinding2;
import app.databinding2.DocumentItemBinding3;
import app.databinding2.DocumentItemBinding4;
import app.databinding2.IssuedDocsBinding2;
import app.databinding2.IssuerItemBinding;
import app.databinding2.TorvoLinDocBinding;
import app.databinding2.TorvoLinDocsBinding;
import app.databinding2.TorvoLinMainBinding2;
import app.databinding2.TorvoLinWebViewBindingImpl;
import app.databinding2.UploadedDocsBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the document
 * locker (linking, its web sign-in, the issued and uploaded document tabs with their rows and
 * cells, a folder, the issuer search, an issuer's documents and form, and a document opened for
 * a service, and the documents row of the home screen), bound as
 * app.databinding.LayoutDataBinderMapper binds them, until that mapper compiles. Each R.layout id
 * maps to a local id; getDataBinder checks the root's tag and builds the binding. The app bar that
 * these layouts include is bound by the start screens' mapper.
 */
public class LockerLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYDIGIDOCFORM = 1;

  final static int LAYOUT_ACTIVITYDIGIDOCSEARCH = 2;

  final static int LAYOUT_ACTIVITYDIGIFOLDER = 3;

  final static int LAYOUT_ACTIVITYDIGILOCKERASSERVICE = 4;

  final static int LAYOUT_ACTIVITYDIGILOCKERDOCSVIEW = 5;

  final static int LAYOUT_ACTIVITYDIGILOCKERMAIN = 6;

  final static int LAYOUT_ACTIVITYDIGILOCKERWEBVIEW = 7;

  final static int LAYOUT_ACTIVITYDIGISELECTDOC = 8;

  final static int LAYOUT_DIGIDOCSEARCHITEM = 9;

  final static int LAYOUT_DIGISELECTDOCITEM = 10;

  final static int LAYOUT_DOCGRIDITEM = 11;

  final static int LAYOUT_DOCUMENTITEMVIEW = 12;

  final static int LAYOUT_FRAGMENTISSUEDDOCS = 13;

  final static int LAYOUT_FRAGMENTUPLOADEDDOCS = 14;

  final static int LAYOUT_ISSUEDDOCITEM = 15;

  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    layoutIds.put(R.layout.activity_digi_doc_form, LAYOUT_ACTIVITYDIGIDOCFORM);
    layoutIds.put(R.layout.activity_digi_doc_search, LAYOUT_ACTIVITYDIGIDOCSEARCH);
    layoutIds.put(R.layout.activity_digi_folder, LAYOUT_ACTIVITYDIGIFOLDER);
    layoutIds.put(R.layout.activity_digi_locker_as_service, LAYOUT_ACTIVITYDIGILOCKERASSERVICE);
    layoutIds.put(R.layout.activity_digi_locker_docs_view, LAYOUT_ACTIVITYDIGILOCKERDOCSVIEW);
    layoutIds.put(R.layout.activity_digi_locker_main, LAYOUT_ACTIVITYDIGILOCKERMAIN);
    layoutIds.put(R.layout.activity_digi_locker_webview, LAYOUT_ACTIVITYDIGILOCKERWEBVIEW);
    layoutIds.put(R.layout.activity_digi_select_doc, LAYOUT_ACTIVITYDIGISELECTDOC);
    layoutIds.put(R.layout.digi_doc_search_item, LAYOUT_DIGIDOCSEARCHITEM);
    layoutIds.put(R.layout.digi_select_doc_item, LAYOUT_DIGISELECTDOCITEM);
    layoutIds.put(R.layout.doc_grid_item, LAYOUT_DOCGRIDITEM);
    layoutIds.put(R.layout.document_item_view, LAYOUT_DOCUMENTITEMVIEW);
    layoutIds.put(R.layout.fragment_issued_docs, LAYOUT_FRAGMENTISSUEDDOCS);
    layoutIds.put(R.layout.fragment_uploaded_docs, LAYOUT_FRAGMENTUPLOADEDDOCS);
    layoutIds.put(R.layout.issued_doc_item, LAYOUT_ISSUEDDOCITEM);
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
        case LAYOUT_ACTIVITYDIGIDOCFORM: {
          if ("layout/activity_digi_doc_form_0".equals(tag)) {
            return new DigiDocFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_doc_form is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGIDOCSEARCH: {
          if ("layout/activity_digi_doc_search_0".equals(tag)) {
            return new DigiDocSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_doc_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGIFOLDER: {
          if ("layout/activity_digi_folder_0".equals(tag)) {
            return new DigiFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_folder is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGILOCKERASSERVICE: {
          if ("layout/activity_digi_locker_as_service_0".equals(tag)) {
            return new TorvoLinDocBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_locker_as_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGILOCKERDOCSVIEW: {
          if ("layout/activity_digi_locker_docs_view_0".equals(tag)) {
            return new TorvoLinDocsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_locker_docs_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGILOCKERMAIN: {
          if ("layout/activity_digi_locker_main_0".equals(tag)) {
            return new TorvoLinMainBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_locker_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGILOCKERWEBVIEW: {
          if ("layout/activity_digi_locker_webview_0".equals(tag)) {
            return new TorvoLinWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_locker_webview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDIGISELECTDOC: {
          if ("layout/activity_digi_select_doc_0".equals(tag)) {
            return new DigiSelectDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_select_doc is invalid. Received: " + tag);
        }
        case LAYOUT_DIGIDOCSEARCHITEM: {
          if ("layout/digi_doc_search_item_0".equals(tag)) {
            return new IssuerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for digi_doc_search_item is invalid. Received: " + tag);
        }
        case LAYOUT_DIGISELECTDOCITEM: {
          if ("layout/digi_select_doc_item_0".equals(tag)) {
            return new DocumentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for digi_select_doc_item is invalid. Received: " + tag);
        }
        case LAYOUT_DOCGRIDITEM: {
          if ("layout/doc_grid_item_0".equals(tag)) {
            return new DocumentItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_grid_item is invalid. Received: " + tag);
        }
        case LAYOUT_DOCUMENTITEMVIEW: {
          if ("layout/document_item_view_0".equals(tag)) {
            return new DocumentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for document_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTISSUEDDOCS: {
          if ("layout/fragment_issued_docs_0".equals(tag)) {
            return new IssuedDocsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issued_docs is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUPLOADEDDOCS: {
          if ("layout/fragment_uploaded_docs_0".equals(tag)) {
            return new UploadedDocsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uploaded_docs is invalid. Received: " + tag);
        }
        case LAYOUT_ISSUEDDOCITEM: {
          if ("layout/issued_doc_item_0".equals(tag)) {
            return new DocumentItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for issued_doc_item is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(15);
    static {
      layoutIdsByTag.put("layout/activity_digi_doc_form_0", R.layout.activity_digi_doc_form);
      layoutIdsByTag.put("layout/activity_digi_doc_search_0", R.layout.activity_digi_doc_search);
      layoutIdsByTag.put("layout/activity_digi_folder_0", R.layout.activity_digi_folder);
      layoutIdsByTag.put("layout/activity_digi_locker_as_service_0", R.layout.activity_digi_locker_as_service);
      layoutIdsByTag.put("layout/activity_digi_locker_docs_view_0", R.layout.activity_digi_locker_docs_view);
      layoutIdsByTag.put("layout/activity_digi_locker_main_0", R.layout.activity_digi_locker_main);
      layoutIdsByTag.put("layout/activity_digi_locker_webview_0", R.layout.activity_digi_locker_webview);
      layoutIdsByTag.put("layout/activity_digi_select_doc_0", R.layout.activity_digi_select_doc);
      layoutIdsByTag.put("layout/digi_doc_search_item_0", R.layout.digi_doc_search_item);
      layoutIdsByTag.put("layout/digi_select_doc_item_0", R.layout.digi_select_doc_item);
      layoutIdsByTag.put("layout/doc_grid_item_0", R.layout.doc_grid_item);
      layoutIdsByTag.put("layout/document_item_view_0", R.layout.document_item_view);
      layoutIdsByTag.put("layout/fragment_issued_docs_0", R.layout.fragment_issued_docs);
      layoutIdsByTag.put("layout/fragment_uploaded_docs_0", R.layout.fragment_uploaded_docs);
      layoutIdsByTag.put("layout/issued_doc_item_0", R.layout.issued_doc_item);
    }
  }
}
