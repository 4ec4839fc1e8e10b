/*
 * Maps Android layout resource ids to the data binding classes that wrap inflated views, for the
 * androidx data binding runtime. A resource id is first turned into a local number from 1 to 136
 * through the layoutIds table. getDataBinder then picks one of three switch methods by splitting
 * that number into blocks of fifty. The chosen case checks the root view's tag against a fixed
 * "layout/<name>_0" string before it builds the binding. LayoutIdLookup holds the reverse path,
 * from such a tag string back to the resource id, and BrIdLookup turns binding-variable ids into
 * their names. All three tables are filled once in static initializers, and the instance methods
 * here only read them.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import in.gov.norbelix.negd.g2c.international.R;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper registered with the data binding runtime for this module's layouts. It keeps no
 * per-instance state, so every instance answers from the same static tables. Adding a layout means
 * touching four places in step: a new LAYOUT_ constant, a put into layoutIds, a case in the bind
 * method whose block holds the new number, and a tag entry in LayoutIdLookup. Leaving out any one
 * of them makes lookups return null or 0 for that layout, or makes binding throw.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * The local numbers run without gaps from 1 to 136, one per layout. getDataBinder picks a bind
   * method with (number - 1) / 50, so each number must sit in the switch of the method that covers
   * its block of fifty. Zero is never used as a local number, because layoutIds.get returns 0 for
   * a resource id it does not hold and callers read 0 as unknown.
   */
  final static int LAYOUT_ACTIONITEMVIEW = 1;

  final static int LAYOUT_ACTIVITYABOUTUS = 2;

  final static int LAYOUT_ACTIVITYACCOUNTRECOVERY = 3;

  final static int LAYOUT_ACTIVITYACCOUNTSETTING = 4;

  final static int LAYOUT_ACTIVITYALLSERVICES = 5;

  final static int LAYOUT_ACTIVITYALLSTATES = 6;

  final static int LAYOUT_ACTIVITYALTMOBILE = 7;

  final static int LAYOUT_ACTIVITYALTMOBILEOTP = 8;

  final static int LAYOUT_ACTIVITYALTERMOBILERECOVERY = 9;

  final static int LAYOUT_ACTIVITYBARCODESCANNER = 10;

  final static int LAYOUT_ACTIVITYBROWSER = 11;

  final static int LAYOUT_ACTIVITYCATEGORY = 12;

  final static int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 13;

  final static int LAYOUT_ACTIVITYCHANGEMOBILEOTP = 14;

  final static int LAYOUT_ACTIVITYCHANGEMPIN = 15;

  final static int LAYOUT_ACTIVITYCHAT = 16;

  final static int LAYOUT_ACTIVITYCOMMONVALIDATEEMAILOTP = 17;

  final static int LAYOUT_ACTIVITYCOMMONVALIDATEOTP = 18;

  final static int LAYOUT_ACTIVITYCOMMONWEBVIEW = 19;

  final static int LAYOUT_ACTIVITYDEVICEINFO = 20;

  final static int LAYOUT_ACTIVITYDIGIDOCFORM = 21;

  final static int LAYOUT_ACTIVITYDIGIDOCSEARCH = 22;

  final static int LAYOUT_ACTIVITYDIGIFOLDER = 23;

  final static int LAYOUT_ACTIVITYDIGILOCKERASSERVICE = 24;

  final static int LAYOUT_ACTIVITYDIGILOCKERDOCSVIEW = 25;

  /**
   * Last number in the block that sends its lookups through layoutIds to bindLayouts51To100 starts
   * at 51; number 50 here is not yet reached, the first block still covers 1 to 50 inclusive.
   */
  final static int LAYOUT_ACTIVITYDIGILOCKERMAIN = 26;

  final static int LAYOUT_ACTIVITYDIGILOCKERWEBVIEW = 27;

  final static int LAYOUT_ACTIVITYDIGISELECTDOC = 28;

  final static int LAYOUT_ACTIVITYDOCUMENTCROPVIEW = 29;

  final static int LAYOUT_ACTIVITYEMAILSET = 30;

  final static int LAYOUT_ACTIVITYEMAILSUPPORT = 31;

  final static int LAYOUT_ACTIVITYEULA = 32;

  final static int LAYOUT_ACTIVITYFILTERSERVICECATEGORY = 33;

  final static int LAYOUT_ACTIVITYFORGETMPIN = 34;

  final static int LAYOUT_ACTIVITYFORGOTMPINQUESTIONS = 35;

  final static int LAYOUT_ACTIVITYGLOBALSEARCH = 36;

  final static int LAYOUT_ACTIVITYHOME = 37;

  final static int LAYOUT_ACTIVITYJPDEVICESELECT = 38;

  final static int LAYOUT_ACTIVITYLANGUAGE = 39;

  final static int LAYOUT_ACTIVITYLOGIN = 40;

  final static int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 41;

  final static int LAYOUT_ACTIVITYOTHERDEVICE = 42;

  final static int LAYOUT_ACTIVITYPHONESUPPORT = 43;

  final static int LAYOUT_ACTIVITYPRELOGIN = 44;

  final static int LAYOUT_ACTIVITYPRELOGINALLSERVICES = 45;

  final static int LAYOUT_ACTIVITYPROFILESCREEN = 46;

  final static int LAYOUT_ACTIVITYREGISTER = 47;

  final static int LAYOUT_ACTIVITYSCANNEDDOCUMENTS = 48;

  final static int LAYOUT_ACTIVITYSEARCHFILTER = 49;

  /**
   * Number 50 is the highest in the first block: (50 - 1) / 50 is 0, so getDataBinder sends it to
   * bindLayouts1To50, whose switch ends with this case.
   */
  final static int LAYOUT_ACTIVITYSECURITYQUESTIONS = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 is 1, which routes it to bindLayouts51To100.
   */
  final static int LAYOUT_ACTIVITYSELECTACCOUNTRECOVERY = 51;

  final static int LAYOUT_ACTIVITYSENDFEEDBACK = 52;

  final static int LAYOUT_ACTIVITYSERVICEDIRECTORY = 53;

  final static int LAYOUT_ACTIVITYSERVICEDIRECTORYDETAILACTIIVTY = 54;

  final static int LAYOUT_ACTIVITYSESSION = 55;

  final static int LAYOUT_ACTIVITYSETTINGS = 56;

  final static int LAYOUT_ACTIVITYSIDEMENU = 57;

  final static int LAYOUT_ACTIVITYSIEGMANNEPUB = 58;

  final static int LAYOUT_ACTIVITYSPLASH = 59;

  final static int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 60;

  final static int LAYOUT_ACTIVITYTYPENOTIFICATION = 61;

  final static int LAYOUT_ACTIVITYUNDERMAINTENANCE = 62;

  final static int LAYOUT_ACTIVITYUPDATEMPIN = 63;

  final static int LAYOUT_ACTIVITYVALIDATEOTP = 64;

  final static int LAYOUT_ACTIVITYVERIFYMPIN = 65;

  final static int LAYOUT_ACTIVITYWEBVIEWABOUT = 66;

  final static int LAYOUT_ADDCATEGORYITEM = 67;

  final static int LAYOUT_ADDMOREITEM = 68;

  final static int LAYOUT_ALLSERVICECATEGORYITEMVIEW = 69;

  final static int LAYOUT_ALLSERVICEITEMVIEW = 70;

  /**
   * The constant's name does not match the layout it is paired with in layoutIds,
   * appbar_torvolin_view; only the number 71 and that pairing decide which case runs.
   */
  final static int LAYOUT_APPBARDIGILOCKERVIEW = 71;

  final static int LAYOUT_APPBARRESETVIEW = 72;

  final static int LAYOUT_APPBARWITHRIGHTDRAWBLE = 73;

  final static int LAYOUT_BBPSTRANSACTIONITEM = 74;

  final static int LAYOUT_BOTTOMSHEETITEM = 75;

  final static int LAYOUT_CATITEMDIRECTORY = 76;

  final static int LAYOUT_CATEGORYITEMVIEW = 77;

  final static int LAYOUT_CHATMESSAGEITEMRECEIVED = 78;

  final static int LAYOUT_CHATMESSAGEITEMSENT = 79;

  final static int LAYOUT_CUSTOMDIALOGVIEW = 80;

  final static int LAYOUT_DBTITEMVIEW = 81;

  final static int LAYOUT_DIALOGSETMPIN = 82;

  final static int LAYOUT_DIGIDOCSEARCHITEM = 83;

  final static int LAYOUT_DIGISELECTDOCITEM = 84;

  final static int LAYOUT_DIRECTORYSERVICEITEM = 85;

  final static int LAYOUT_DOCGRIDITEM = 86;

  final static int LAYOUT_DOCUMENTITEMSHIMMER = 87;

  final static int LAYOUT_DOCUMENTITEMVIEW = 88;

  final static int LAYOUT_FILTERDEPARTMENTITEM = 89;

  final static int LAYOUT_FILTERSERVICECATITEM = 90;

  final static int LAYOUT_FLAGSHIPSERVICEITEMVIEW = 91;

  final static int LAYOUT_FLAGSHIPSERVICESHIMMERITEM = 92;

  final static int LAYOUT_FRAGMENTALLNOTIFICATION = 93;

  final static int LAYOUT_FRAGMENTDIALOGBOTTOMSHEET = 94;

  final static int LAYOUT_FRAGMENTISSUEDDOCS = 95;

  final static int LAYOUT_FRAGMENTOTHERSERVICES = 96;

  final static int LAYOUT_FRAGMENTPROFILEACCOUNTINFO = 97;

  final static int LAYOUT_FRAGMENTPROFILEGENERALINFO = 98;

  final static int LAYOUT_FRAGMENTPROMOTIONSNOTIFICATION = 99;

  /**
   * Number 100 closes the second block: (100 - 1) / 50 is 1, so it still goes to
   * bindLayouts51To100.
   */
  final static int LAYOUT_FRAGMENTSORTING = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 is 2, which routes it to bindLayouts101To136.
   */
  final static int LAYOUT_FRAGMENTTRANSACTIONNOTIFICATION = 101;

  final static int LAYOUT_FRAGMENTUMANGSERVICES = 102;

  final static int LAYOUT_FRAGMENTUPLOADEDDOCS = 103;

  final static int LAYOUT_GLOBALSEARCHITEM = 104;

  final static int LAYOUT_GLOBALSEARCHTITLEITEM = 105;

  final static int LAYOUT_HOMEBOTTOMNAVIGATION = 106;

  final static int LAYOUT_HOMEBOTTOMSHEETPRELOGIN = 107;

  final static int LAYOUT_HOMEHEADERVIEW = 108;

  final static int LAYOUT_HOMEWEATHERVIEW = 109;

  final static int LAYOUT_INDICATORITEMVIEW = 110;

  final static int LAYOUT_ISSUEDDOCITEM = 111;

  final static int LAYOUT_JPDEVICEITEMVIEW = 112;

  final static int LAYOUT_KEYWORDITEM = 113;

  final static int LAYOUT_LANGUAGEITEMVIEW = 114;

  final static int LAYOUT_LOADMORELOADER = 115;

  final static int LAYOUT_NEWSERVICEITEMVIEW = 116;

  final static int LAYOUT_NEWSERVICESHIMMERITEM = 117;

  final static int LAYOUT_NOTIFICATIONHEADERITEM = 118;

  final static int LAYOUT_NOTIFICATIONITEM = 119;

  final static int LAYOUT_SCANDOCUMENTGRIDITEM = 120;

  final static int LAYOUT_SCANDOCUMENTITEM = 121;

  final static int LAYOUT_SEARCHHEADER = 122;

  final static int LAYOUT_SECTIONCUSTOMITEM = 123;

  final static int LAYOUT_SEEALLITEM = 124;

  final static int LAYOUT_SERVICEDIRECTORYHEADERITEM = 125;

  final static int LAYOUT_SERVICEDIRECTORYITEM = 126;

  final static int LAYOUT_SERVICEITEMSHIMMER = 127;

  final static int LAYOUT_SERVICEITEMVIEW = 128;

  final static int LAYOUT_SESSIONITEMVIEW = 129;

  final static int LAYOUT_SETTINGITEMVIEW = 130;

  final static int LAYOUT_SIDEMENUITEM = 131;

  final static int LAYOUT_SIDEMENUSUBLISTITEM = 132;

  final static int LAYOUT_STATEITEMVIEW = 133;

  final static int LAYOUT_TRANSACTIONHISTORYITEM = 134;

  final static int LAYOUT_TRANSACTIONITEMSHIMMER = 135;

  /**
   * Highest local number. A number of 151 or more would give a block of 3, which getDataBinder's
   * switch has no case for, so that method would return null for it.
   */
  final static int LAYOUT_TRANSACTIONITEMVIEW = 136;

  /**
   * Maps each generated R.layout resource id to its local number. The initial capacity of 136
   * matches the number of entries put below. SparseIntArray.get returns 0 for a missing key, which
   * is how getDataBinder tells a layout this mapper does not handle from one it does.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(136);

  static {
    // Each layout resource id is put exactly once. SparseIntArray keeps its keys sorted itself, so
    // the order of these puts does not affect lookups. A repeated key would overwrite the earlier
    // local number instead of adding a second one.
    layoutIds.put(R.layout.action_item_view, LAYOUT_ACTIONITEMVIEW);
    layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIds.put(R.layout.activity_account_recovery, LAYOUT_ACTIVITYACCOUNTRECOVERY);
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_all_services, LAYOUT_ACTIVITYALLSERVICES);
    layoutIds.put(R.layout.activity_all_states, LAYOUT_ACTIVITYALLSTATES);
    layoutIds.put(R.layout.activity_alt_mobile, LAYOUT_ACTIVITYALTMOBILE);
    layoutIds.put(R.layout.activity_alt_mobile_otp, LAYOUT_ACTIVITYALTMOBILEOTP);
    layoutIds.put(R.layout.activity_alter_mobile_recovery, LAYOUT_ACTIVITYALTERMOBILERECOVERY);
    layoutIds.put(R.layout.activity_bar_code_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    layoutIds.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    layoutIds.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    layoutIds.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    layoutIds.put(R.layout.activity_change_mobile_otp, LAYOUT_ACTIVITYCHANGEMOBILEOTP);
    layoutIds.put(R.layout.activity_change_mpin, LAYOUT_ACTIVITYCHANGEMPIN);
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_common_validate_email_otp, LAYOUT_ACTIVITYCOMMONVALIDATEEMAILOTP);
    layoutIds.put(R.layout.activity_common_validate_otp, LAYOUT_ACTIVITYCOMMONVALIDATEOTP);
    layoutIds.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    layoutIds.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    layoutIds.put(R.layout.activity_digi_doc_form, LAYOUT_ACTIVITYDIGIDOCFORM);
    layoutIds.put(R.layout.activity_digi_doc_search, LAYOUT_ACTIVITYDIGIDOCSEARCH);
    layoutIds.put(R.layout.activity_digi_folder, LAYOUT_ACTIVITYDIGIFOLDER);
    layoutIds.put(R.layout.activity_digi_locker_as_service, LAYOUT_ACTIVITYDIGILOCKERASSERVICE);
    layoutIds.put(R.layout.activity_digi_locker_docs_view, LAYOUT_ACTIVITYDIGILOCKERDOCSVIEW);
    layoutIds.put(R.layout.activity_digi_locker_main, LAYOUT_ACTIVITYDIGILOCKERMAIN);
    layoutIds.put(R.layout.activity_digi_locker_webview, LAYOUT_ACTIVITYDIGILOCKERWEBVIEW);
    layoutIds.put(R.layout.activity_digi_select_doc, LAYOUT_ACTIVITYDIGISELECTDOC);
    layoutIds.put(R.layout.activity_document_crop_view, LAYOUT_ACTIVITYDOCUMENTCROPVIEW);
    layoutIds.put(R.layout.activity_email_set, LAYOUT_ACTIVITYEMAILSET);
    layoutIds.put(R.layout.activity_email_support, LAYOUT_ACTIVITYEMAILSUPPORT);
    layoutIds.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    layoutIds.put(R.layout.activity_filter_service_category, LAYOUT_ACTIVITYFILTERSERVICECATEGORY);
    layoutIds.put(R.layout.activity_forget_mpin, LAYOUT_ACTIVITYFORGETMPIN);
    layoutIds.put(R.layout.activity_forgot_mpin_questions, LAYOUT_ACTIVITYFORGOTMPINQUESTIONS);
    layoutIds.put(R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    // activity_home gets local number 37. It is routed to bindLayouts1To50, where its case builds
    // HomeFragmentBindingImpl.
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_j_p_device_select, LAYOUT_ACTIVITYJPDEVICESELECT);
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    layoutIds.put(R.layout.activity_other_device, LAYOUT_ACTIVITYOTHERDEVICE);
    layoutIds.put(R.layout.activity_phone_support, LAYOUT_ACTIVITYPHONESUPPORT);
    layoutIds.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
    layoutIds.put(R.layout.activity_pre_login_all_services, LAYOUT_ACTIVITYPRELOGINALLSERVICES);
    layoutIds.put(R.layout.activity_profile_screen, LAYOUT_ACTIVITYPROFILESCREEN);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_scanned_documents, LAYOUT_ACTIVITYSCANNEDDOCUMENTS);
    layoutIds.put(R.layout.activity_search_filter, LAYOUT_ACTIVITYSEARCHFILTER);
    layoutIds.put(R.layout.activity_security_questions, LAYOUT_ACTIVITYSECURITYQUESTIONS);
    layoutIds.put(R.layout.activity_select_account_recovery, LAYOUT_ACTIVITYSELECTACCOUNTRECOVERY);
    layoutIds.put(R.layout.activity_send_feedback, LAYOUT_ACTIVITYSENDFEEDBACK);
    layoutIds.put(R.layout.activity_service_directory, LAYOUT_ACTIVITYSERVICEDIRECTORY);
    layoutIds.put(R.layout.activity_service_directory_detail_actiivty, LAYOUT_ACTIVITYSERVICEDIRECTORYDETAILACTIIVTY);
    layoutIds.put(R.layout.activity_session, LAYOUT_ACTIVITYSESSION);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_side_menu, LAYOUT_ACTIVITYSIDEMENU);
    layoutIds.put(R.layout.activity_siegmann_epub, LAYOUT_ACTIVITYSIEGMANNEPUB);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    layoutIds.put(R.layout.activity_type_notification, LAYOUT_ACTIVITYTYPENOTIFICATION);
    layoutIds.put(R.layout.activity_under_maintenance, LAYOUT_ACTIVITYUNDERMAINTENANCE);
    layoutIds.put(R.layout.activity_update_mpin, LAYOUT_ACTIVITYUPDATEMPIN);
    layoutIds.put(R.layout.activity_validate_otp, LAYOUT_ACTIVITYVALIDATEOTP);
    layoutIds.put(R.layout.activity_verify_mpin, LAYOUT_ACTIVITYVERIFYMPIN);
    layoutIds.put(R.layout.activity_webview_about, LAYOUT_ACTIVITYWEBVIEWABOUT);
    layoutIds.put(R.layout.add_category_item, LAYOUT_ADDCATEGORYITEM);
    layoutIds.put(R.layout.add_more_item, LAYOUT_ADDMOREITEM);
    layoutIds.put(R.layout.all_service_category_item_view, LAYOUT_ALLSERVICECATEGORYITEMVIEW);
    layoutIds.put(R.layout.all_service_item_view, LAYOUT_ALLSERVICEITEMVIEW);
    // The layout appbar_torvolin_view is stored under LAYOUT_APPBARDIGILOCKERVIEW, so any search
    // by layout name has to follow this pairing and not the constant's name.
    layoutIds.put(R.layout.appbar_torvolin_view, LAYOUT_APPBARDIGILOCKERVIEW);
    layoutIds.put(R.layout.appbar_reset_view, LAYOUT_APPBARRESETVIEW);
    layoutIds.put(R.layout.appbar_with_right_drawble, LAYOUT_APPBARWITHRIGHTDRAWBLE);
    layoutIds.put(R.layout.bbps_transaction_item, LAYOUT_BBPSTRANSACTIONITEM);
    layoutIds.put(R.layout.bottom_sheet_item, LAYOUT_BOTTOMSHEETITEM);
    layoutIds.put(R.layout.cat_item_directory, LAYOUT_CATITEMDIRECTORY);
    layoutIds.put(R.layout.category_item_view, LAYOUT_CATEGORYITEMVIEW);
    layoutIds.put(R.layout.chat_message_item_received, LAYOUT_CHATMESSAGEITEMRECEIVED);
    layoutIds.put(R.layout.chat_message_item_sent, LAYOUT_CHATMESSAGEITEMSENT);
    layoutIds.put(R.layout.custom_dialog_view, LAYOUT_CUSTOMDIALOGVIEW);
    layoutIds.put(R.layout.dbt_item_view, LAYOUT_DBTITEMVIEW);
    layoutIds.put(R.layout.dialog_set_mpin, LAYOUT_DIALOGSETMPIN);
    layoutIds.put(R.layout.digi_doc_search_item, LAYOUT_DIGIDOCSEARCHITEM);
    layoutIds.put(R.layout.digi_select_doc_item, LAYOUT_DIGISELECTDOCITEM);
    layoutIds.put(R.layout.directory_service_item, LAYOUT_DIRECTORYSERVICEITEM);
    layoutIds.put(R.layout.doc_grid_item, LAYOUT_DOCGRIDITEM);
    layoutIds.put(R.layout.document_item_shimmer, LAYOUT_DOCUMENTITEMSHIMMER);
    layoutIds.put(R.layout.document_item_view, LAYOUT_DOCUMENTITEMVIEW);
    layoutIds.put(R.layout.filter_department_item, LAYOUT_FILTERDEPARTMENTITEM);
    layoutIds.put(R.layout.filter_service_cat_item, LAYOUT_FILTERSERVICECATITEM);
    layoutIds.put(R.layout.flagship_service_item_view, LAYOUT_FLAGSHIPSERVICEITEMVIEW);
    layoutIds.put(R.layout.flagship_service_shimmer_item, LAYOUT_FLAGSHIPSERVICESHIMMERITEM);
    layoutIds.put(R.layout.fragment_all_notification, LAYOUT_FRAGMENTALLNOTIFICATION);
    layoutIds.put(R.layout.fragment_dialog_bottom_sheet, LAYOUT_FRAGMENTDIALOGBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_issued_docs, LAYOUT_FRAGMENTISSUEDDOCS);
    layoutIds.put(R.layout.fragment_other_services, LAYOUT_FRAGMENTOTHERSERVICES);
    layoutIds.put(R.layout.fragment_profile_account_info, LAYOUT_FRAGMENTPROFILEACCOUNTINFO);
    layoutIds.put(R.layout.fragment_profile_general_info, LAYOUT_FRAGMENTPROFILEGENERALINFO);
    layoutIds.put(R.layout.fragment_promotions_notification, LAYOUT_FRAGMENTPROMOTIONSNOTIFICATION);
    layoutIds.put(R.layout.fragment_sorting, LAYOUT_FRAGMENTSORTING);
    layoutIds.put(R.layout.fragment_transaction_notification, LAYOUT_FRAGMENTTRANSACTIONNOTIFICATION);
    layoutIds.put(R.layout.fragment_umang_services, LAYOUT_FRAGMENTUMANGSERVICES);
    // Last entry of the second block's range ends just before this line; fragment_uploaded_docs
    // maps to 103 and belongs with the numbers from 101 up.
    layoutIds.put(R.layout.fragment_uploaded_docs, LAYOUT_FRAGMENTUPLOADEDDOCS);
    layoutIds.put(R.layout.global_search_item, LAYOUT_GLOBALSEARCHITEM);
    layoutIds.put(R.layout.global_search_title_item, LAYOUT_GLOBALSEARCHTITLEITEM);
    layoutIds.put(R.layout.home_bottom_navigation, LAYOUT_HOMEBOTTOMNAVIGATION);
    layoutIds.put(R.layout.home_bottom_sheet_prelogin, LAYOUT_HOMEBOTTOMSHEETPRELOGIN);
    layoutIds.put(R.layout.home_header_view, LAYOUT_HOMEHEADERVIEW);
    layoutIds.put(R.layout.home_weather_view, LAYOUT_HOMEWEATHERVIEW);
    layoutIds.put(R.layout.indicator_item_view, LAYOUT_INDICATORITEMVIEW);
    layoutIds.put(R.layout.issued_doc_item, LAYOUT_ISSUEDDOCITEM);
    layoutIds.put(R.layout.jp_device_item_view, LAYOUT_JPDEVICEITEMVIEW);
    layoutIds.put(R.layout.keyword_item, LAYOUT_KEYWORDITEM);
    layoutIds.put(R.layout.language_item_view, LAYOUT_LANGUAGEITEMVIEW);
    layoutIds.put(R.layout.load_more_loader, LAYOUT_LOADMORELOADER);
    layoutIds.put(R.layout.new_service_item_view, LAYOUT_NEWSERVICEITEMVIEW);
    layoutIds.put(R.layout.new_service_shimmer_item, LAYOUT_NEWSERVICESHIMMERITEM);
    layoutIds.put(R.layout.notification_header_item, LAYOUT_NOTIFICATIONHEADERITEM);
    layoutIds.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    layoutIds.put(R.layout.scan_document_grid_item, LAYOUT_SCANDOCUMENTGRIDITEM);
    layoutIds.put(R.layout.scan_document_item, LAYOUT_SCANDOCUMENTITEM);
    layoutIds.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    layoutIds.put(R.layout.section_custom_item, LAYOUT_SECTIONCUSTOMITEM);
    layoutIds.put(R.layout.see_all_item, LAYOUT_SEEALLITEM);
    layoutIds.put(R.layout.service_directory_header_item, LAYOUT_SERVICEDIRECTORYHEADERITEM);
    layoutIds.put(R.layout.service_directory_item, LAYOUT_SERVICEDIRECTORYITEM);
    layoutIds.put(R.layout.service_item_shimmer, LAYOUT_SERVICEITEMSHIMMER);
    layoutIds.put(R.layout.service_item_view, LAYOUT_SERVICEITEMVIEW);
    layoutIds.put(R.layout.session_item_view, LAYOUT_SESSIONITEMVIEW);
    layoutIds.put(R.layout.setting_item_view, LAYOUT_SETTINGITEMVIEW);
    layoutIds.put(R.layout.side_menu_item, LAYOUT_SIDEMENUITEM);
    layoutIds.put(R.layout.side_menu_sub_list_item, LAYOUT_SIDEMENUSUBLISTITEM);
    layoutIds.put(R.layout.state_item_view, LAYOUT_STATEITEMVIEW);
    layoutIds.put(R.layout.transaction_history_item, LAYOUT_TRANSACTIONHISTORYITEM);
    layoutIds.put(R.layout.transaction_item_shimmer, LAYOUT_TRANSACTIONITEMSHIMMER);
    // Final put, local number 136. After this static block runs, the table holds 136 entries, one
    // for each LAYOUT_ constant.
    layoutIds.put(R.layout.transaction_item_view, LAYOUT_TRANSACTIONITEMVIEW);
  }

  /**
   * Handles local numbers 1 to 50. It is public, so callers other than getDataBinder can reach it
   * with any number. The component and view are passed unchanged to the binding constructor. The
   * tag must be the exact string expected for that layout, or the method throws.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only the numbers 1 to 50 have a case here; any other value skips the switch and the method
    // returns null.
    switch(localizedLayoutId) {
      // Every case follows one pattern: compare the tag with a fixed string, build the binding on
      // a match, otherwise throw. String.equals returns false for a null or non-String tag, so in
      // that situation this method throws and does not return null.
      case LAYOUT_ACTIONITEMVIEW: {
        if ("layout/action_item_view_0".equals(tag)) {
          // The layout action_item_view is bound with ServiceItemBinding. The class name does not
          // follow the layout name, and this case is the only place in this mapper that links the
          // two.
          return new ServiceItemBinding(component, view);
        }
        // A wrong tag means the view was not inflated from the layout the caller named. The
        // message includes the received tag, which prints as "null" when the tag is null.
        throw new IllegalArgumentException("The tag for action_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          // This layout has "activity" in its name, yet it is bound with AboutUsFragmentBinding;
          // the pairing is set only by this case.
          return new AboutUsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTRECOVERY: {
        if ("layout/activity_account_recovery_0".equals(tag)) {
          // The layouts whose binding classes end in Impl are built the same way as the others.
          // This mapper only calls the two-argument constructor for each.
          return new AccountRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_recovery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new AccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALLSERVICES: {
        if ("layout/activity_all_services_0".equals(tag)) {
          return new AllServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_services is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALLSTATES: {
        if ("layout/activity_all_states_0".equals(tag)) {
          return new AllStatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_states is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALTMOBILE: {
        if ("layout/activity_alt_mobile_0".equals(tag)) {
          return new AltMobileScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alt_mobile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALTMOBILEOTP: {
        if ("layout/activity_alt_mobile_otp_0".equals(tag)) {
          return new AltMobileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alt_mobile_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALTERMOBILERECOVERY: {
        if ("layout/activity_alter_mobile_recovery_0".equals(tag)) {
          return new AlterMobileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_mobile_recovery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBARCODESCANNER: {
        if ("layout/activity_bar_code_scanner_0".equals(tag)) {
          return new BarCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bar_code_scanner is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          // activity_browser gets AppBrowserBinding. A change to that class's constructor
          // signature would break this line and every other case that builds the same shape.
          return new AppBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new CategoryScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
        if ("layout/activity_change_mobile_number_0".equals(tag)) {
          return new ChangeMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEMOBILEOTP: {
        if ("layout/activity_change_mobile_otp_0".equals(tag)) {
          return new ChangeMobileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEMPIN: {
        if ("layout/activity_change_mpin_0".equals(tag)) {
          return new ChangeMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mpin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMONVALIDATEEMAILOTP: {
        if ("layout/activity_common_validate_email_otp_0".equals(tag)) {
          return new ValidateEmailOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_validate_email_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMONVALIDATEOTP: {
        if ("layout/activity_common_validate_otp_0".equals(tag)) {
          return new CommonValidateOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_validate_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMONWEBVIEW: {
        if ("layout/activity_common_webview_0".equals(tag)) {
          // activity_common_webview builds CommonWebViewBinding. The tag string must keep the "_0"
          // suffix exactly as written; "layout/activity_common_webview" alone would be rejected.
          return new CommonWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVICEINFO: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new DeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDIGIDOCFORM: {
        if ("layout/activity_digi_doc_form_0".equals(tag)) {
          return new DigiDocFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digi_doc_form is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDIGIDOCSEARCH: {
        if ("layout/activity_digi_doc_search_0".equals(tag)) {
          return new DigiDocSearchBindingImpl(component, view);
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
          // The four layouts numbered 24 to 27 are bound with classes whose names start with
          // TorvoLin. Their layout names differ, so these cases should be searched by layout name.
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
          return new TorvoLinMainBindingImpl(component, view);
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
      case LAYOUT_ACTIVITYDOCUMENTCROPVIEW: {
        if ("layout/activity_document_crop_view_0".equals(tag)) {
          return new DocumentCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_crop_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEMAILSET: {
        if ("layout/activity_email_set_0".equals(tag)) {
          return new EmailSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEMAILSUPPORT: {
        if ("layout/activity_email_support_0".equals(tag)) {
          return new EmailSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_support is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEULA: {
        if ("layout/activity_eula_0".equals(tag)) {
          return new EulaScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFILTERSERVICECATEGORY: {
        if ("layout/activity_filter_service_category_0".equals(tag)) {
          return new FilterCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_service_category is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGETMPIN: {
        if ("layout/activity_forget_mpin_0".equals(tag)) {
          // activity_forget_mpin is bound with DaldeNorBindingImpl; only this case ties that class
          // to this layout.
          return new DaldeNorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_mpin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGOTMPINQUESTIONS: {
        if ("layout/activity_forgot_mpin_questions_0".equals(tag)) {
          return new ForgotMpinQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_mpin_questions is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGLOBALSEARCH: {
        if ("layout/activity_global_search_0".equals(tag)) {
          return new GlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          // activity_home, local number 37, gets HomeFragmentBindingImpl. A full lookup therefore
          // runs R.layout.activity_home, then 37, then block (37 - 1) / 50 = 0, then this case.
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJPDEVICESELECT: {
        if ("layout/activity_j_p_device_select_0".equals(tag)) {
          // activity_j_p_device_select is matched by a tag that keeps the underscores between j
          // and p.
          return new DeviceSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_j_p_device_select is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new SelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new NotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOTHERDEVICE: {
        if ("layout/activity_other_device_0".equals(tag)) {
          return new OtherDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_device is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHONESUPPORT: {
        if ("layout/activity_phone_support_0".equals(tag)) {
          return new PhoneSupportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_support is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRELOGIN: {
        if ("layout/activity_pre_login_0".equals(tag)) {
          return new PreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRELOGINALLSERVICES: {
        if ("layout/activity_pre_login_all_services_0".equals(tag)) {
          return new PreLoginAllServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login_all_services is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILESCREEN: {
        if ("layout/activity_profile_screen_0".equals(tag)) {
          return new ProfileScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_screen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANNEDDOCUMENTS: {
        if ("layout/activity_scanned_documents_0".equals(tag)) {
          return new ScannedDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_documents is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHFILTER: {
        if ("layout/activity_search_filter_0".equals(tag)) {
          return new SearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECURITYQUESTIONS: {
        if ("layout/activity_security_questions_0".equals(tag)) {
          // Number 50 is the last case in this method; number 51 and above fall through to the
          // null return below.
          return new SecurityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_questions is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never gets here, because it only
    // sends numbers 1 to 50 to this method and each of them has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as bindLayouts1To50: exact tag match, then
   * construction, otherwise IllegalArgumentException.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_ACTIVITYSELECTACCOUNTRECOVERY: {
        if ("layout/activity_select_account_recovery_0".equals(tag)) {
          // Number 51, the first number in this block. A new layout numbered from 51 to 100 needs
          // its case in this switch and not in the other two.
          return new SelectAccountRecoveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account_recovery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSENDFEEDBACK: {
        if ("layout/activity_send_feedback_0".equals(tag)) {
          return new SendFeedbackBindingImpl(component, view);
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
        // The tag string keeps the spelling "actiivty" from the layout name; any correction here
        // would have to match the layout name and LayoutIdLookup, or every inflated view of this
        // layout would be rejected.
        if ("layout/activity_service_directory_detail_actiivty_0".equals(tag)) {
          return new ServiceDirectoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_directory_detail_actiivty is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSESSION: {
        if ("layout/activity_session_0".equals(tag)) {
          return new SessionActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          // activity_settings is bound with SettingsFragmentBindingImpl, another case where the
          // binding class's name does not follow the layout name.
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIDEMENU: {
        if ("layout/activity_side_menu_0".equals(tag)) {
          return new SideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_side_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIEGMANNEPUB: {
        if ("layout/activity_siegmann_epub_0".equals(tag)) {
          return new SiegmannEpubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_siegmann_epub is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTYPENOTIFICATION: {
        if ("layout/activity_type_notification_0".equals(tag)) {
          return new TypeNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUNDERMAINTENANCE: {
        if ("layout/activity_under_maintenance_0".equals(tag)) {
          return new UnderMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_under_maintenance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEMPIN: {
        if ("layout/activity_update_mpin_0".equals(tag)) {
          return new UpdateMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_mpin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVALIDATEOTP: {
        if ("layout/activity_validate_otp_0".equals(tag)) {
          return new ValidateOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFYMPIN: {
        if ("layout/activity_verify_mpin_0".equals(tag)) {
          return new VerifyMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_mpin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEWABOUT: {
        if ("layout/activity_webview_about_0".equals(tag)) {
          return new AboutWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_about is invalid. Received: " + tag);
      }
      case LAYOUT_ADDCATEGORYITEM: {
        if ("layout/add_category_item_0".equals(tag)) {
          // add_category_item builds CategoryItemBinding. This is a different class from
          // CategoryItemViewBindingImpl, which category_item_view uses further down.
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_category_item is invalid. Received: " + tag);
      }
      case LAYOUT_ADDMOREITEM: {
        if ("layout/add_more_item_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_more_item is invalid. Received: " + tag);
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
      case LAYOUT_APPBARDIGILOCKERVIEW: {
        if ("layout/appbar_torvolin_view_0".equals(tag)) {
          // Case 71. Its tag names appbar_torvolin_view, matching the layoutIds entry put under
          // this constant.
          return new AppBarTorvolinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_torvolin_view is invalid. Received: " + tag);
      }
      case LAYOUT_APPBARRESETVIEW: {
        if ("layout/appbar_reset_view_0".equals(tag)) {
          // appbar_reset_view is bound with ResetPasswordBinding; only this case connects the two
          // names.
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
      case LAYOUT_BBPSTRANSACTIONITEM: {
        if ("layout/bbps_transaction_item_0".equals(tag)) {
          return new BillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_transaction_item is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETITEM: {
        if ("layout/bottom_sheet_item_0".equals(tag)) {
          return new BottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item is invalid. Received: " + tag);
      }
      case LAYOUT_CATITEMDIRECTORY: {
        if ("layout/cat_item_directory_0".equals(tag)) {
          return new CatItemDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cat_item_directory is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYITEMVIEW: {
        if ("layout/category_item_view_0".equals(tag)) {
          return new CategoryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_CHATMESSAGEITEMRECEIVED: {
        if ("layout/chat_message_item_received_0".equals(tag)) {
          return new ChatItemReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_item_received is invalid. Received: " + tag);
      }
      case LAYOUT_CHATMESSAGEITEMSENT: {
        if ("layout/chat_message_item_sent_0".equals(tag)) {
          // chat_message_item_sent builds ChatItemBinding, while the received variant above builds
          // ChatItemReceivedBindingImpl. The two chat rows therefore have separate binding
          // classes.
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_item_sent is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMDIALOGVIEW: {
        if ("layout/custom_dialog_view_0".equals(tag)) {
          return new DialogCustomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_view is invalid. Received: " + tag);
      }
      case LAYOUT_DBTITEMVIEW: {
        if ("layout/dbt_item_view_0".equals(tag)) {
          return new DbtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dbt_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSETMPIN: {
        if ("layout/dialog_set_mpin_0".equals(tag)) {
          return new MpinSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_mpin is invalid. Received: " + tag);
      }
      case LAYOUT_DIGIDOCSEARCHITEM: {
        if ("layout/digi_doc_search_item_0".equals(tag)) {
          return new IssuerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for digi_doc_search_item is invalid. Received: " + tag);
      }
      case LAYOUT_DIGISELECTDOCITEM: {
        if ("layout/digi_select_doc_item_0".equals(tag)) {
          return new DigiSelectDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for digi_select_doc_item is invalid. Received: " + tag);
      }
      case LAYOUT_DIRECTORYSERVICEITEM: {
        if ("layout/directory_service_item_0".equals(tag)) {
          return new SubServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for directory_service_item is invalid. Received: " + tag);
      }
      case LAYOUT_DOCGRIDITEM: {
        if ("layout/doc_grid_item_0".equals(tag)) {
          return new DocGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doc_grid_item is invalid. Received: " + tag);
      }
      case LAYOUT_DOCUMENTITEMSHIMMER: {
        if ("layout/document_item_shimmer_0".equals(tag)) {
          // document_item_shimmer is bound with DocumentItemViewBindingImpl, while
          // document_item_view, the next case, uses DocumentCardBinding. Swapping them would give
          // each layout a binding written for the other one.
          return new DocumentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_item_shimmer is invalid. Received: " + tag);
      }
      case LAYOUT_DOCUMENTITEMVIEW: {
        if ("layout/document_item_view_0".equals(tag)) {
          return new DocumentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for document_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERDEPARTMENTITEM: {
        if ("layout/filter_department_item_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_department_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERSERVICECATITEM: {
        if ("layout/filter_service_cat_item_0".equals(tag)) {
          // filter_service_cat_item uses SelectableItemBinding. service_directory_item in the
          // third method uses SelectableItemBindingImpl, a separate class name.
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_service_cat_item is invalid. Received: " + tag);
      }
      case LAYOUT_FLAGSHIPSERVICEITEMVIEW: {
        if ("layout/flagship_service_item_view_0".equals(tag)) {
          return new FlagshipServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flagship_service_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_FLAGSHIPSERVICESHIMMERITEM: {
        if ("layout/flagship_service_shimmer_item_0".equals(tag)) {
          // flagship_service_shimmer_item is bound with DocItemBinding; the class name gives no
          // hint of this layout.
          return new DocItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flagship_service_shimmer_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTALLNOTIFICATION: {
        if ("layout/fragment_all_notification_0".equals(tag)) {
          return new NotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_notification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGBOTTOMSHEET: {
        if ("layout/fragment_dialog_bottom_sheet_0".equals(tag)) {
          return new DialogBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTISSUEDDOCS: {
        if ("layout/fragment_issued_docs_0".equals(tag)) {
          return new IssuedDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_issued_docs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOTHERSERVICES: {
        if ("layout/fragment_other_services_0".equals(tag)) {
          return new OtherServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_services is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEACCOUNTINFO: {
        if ("layout/fragment_profile_account_info_0".equals(tag)) {
          return new ProfileAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_account_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEGENERALINFO: {
        if ("layout/fragment_profile_general_info_0".equals(tag)) {
          return new ProfileGeneralInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_general_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROMOTIONSNOTIFICATION: {
        if ("layout/fragment_promotions_notification_0".equals(tag)) {
          return new PromotionNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotions_notification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSORTING: {
        if ("layout/fragment_sorting_0".equals(tag)) {
          // Number 100, the last case of this block. fragment_sorting gets
          // BottomSheetFilterBindingImpl.
          return new BottomSheetFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sorting is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100; getDataBinder sends only numbers from that range
    // here, and every one of them has a case.
    return null;
  }

  /**
   * Handles local numbers 101 to 136, the last, partly filled block of fifty. The pattern is the
   * same as in the two methods above.
   */
  public final ViewDataBinding bindLayouts101To136(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_FRAGMENTTRANSACTIONNOTIFICATION: {
        if ("layout/fragment_transaction_notification_0".equals(tag)) {
          // Number 101, the first number routed here by (101 - 1) / 50 = 2.
          return new TransactionNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_notification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUMANGSERVICES: {
        if ("layout/fragment_umang_services_0".equals(tag)) {
          return new UmangServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_umang_services is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPLOADEDDOCS: {
        if ("layout/fragment_uploaded_docs_0".equals(tag)) {
          return new UploadedDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uploaded_docs is invalid. Received: " + tag);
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
      case LAYOUT_HOMEBOTTOMNAVIGATION: {
        if ("layout/home_bottom_navigation_0".equals(tag)) {
          // home_bottom_navigation builds HomeScreenBinding; the activity_home layout uses
          // HomeFragmentBindingImpl instead, so these two home layouts have different binding
          // classes.
          return new HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_navigation is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBOTTOMSHEETPRELOGIN: {
        if ("layout/home_bottom_sheet_prelogin_0".equals(tag)) {
          return new HomeBottomSheetPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_sheet_prelogin is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEHEADERVIEW: {
        if ("layout/home_header_view_0".equals(tag)) {
          return new HomeHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_view is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEWEATHERVIEW: {
        if ("layout/home_weather_view_0".equals(tag)) {
          // home_weather_view is bound with HomeRecentServicesBinding; only this case pairs them.
          return new HomeRecentServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_weather_view is invalid. Received: " + tag);
      }
      case LAYOUT_INDICATORITEMVIEW: {
        if ("layout/indicator_item_view_0".equals(tag)) {
          return new FillProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for indicator_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_ISSUEDDOCITEM: {
        if ("layout/issued_doc_item_0".equals(tag)) {
          return new IssuedDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for issued_doc_item is invalid. Received: " + tag);
      }
      case LAYOUT_JPDEVICEITEMVIEW: {
        if ("layout/jp_device_item_view_0".equals(tag)) {
          return new BioDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jp_device_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_KEYWORDITEM: {
        if ("layout/keyword_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyword_item is invalid. Received: " + tag);
      }
      case LAYOUT_LANGUAGEITEMVIEW: {
        if ("layout/language_item_view_0".equals(tag)) {
          return new FilterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_LOADMORELOADER: {
        if ("layout/load_more_loader_0".equals(tag)) {
          // load_more_loader is bound with EmptyLayoutBindingImpl.
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_loader is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSERVICEITEMVIEW: {
        if ("layout/new_service_item_view_0".equals(tag)) {
          return new NewServiceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_service_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSERVICESHIMMERITEM: {
        if ("layout/new_service_shimmer_item_0".equals(tag)) {
          return new ServiceHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_service_shimmer_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONHEADERITEM: {
        if ("layout/notification_header_item_0".equals(tag)) {
          return new ClearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          // notification_item builds ItemSummaryBinding, and notification_header_item above builds
          // ClearItemBinding; the two belong to different layouts despite the similar names.
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case LAYOUT_SCANDOCUMENTGRIDITEM: {
        if ("layout/scan_document_grid_item_0".equals(tag)) {
          // scan_document_grid_item is bound with MenuItemBinding, and scan_document_item with
          // DocumentItemBinding in the next case.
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
      case LAYOUT_SEARCHHEADER: {
        if ("layout/search_header_0".equals(tag)) {
          return new ToolbarSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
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
      case LAYOUT_SERVICEDIRECTORYHEADERITEM: {
        if ("layout/service_directory_header_item_0".equals(tag)) {
          return new TextVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for service_directory_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_SERVICEDIRECTORYITEM: {
        if ("layout/service_directory_item_0".equals(tag)) {
          // service_directory_item builds SelectableItemBindingImpl, a separate class from the
          // SelectableItemBinding used for filter_service_cat_item.
          return new SelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_directory_item is invalid. Received: " + tag);
      }
      case LAYOUT_SERVICEITEMSHIMMER: {
        if ("layout/service_item_shimmer_0".equals(tag)) {
          return new ServiceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_shimmer is invalid. Received: " + tag);
      }
      case LAYOUT_SERVICEITEMVIEW: {
        if ("layout/service_item_view_0".equals(tag)) {
          // service_item_view builds ServiceItemBindingImpl, while action_item_view in the first
          // method builds ServiceItemBinding. The two similar class names serve different layouts.
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_SESSIONITEMVIEW: {
        if ("layout/session_item_view_0".equals(tag)) {
          return new SessionLogoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for session_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_SETTINGITEMVIEW: {
        if ("layout/setting_item_view_0".equals(tag)) {
          return new ToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_SIDEMENUITEM: {
        if ("layout/side_menu_item_0".equals(tag)) {
          return new SideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_SIDEMENUSUBLISTITEM: {
        if ("layout/side_menu_sub_list_item_0".equals(tag)) {
          return new ItemSideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_sub_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_STATEITEMVIEW: {
        if ("layout/state_item_view_0".equals(tag)) {
          return new StateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_TRANSACTIONHISTORYITEM: {
        if ("layout/transaction_history_item_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
      }
      case LAYOUT_TRANSACTIONITEMSHIMMER: {
        if ("layout/transaction_item_shimmer_0".equals(tag)) {
          return new ServiceNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item_shimmer is invalid. Received: " + tag);
      }
      case LAYOUT_TRANSACTIONITEMVIEW: {
        if ("layout/transaction_item_view_0".equals(tag)) {
          // Number 136, the last case of the last block. transaction_item_view is bound with
          // CustomTextBindingImpl.
          return new CustomTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 136. getDataBinder's block 2 also covers 137 to 150,
    // and no layout uses those numbers, so none of them reaches this line through layoutIds.
    return null;
  }

  /**
   * Gives the runtime the one other mapper this module depends on, the base-adapters
   * DataBinderMapperImpl. A new list and a new mapper instance are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It turns the resource id into a local number, insists on a
   * tag, and then hands off to the bind method for that number's block. It returns null for layout
   * ids not in layoutIds; for known ids it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that this mapper does not know.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip both the tag check and the dispatch, so a view without a tag only
    // throws here when its layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      // The tag carries the "layout/<name>_0" string that the chosen case compares against the
      // layout's name.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a RuntimeException, before dispatch. The bind methods
      // themselves throw IllegalArgumentException only when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the block of fifty from the 1-based number. For example, service_item_view has local
      // number 128, and (128 - 1) / 50 = 2 selects bindLayouts101To136, whose case 128 builds
      // ServiceItemBindingImpl when the tag is "layout/service_item_view_0". Number 50 gives 49 /
      // 50 = 0 and number 51 gives 50 / 50 = 1, so each block boundary falls between 50 and 51 and
      // between 100 and 101.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To136(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from layoutIds. The runtime can then look for the layout in
    // the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 both for a null tag and for
   * a tag this mapper does not know, the same "not found" value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered here, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers; a missing key gives null, which the next line turns into 0
    // rather than unboxing and failing with a NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is made of several views. Only the array's first view is used
   * for the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns at once, before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can come from that access.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a layout id found in layoutIds reaches this tag check; a null tag on the first view
      // then throws the same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id into its name through BrIdLookup. SparseArray.get returns null for
   * an id not in the table, so callers get null, not an exception, for unknown ids.
   */
  @Override
  public String convertBrIdToString(int localeId) {
    String tmpVal = BrIdLookup.brNames.get(localeId);
    return tmpVal;
  }

  /**
   * Table of the 16 binding-variable names, keyed by ids 0 to 15 without gaps. The initial
   * capacity matches the entry count. A new variable needs both its id and its name added here, or
   * convertBrIdToString will return null for it.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(16);
    static {
      // Id 0 is stored as "_all", and the real variable names start at id 1.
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
      // Id 15, the highest key in the table; for example, convertBrIdToString(15) returns
      // "viewModel" and convertBrIdToString(16) returns null.
      brNames.put(15, "viewModel");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, used by getLayoutId. Every key is exactly the
   * string that the matching case in a bind method accepts. Editing a tag in one place only would
   * make getLayoutId and getDataBinder disagree about that layout.
   */
  public static class LayoutIdLookup {
    /**
     * Initial capacity 136, the number of tag entries put in the static block below.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(136);
    static {
      // Round trip for one entry: "layout/action_item_view_0" gives R.layout.action_item_view,
      // layoutIds turns that into local number 1, block (1 - 1) / 50 = 0 selects bindLayouts1To50,
      // and the same string is accepted there before ServiceItemBinding is built.
      layoutIdsByTag.put("layout/action_item_view_0", R.layout.action_item_view);
      layoutIdsByTag.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutIdsByTag.put("layout/activity_account_recovery_0", R.layout.activity_account_recovery);
      layoutIdsByTag.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      layoutIdsByTag.put("layout/activity_all_services_0", R.layout.activity_all_services);
      layoutIdsByTag.put("layout/activity_all_states_0", R.layout.activity_all_states);
      layoutIdsByTag.put("layout/activity_alt_mobile_0", R.layout.activity_alt_mobile);
      layoutIdsByTag.put("layout/activity_alt_mobile_otp_0", R.layout.activity_alt_mobile_otp);
      layoutIdsByTag.put("layout/activity_alter_mobile_recovery_0", R.layout.activity_alter_mobile_recovery);
      layoutIdsByTag.put("layout/activity_bar_code_scanner_0", R.layout.activity_bar_code_scanner);
      layoutIdsByTag.put("layout/activity_browser_0", R.layout.activity_browser);
      layoutIdsByTag.put("layout/activity_category_0", R.layout.activity_category);
      layoutIdsByTag.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
      layoutIdsByTag.put("layout/activity_change_mobile_otp_0", R.layout.activity_change_mobile_otp);
      layoutIdsByTag.put("layout/activity_change_mpin_0", R.layout.activity_change_mpin);
      layoutIdsByTag.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIdsByTag.put("layout/activity_common_validate_email_otp_0", R.layout.activity_common_validate_email_otp);
      layoutIdsByTag.put("layout/activity_common_validate_otp_0", R.layout.activity_common_validate_otp);
      layoutIdsByTag.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      layoutIdsByTag.put("layout/activity_device_info_0", R.layout.activity_device_info);
      layoutIdsByTag.put("layout/activity_digi_doc_form_0", R.layout.activity_digi_doc_form);
      layoutIdsByTag.put("layout/activity_digi_doc_search_0", R.layout.activity_digi_doc_search);
      layoutIdsByTag.put("layout/activity_digi_folder_0", R.layout.activity_digi_folder);
      layoutIdsByTag.put("layout/activity_digi_locker_as_service_0", R.layout.activity_digi_locker_as_service);
      layoutIdsByTag.put("layout/activity_digi_locker_docs_view_0", R.layout.activity_digi_locker_docs_view);
      layoutIdsByTag.put("layout/activity_digi_locker_main_0", R.layout.activity_digi_locker_main);
      layoutIdsByTag.put("layout/activity_digi_locker_webview_0", R.layout.activity_digi_locker_webview);
      layoutIdsByTag.put("layout/activity_digi_select_doc_0", R.layout.activity_digi_select_doc);
      layoutIdsByTag.put("layout/activity_document_crop_view_0", R.layout.activity_document_crop_view);
      layoutIdsByTag.put("layout/activity_email_set_0", R.layout.activity_email_set);
      layoutIdsByTag.put("layout/activity_email_support_0", R.layout.activity_email_support);
      layoutIdsByTag.put("layout/activity_eula_0", R.layout.activity_eula);
      layoutIdsByTag.put("layout/activity_filter_service_category_0", R.layout.activity_filter_service_category);
      layoutIdsByTag.put("layout/activity_forget_mpin_0", R.layout.activity_forget_mpin);
      layoutIdsByTag.put("layout/activity_forgot_mpin_questions_0", R.layout.activity_forgot_mpin_questions);
      layoutIdsByTag.put("layout/activity_global_search_0", R.layout.activity_global_search);
      // getLayoutId("layout/activity_home_0") returns R.layout.activity_home through this entry,
      // while a tag without the "_0" suffix is not a key and gives 0.
      layoutIdsByTag.put("layout/activity_home_0", R.layout.activity_home);
      layoutIdsByTag.put("layout/activity_j_p_device_select_0", R.layout.activity_j_p_device_select);
      layoutIdsByTag.put("layout/activity_language_0", R.layout.activity_language);
      layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByTag.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      layoutIdsByTag.put("layout/activity_other_device_0", R.layout.activity_other_device);
      layoutIdsByTag.put("layout/activity_phone_support_0", R.layout.activity_phone_support);
      layoutIdsByTag.put("layout/activity_pre_login_0", R.layout.activity_pre_login);
      layoutIdsByTag.put("layout/activity_pre_login_all_services_0", R.layout.activity_pre_login_all_services);
      layoutIdsByTag.put("layout/activity_profile_screen_0", R.layout.activity_profile_screen);
      layoutIdsByTag.put("layout/activity_register_0", R.layout.activity_register);
      layoutIdsByTag.put("layout/activity_scanned_documents_0", R.layout.activity_scanned_documents);
      layoutIdsByTag.put("layout/activity_search_filter_0", R.layout.activity_search_filter);
      layoutIdsByTag.put("layout/activity_security_questions_0", R.layout.activity_security_questions);
      layoutIdsByTag.put("layout/activity_select_account_recovery_0", R.layout.activity_select_account_recovery);
      layoutIdsByTag.put("layout/activity_send_feedback_0", R.layout.activity_send_feedback);
      layoutIdsByTag.put("layout/activity_service_directory_0", R.layout.activity_service_directory);
      // The key keeps the "actiivty" spelling so that it matches both the resource name and the
      // tag check in bindLayouts51To100.
      layoutIdsByTag.put("layout/activity_service_directory_detail_actiivty_0", R.layout.activity_service_directory_detail_actiivty);
      layoutIdsByTag.put("layout/activity_session_0", R.layout.activity_session);
      layoutIdsByTag.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutIdsByTag.put("layout/activity_side_menu_0", R.layout.activity_side_menu);
      layoutIdsByTag.put("layout/activity_siegmann_epub_0", R.layout.activity_siegmann_epub);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      layoutIdsByTag.put("layout/activity_type_notification_0", R.layout.activity_type_notification);
      layoutIdsByTag.put("layout/activity_under_maintenance_0", R.layout.activity_under_maintenance);
      layoutIdsByTag.put("layout/activity_update_mpin_0", R.layout.activity_update_mpin);
      layoutIdsByTag.put("layout/activity_validate_otp_0", R.layout.activity_validate_otp);
      layoutIdsByTag.put("layout/activity_verify_mpin_0", R.layout.activity_verify_mpin);
      layoutIdsByTag.put("layout/activity_webview_about_0", R.layout.activity_webview_about);
      layoutIdsByTag.put("layout/add_category_item_0", R.layout.add_category_item);
      layoutIdsByTag.put("layout/add_more_item_0", R.layout.add_more_item);
      layoutIdsByTag.put("layout/all_service_category_item_view_0", R.layout.all_service_category_item_view);
      layoutIdsByTag.put("layout/all_service_item_view_0", R.layout.all_service_item_view);
      // The tag for appbar_torvolin_view, the layout whose local constant is named
      // LAYOUT_APPBARDIGILOCKERVIEW.
      layoutIdsByTag.put("layout/appbar_torvolin_view_0", R.layout.appbar_torvolin_view);
      layoutIdsByTag.put("layout/appbar_reset_view_0", R.layout.appbar_reset_view);
      layoutIdsByTag.put("layout/appbar_with_right_drawble_0", R.layout.appbar_with_right_drawble);
      layoutIdsByTag.put("layout/bbps_transaction_item_0", R.layout.bbps_transaction_item);
      layoutIdsByTag.put("layout/bottom_sheet_item_0", R.layout.bottom_sheet_item);
      layoutIdsByTag.put("layout/cat_item_directory_0", R.layout.cat_item_directory);
      layoutIdsByTag.put("layout/category_item_view_0", R.layout.category_item_view);
      layoutIdsByTag.put("layout/chat_message_item_received_0", R.layout.chat_message_item_received);
      layoutIdsByTag.put("layout/chat_message_item_sent_0", R.layout.chat_message_item_sent);
      layoutIdsByTag.put("layout/custom_dialog_view_0", R.layout.custom_dialog_view);
      layoutIdsByTag.put("layout/dbt_item_view_0", R.layout.dbt_item_view);
      layoutIdsByTag.put("layout/dialog_set_mpin_0", R.layout.dialog_set_mpin);
      layoutIdsByTag.put("layout/digi_doc_search_item_0", R.layout.digi_doc_search_item);
      layoutIdsByTag.put("layout/digi_select_doc_item_0", R.layout.digi_select_doc_item);
      layoutIdsByTag.put("layout/directory_service_item_0", R.layout.directory_service_item);
      layoutIdsByTag.put("layout/doc_grid_item_0", R.layout.doc_grid_item);
      layoutIdsByTag.put("layout/document_item_shimmer_0", R.layout.document_item_shimmer);
      layoutIdsByTag.put("layout/document_item_view_0", R.layout.document_item_view);
      layoutIdsByTag.put("layout/filter_department_item_0", R.layout.filter_department_item);
      layoutIdsByTag.put("layout/filter_service_cat_item_0", R.layout.filter_service_cat_item);
      layoutIdsByTag.put("layout/flagship_service_item_view_0", R.layout.flagship_service_item_view);
      layoutIdsByTag.put("layout/flagship_service_shimmer_item_0", R.layout.flagship_service_shimmer_item);
      layoutIdsByTag.put("layout/fragment_all_notification_0", R.layout.fragment_all_notification);
      layoutIdsByTag.put("layout/fragment_dialog_bottom_sheet_0", R.layout.fragment_dialog_bottom_sheet);
      layoutIdsByTag.put("layout/fragment_issued_docs_0", R.layout.fragment_issued_docs);
      layoutIdsByTag.put("layout/fragment_other_services_0", R.layout.fragment_other_services);
      layoutIdsByTag.put("layout/fragment_profile_account_info_0", R.layout.fragment_profile_account_info);
      layoutIdsByTag.put("layout/fragment_profile_general_info_0", R.layout.fragment_profile_general_info);
      layoutIdsByTag.put("layout/fragment_promotions_notification_0", R.layout.fragment_promotions_notification);
      layoutIdsByTag.put("layout/fragment_sorting_0", R.layout.fragment_sorting);
      layoutIdsByTag.put("layout/fragment_transaction_notification_0", R.layout.fragment_transaction_notification);
      layoutIdsByTag.put("layout/fragment_umang_services_0", R.layout.fragment_umang_services);
      layoutIdsByTag.put("layout/fragment_uploaded_docs_0", R.layout.fragment_uploaded_docs);
      layoutIdsByTag.put("layout/global_search_item_0", R.layout.global_search_item);
      layoutIdsByTag.put("layout/global_search_title_item_0", R.layout.global_search_title_item);
      layoutIdsByTag.put("layout/home_bottom_navigation_0", R.layout.home_bottom_navigation);
      layoutIdsByTag.put("layout/home_bottom_sheet_prelogin_0", R.layout.home_bottom_sheet_prelogin);
      layoutIdsByTag.put("layout/home_header_view_0", R.layout.home_header_view);
      layoutIdsByTag.put("layout/home_weather_view_0", R.layout.home_weather_view);
      layoutIdsByTag.put("layout/indicator_item_view_0", R.layout.indicator_item_view);
      layoutIdsByTag.put("layout/issued_doc_item_0", R.layout.issued_doc_item);
      layoutIdsByTag.put("layout/jp_device_item_view_0", R.layout.jp_device_item_view);
      layoutIdsByTag.put("layout/keyword_item_0", R.layout.keyword_item);
      layoutIdsByTag.put("layout/language_item_view_0", R.layout.language_item_view);
      layoutIdsByTag.put("layout/load_more_loader_0", R.layout.load_more_loader);
      layoutIdsByTag.put("layout/new_service_item_view_0", R.layout.new_service_item_view);
      layoutIdsByTag.put("layout/new_service_shimmer_item_0", R.layout.new_service_shimmer_item);
      layoutIdsByTag.put("layout/notification_header_item_0", R.layout.notification_header_item);
      layoutIdsByTag.put("layout/notification_item_0", R.layout.notification_item);
      layoutIdsByTag.put("layout/scan_document_grid_item_0", R.layout.scan_document_grid_item);
      layoutIdsByTag.put("layout/scan_document_item_0", R.layout.scan_document_item);
      layoutIdsByTag.put("layout/search_header_0", R.layout.search_header);
      layoutIdsByTag.put("layout/section_custom_item_0", R.layout.section_custom_item);
      layoutIdsByTag.put("layout/see_all_item_0", R.layout.see_all_item);
      layoutIdsByTag.put("layout/service_directory_header_item_0", R.layout.service_directory_header_item);
      layoutIdsByTag.put("layout/service_directory_item_0", R.layout.service_directory_item);
      layoutIdsByTag.put("layout/service_item_shimmer_0", R.layout.service_item_shimmer);
      layoutIdsByTag.put("layout/service_item_view_0", R.layout.service_item_view);
      layoutIdsByTag.put("layout/session_item_view_0", R.layout.session_item_view);
      layoutIdsByTag.put("layout/setting_item_view_0", R.layout.setting_item_view);
      layoutIdsByTag.put("layout/side_menu_item_0", R.layout.side_menu_item);
      layoutIdsByTag.put("layout/side_menu_sub_list_item_0", R.layout.side_menu_sub_list_item);
      layoutIdsByTag.put("layout/state_item_view_0", R.layout.state_item_view);
      layoutIdsByTag.put("layout/transaction_history_item_0", R.layout.transaction_history_item);
      layoutIdsByTag.put("layout/transaction_item_shimmer_0", R.layout.transaction_item_shimmer);
      // Last of the 136 tag entries, matching local number 136 and the final case of
      // bindLayouts101To136.
      layoutIdsByTag.put("layout/transaction_item_view_0", R.layout.transaction_item_view);
    }
  }
}
