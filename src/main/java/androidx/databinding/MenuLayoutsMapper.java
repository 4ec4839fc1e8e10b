package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.AboutUsFragmentBinding;
import app.databinding2.AboutWebViewBinding2;
import app.databinding2.AppBrowserBinding;
import app.databinding2.DetailItemBinding;
import app.databinding2.DocItemBinding2;
import app.databinding2.EmailSupportBinding2;
import app.databinding2.EmptyLayoutBindingImpl;
import app.databinding2.FilterCategoryBinding;
import app.databinding2.GlobalSearchBindingImpl;
import app.databinding2.NameTitleBinding;
import app.databinding2.NotificationListBinding;
import app.databinding2.NotificationListBinding2;
import app.databinding2.NotificationListBinding3;
import app.databinding2.OtherServicesBinding2;
import app.databinding2.PhoneSupportFragmentBindingImpl;
import app.databinding2.ResetPasswordBinding;
import app.databinding2.SearchFilterBindingImpl;
import app.databinding2.SearchItemBindingImpl;
import app.databinding2.SelectableItemBinding;
import app.databinding2.SelectableItemBindingImpl;
import app.databinding2.SendFeedbackBinding2;
import app.databinding2.ServiceDetailBinding;
import app.databinding2.ServiceDirectoryBinding;
import app.databinding2.ServiceDirectoryDetailBindingImpl;
import app.databinding2.SideMenuBinding2;
import app.databinding2.SubServiceItemBinding;
import app.databinding2.TextVisibilityBinding;
import app.databinding2.ToolbarBinding;
import app.databinding2.ToolbarSearchBinding;
import app.databinding2.TransactionHistoryBinding2;
import app.databinding2.TypeNotificationBinding;
import app.databinding2.UmangServicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the menu area
 * (side menu, help and support, feedback, about, the in-app browser, the notification inbox,
 * global search, the service directory and the transaction history, with their rows and the
 * app bars they include), bound as app.databinding.LayoutDataBinderMapper binds them, until that
 * mapper compiles. Each R.layout id maps to a local id; getDataBinder checks the root's tag and
 * builds the binding.
 */
public class MenuLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYABOUTUS = 1;

  final static int LAYOUT_ACTIVITYBROWSER = 2;

  final static int LAYOUT_ACTIVITYEMAILSUPPORT = 3;

  final static int LAYOUT_ACTIVITYFILTERSERVICECATEGORY = 4;

  final static int LAYOUT_ACTIVITYGLOBALSEARCH = 5;

  final static int LAYOUT_ACTIVITYPHONESUPPORT = 6;

  final static int LAYOUT_ACTIVITYSEARCHFILTER = 7;

  final static int LAYOUT_ACTIVITYSENDFEEDBACK = 8;

  final static int LAYOUT_ACTIVITYSERVICEDIRECTORY = 9;

  final static int LAYOUT_ACTIVITYSERVICEDIRECTORYDETAILACTIIVTY = 10;

  final static int LAYOUT_ACTIVITYSIDEMENU = 11;

  final static int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 12;

  final static int LAYOUT_ACTIVITYTYPENOTIFICATION = 13;

  final static int LAYOUT_ACTIVITYWEBVIEWABOUT = 14;

  final static int LAYOUT_APPBARRESETVIEW = 15;

  final static int LAYOUT_APPBARWITHRIGHTDRAWBLE = 16;

  final static int LAYOUT_CATITEMDIRECTORY = 17;

  final static int LAYOUT_DIRECTORYSERVICEITEM = 18;

  final static int LAYOUT_FILTERSERVICECATITEM = 19;

  final static int LAYOUT_FRAGMENTALLNOTIFICATION = 20;

  final static int LAYOUT_FRAGMENTOTHERSERVICES = 21;

  final static int LAYOUT_FRAGMENTPROMOTIONSNOTIFICATION = 22;

  final static int LAYOUT_FRAGMENTTRANSACTIONNOTIFICATION = 23;

  final static int LAYOUT_FRAGMENTUMANGSERVICES = 24;

  final static int LAYOUT_GLOBALSEARCHITEM = 25;

  final static int LAYOUT_GLOBALSEARCHTITLEITEM = 26;

  final static int LAYOUT_KEYWORDITEM = 27;

  final static int LAYOUT_LOADMORELOADER = 28;

  final static int LAYOUT_SEARCHHEADER = 29;

  final static int LAYOUT_SERVICEDIRECTORYHEADERITEM = 30;

  final static int LAYOUT_SERVICEDIRECTORYITEM = 31;

  final static int LAYOUT_TRANSACTIONHISTORYITEM = 32;

  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIds.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    layoutIds.put(R.layout.activity_email_support, LAYOUT_ACTIVITYEMAILSUPPORT);
    layoutIds.put(R.layout.activity_filter_service_category, LAYOUT_ACTIVITYFILTERSERVICECATEGORY);
    layoutIds.put(R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    layoutIds.put(R.layout.activity_phone_support, LAYOUT_ACTIVITYPHONESUPPORT);
    layoutIds.put(R.layout.activity_search_filter, LAYOUT_ACTIVITYSEARCHFILTER);
    layoutIds.put(R.layout.activity_send_feedback, LAYOUT_ACTIVITYSENDFEEDBACK);
    layoutIds.put(R.layout.activity_service_directory, LAYOUT_ACTIVITYSERVICEDIRECTORY);
    layoutIds.put(R.layout.activity_service_directory_detail_actiivty, LAYOUT_ACTIVITYSERVICEDIRECTORYDETAILACTIIVTY);
    layoutIds.put(R.layout.activity_side_menu, LAYOUT_ACTIVITYSIDEMENU);
    layoutIds.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    layoutIds.put(R.layout.activity_type_notification, LAYOUT_ACTIVITYTYPENOTIFICATION);
    layoutIds.put(R.layout.activity_webview_about, LAYOUT_ACTIVITYWEBVIEWABOUT);
    layoutIds.put(R.layout.appbar_reset_view, LAYOUT_APPBARRESETVIEW);
    layoutIds.put(R.layout.appbar_with_right_drawble, LAYOUT_APPBARWITHRIGHTDRAWBLE);
    layoutIds.put(R.layout.cat_item_directory, LAYOUT_CATITEMDIRECTORY);
    layoutIds.put(R.layout.directory_service_item, LAYOUT_DIRECTORYSERVICEITEM);
    layoutIds.put(R.layout.filter_service_cat_item, LAYOUT_FILTERSERVICECATITEM);
    layoutIds.put(R.layout.fragment_all_notification, LAYOUT_FRAGMENTALLNOTIFICATION);
    layoutIds.put(R.layout.fragment_other_services, LAYOUT_FRAGMENTOTHERSERVICES);
    layoutIds.put(R.layout.fragment_promotions_notification, LAYOUT_FRAGMENTPROMOTIONSNOTIFICATION);
    layoutIds.put(R.layout.fragment_transaction_notification, LAYOUT_FRAGMENTTRANSACTIONNOTIFICATION);
    layoutIds.put(R.layout.fragment_umang_services, LAYOUT_FRAGMENTUMANGSERVICES);
    layoutIds.put(R.layout.global_search_item, LAYOUT_GLOBALSEARCHITEM);
    layoutIds.put(R.layout.global_search_title_item, LAYOUT_GLOBALSEARCHTITLEITEM);
    layoutIds.put(R.layout.keyword_item, LAYOUT_KEYWORDITEM);
    layoutIds.put(R.layout.load_more_loader, LAYOUT_LOADMORELOADER);
    layoutIds.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    layoutIds.put(R.layout.service_directory_header_item, LAYOUT_SERVICEDIRECTORYHEADERITEM);
    layoutIds.put(R.layout.service_directory_item, LAYOUT_SERVICEDIRECTORYITEM);
    layoutIds.put(R.layout.transaction_history_item, LAYOUT_TRANSACTIONHISTORYITEM);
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
        case LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new AppBrowserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEMAILSUPPORT: {
          if ("layout/activity_email_support_0".equals(tag)) {
            return new EmailSupportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_support is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFILTERSERVICECATEGORY: {
          if ("layout/activity_filter_service_category_0".equals(tag)) {
            return new FilterCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_service_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGLOBALSEARCH: {
          if ("layout/activity_global_search_0".equals(tag)) {
            return new GlobalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPHONESUPPORT: {
          if ("layout/activity_phone_support_0".equals(tag)) {
            return new PhoneSupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_support is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCHFILTER: {
          if ("layout/activity_search_filter_0".equals(tag)) {
            return new SearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSENDFEEDBACK: {
          if ("layout/activity_send_feedback_0".equals(tag)) {
            return new SendFeedbackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSERVICEDIRECTORY: {
          if ("layout/activity_service_directory_0".equals(tag)) {
            return new ServiceDirectoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_directory is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSERVICEDIRECTORYDETAILACTIIVTY: {
          if ("layout/activity_service_directory_detail_actiivty_0".equals(tag)) {
            return new ServiceDirectoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_directory_detail_actiivty is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSIDEMENU: {
          if ("layout/activity_side_menu_0".equals(tag)) {
            return new SideMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_side_menu is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
          if ("layout/activity_transaction_history_0".equals(tag)) {
            return new TransactionHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTYPENOTIFICATION: {
          if ("layout/activity_type_notification_0".equals(tag)) {
            return new TypeNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBVIEWABOUT: {
          if ("layout/activity_webview_about_0".equals(tag)) {
            return new AboutWebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_about is invalid. Received: " + tag);
        }
        case LAYOUT_APPBARRESETVIEW: {
          if ("layout/appbar_reset_view_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_reset_view is invalid. Received: " + tag);
        }
        case LAYOUT_APPBARWITHRIGHTDRAWBLE: {
          if ("layout/appbar_with_right_drawble_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_with_right_drawble is invalid. Received: " + tag);
        }
        case LAYOUT_CATITEMDIRECTORY: {
          if ("layout/cat_item_directory_0".equals(tag)) {
            return new DocItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cat_item_directory is invalid. Received: " + tag);
        }
        case LAYOUT_DIRECTORYSERVICEITEM: {
          if ("layout/directory_service_item_0".equals(tag)) {
            return new SubServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for directory_service_item is invalid. Received: " + tag);
        }
        case LAYOUT_FILTERSERVICECATITEM: {
          if ("layout/filter_service_cat_item_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_service_cat_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTALLNOTIFICATION: {
          if ("layout/fragment_all_notification_0".equals(tag)) {
            return new NotificationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_notification is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOTHERSERVICES: {
          if ("layout/fragment_other_services_0".equals(tag)) {
            return new OtherServicesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_services is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROMOTIONSNOTIFICATION: {
          if ("layout/fragment_promotions_notification_0".equals(tag)) {
            return new NotificationListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_notification is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRANSACTIONNOTIFICATION: {
          if ("layout/fragment_transaction_notification_0".equals(tag)) {
            return new NotificationListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_notification is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUMANGSERVICES: {
          if ("layout/fragment_umang_services_0".equals(tag)) {
            return new UmangServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_umang_services is invalid. Received: " + tag);
        }
        case LAYOUT_GLOBALSEARCHITEM: {
          if ("layout/global_search_item_0".equals(tag)) {
            return new ServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_item is invalid. Received: " + tag);
        }
        case LAYOUT_GLOBALSEARCHTITLEITEM: {
          if ("layout/global_search_title_item_0".equals(tag)) {
            return new NameTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_title_item is invalid. Received: " + tag);
        }
        case LAYOUT_KEYWORDITEM: {
          if ("layout/keyword_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyword_item is invalid. Received: " + tag);
        }
        case LAYOUT_LOADMORELOADER: {
          if ("layout/load_more_loader_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_loader is invalid. Received: " + tag);
        }
        case LAYOUT_SEARCHHEADER: {
          if ("layout/search_header_0".equals(tag)) {
            return new ToolbarSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
        }
        case LAYOUT_SERVICEDIRECTORYHEADERITEM: {
          if ("layout/service_directory_header_item_0".equals(tag)) {
            return new TextVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for service_directory_header_item is invalid. Received: " + tag);
        }
        case LAYOUT_SERVICEDIRECTORYITEM: {
          if ("layout/service_directory_item_0".equals(tag)) {
            return new SelectableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_directory_item is invalid. Received: " + tag);
        }
        case LAYOUT_TRANSACTIONHISTORYITEM: {
          if ("layout/transaction_history_item_0".equals(tag)) {
            return new DetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(32);
    static {
      layoutIdsByTag.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutIdsByTag.put("layout/activity_browser_0", R.layout.activity_browser);
      layoutIdsByTag.put("layout/activity_email_support_0", R.layout.activity_email_support);
      layoutIdsByTag.put("layout/activity_filter_service_category_0", R.layout.activity_filter_service_category);
      layoutIdsByTag.put("layout/activity_global_search_0", R.layout.activity_global_search);
      layoutIdsByTag.put("layout/activity_phone_support_0", R.layout.activity_phone_support);
      layoutIdsByTag.put("layout/activity_search_filter_0", R.layout.activity_search_filter);
      layoutIdsByTag.put("layout/activity_send_feedback_0", R.layout.activity_send_feedback);
      layoutIdsByTag.put("layout/activity_service_directory_0", R.layout.activity_service_directory);
      layoutIdsByTag.put("layout/activity_service_directory_detail_actiivty_0", R.layout.activity_service_directory_detail_actiivty);
      layoutIdsByTag.put("layout/activity_side_menu_0", R.layout.activity_side_menu);
      layoutIdsByTag.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      layoutIdsByTag.put("layout/activity_type_notification_0", R.layout.activity_type_notification);
      layoutIdsByTag.put("layout/activity_webview_about_0", R.layout.activity_webview_about);
      layoutIdsByTag.put("layout/appbar_reset_view_0", R.layout.appbar_reset_view);
      layoutIdsByTag.put("layout/appbar_with_right_drawble_0", R.layout.appbar_with_right_drawble);
      layoutIdsByTag.put("layout/cat_item_directory_0", R.layout.cat_item_directory);
      layoutIdsByTag.put("layout/directory_service_item_0", R.layout.directory_service_item);
      layoutIdsByTag.put("layout/filter_service_cat_item_0", R.layout.filter_service_cat_item);
      layoutIdsByTag.put("layout/fragment_all_notification_0", R.layout.fragment_all_notification);
      layoutIdsByTag.put("layout/fragment_other_services_0", R.layout.fragment_other_services);
      layoutIdsByTag.put("layout/fragment_promotions_notification_0", R.layout.fragment_promotions_notification);
      layoutIdsByTag.put("layout/fragment_transaction_notification_0", R.layout.fragment_transaction_notification);
      layoutIdsByTag.put("layout/fragment_umang_services_0", R.layout.fragment_umang_services);
      layoutIdsByTag.put("layout/global_search_item_0", R.layout.global_search_item);
      layoutIdsByTag.put("layout/global_search_title_item_0", R.layout.global_search_title_item);
      layoutIdsByTag.put("layout/keyword_item_0", R.layout.keyword_item);
      layoutIdsByTag.put("layout/load_more_loader_0", R.layout.load_more_loader);
      layoutIdsByTag.put("layout/search_header_0", R.layout.search_header);
      layoutIdsByTag.put("layout/service_directory_header_item_0", R.layout.service_directory_header_item);
      layoutIdsByTag.put("layout/service_directory_item_0", R.layout.service_directory_item);
      layoutIdsByTag.put("layout/transaction_history_item_0", R.layout.transaction_history_item);
    }
  }
}
