package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.AccountRecoveryBinding2;
import app.databinding2.AccountSettingBinding2;
import app.databinding2.AltMobileOtpBinding2;
import app.databinding2.ChangeMobileNumberBindingImpl;
import app.databinding2.ChangeMobileOtpBindingImpl;
import app.databinding2.ChangeMpinBinding2;
import app.databinding2.ChangeMpinBindingImpl;
import app.databinding2.EmailSetBindingImpl;
import app.databinding2.NotificationSettingBindingImpl;
import app.databinding2.ProfileAccountInfoBindingImpl;
import app.databinding2.ProfileGeneralInfoBinding;
import app.databinding2.ProfileScreenBinding2;
import app.databinding2.SecurityQuestionsBinding2;
import app.databinding2.SessionActivityBinding;
import app.databinding2.SessionLogoutBinding;
import app.databinding2.SettingsFragmentBindingImpl;
import app.databinding2.ToggleItemBinding;
import app.databinding2.VerifyMpinBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the account area
 * (app settings and their rows, account settings, account recovery and its steps, security
 * questions, MPIN check and change, sessions and their rows, notification settings, the profile
 * and its two tabs), bound as app.databinding.LayoutDataBinderMapper binds them, until that mapper
 * compiles. Each R.layout id maps to a local id; getDataBinder checks the root's tag and builds the
 * binding. The app bar these screens include (appbar_torvolin_view) is bound by the start mapper.
 */
public class AccountLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYACCOUNTRECOVERY = 1;

  final static int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  final static int LAYOUT_ACTIVITYALTMOBILE = 3;

  final static int LAYOUT_ACTIVITYALTMOBILEOTP = 4;

  final static int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 5;

  final static int LAYOUT_ACTIVITYCHANGEMOBILEOTP = 6;

  final static int LAYOUT_ACTIVITYCHANGEMPIN = 7;

  final static int LAYOUT_ACTIVITYEMAILSET = 8;

  final static int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 9;

  final static int LAYOUT_ACTIVITYPROFILESCREEN = 10;

  final static int LAYOUT_ACTIVITYSECURITYQUESTIONS = 11;

  final static int LAYOUT_ACTIVITYSESSION = 12;

  final static int LAYOUT_ACTIVITYSETTINGS = 13;

  final static int LAYOUT_ACTIVITYVERIFYMPIN = 14;

  final static int LAYOUT_FRAGMENTPROFILEACCOUNTINFO = 15;

  final static int LAYOUT_FRAGMENTPROFILEGENERALINFO = 16;

  final static int LAYOUT_SESSIONITEMVIEW = 17;

  final static int LAYOUT_SETTINGITEMVIEW = 18;

  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    layoutIds.put(R.layout.activity_account_recovery, LAYOUT_ACTIVITYACCOUNTRECOVERY);
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_alt_mobile, LAYOUT_ACTIVITYALTMOBILE);
    layoutIds.put(R.layout.activity_alt_mobile_otp, LAYOUT_ACTIVITYALTMOBILEOTP);
    layoutIds.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    layoutIds.put(R.layout.activity_change_mobile_otp, LAYOUT_ACTIVITYCHANGEMOBILEOTP);
    layoutIds.put(R.layout.activity_change_mpin, LAYOUT_ACTIVITYCHANGEMPIN);
    layoutIds.put(R.layout.activity_email_set, LAYOUT_ACTIVITYEMAILSET);
    layoutIds.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    layoutIds.put(R.layout.activity_profile_screen, LAYOUT_ACTIVITYPROFILESCREEN);
    layoutIds.put(R.layout.activity_security_questions, LAYOUT_ACTIVITYSECURITYQUESTIONS);
    layoutIds.put(R.layout.activity_session, LAYOUT_ACTIVITYSESSION);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_verify_mpin, LAYOUT_ACTIVITYVERIFYMPIN);
    layoutIds.put(R.layout.fragment_profile_account_info, LAYOUT_FRAGMENTPROFILEACCOUNTINFO);
    layoutIds.put(R.layout.fragment_profile_general_info, LAYOUT_FRAGMENTPROFILEGENERALINFO);
    layoutIds.put(R.layout.session_item_view, LAYOUT_SESSIONITEMVIEW);
    layoutIds.put(R.layout.setting_item_view, LAYOUT_SETTINGITEMVIEW);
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
        case LAYOUT_ACTIVITYACCOUNTRECOVERY: {
          if ("layout/activity_account_recovery_0".equals(tag)) {
            return new AccountRecoveryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_recovery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new AccountSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYALTMOBILE: {
          if ("layout/activity_alt_mobile_0".equals(tag)) {
            return new ChangeMpinBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alt_mobile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYALTMOBILEOTP: {
          if ("layout/activity_alt_mobile_otp_0".equals(tag)) {
            return new AltMobileOtpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alt_mobile_otp is invalid. Received: " + tag);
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
        case LAYOUT_ACTIVITYEMAILSET: {
          if ("layout/activity_email_set_0".equals(tag)) {
            return new EmailSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_set is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new NotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILESCREEN: {
          if ("layout/activity_profile_screen_0".equals(tag)) {
            return new ProfileScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_screen is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSECURITYQUESTIONS: {
          if ("layout/activity_security_questions_0".equals(tag)) {
            return new SecurityQuestionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_questions is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSESSION: {
          if ("layout/activity_session_0".equals(tag)) {
            return new SessionActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVERIFYMPIN: {
          if ("layout/activity_verify_mpin_0".equals(tag)) {
            return new VerifyMpinBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_mpin is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(18);
    static {
      layoutIdsByTag.put("layout/activity_account_recovery_0", R.layout.activity_account_recovery);
      layoutIdsByTag.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      layoutIdsByTag.put("layout/activity_alt_mobile_0", R.layout.activity_alt_mobile);
      layoutIdsByTag.put("layout/activity_alt_mobile_otp_0", R.layout.activity_alt_mobile_otp);
      layoutIdsByTag.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
      layoutIdsByTag.put("layout/activity_change_mobile_otp_0", R.layout.activity_change_mobile_otp);
      layoutIdsByTag.put("layout/activity_change_mpin_0", R.layout.activity_change_mpin);
      layoutIdsByTag.put("layout/activity_email_set_0", R.layout.activity_email_set);
      layoutIdsByTag.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      layoutIdsByTag.put("layout/activity_profile_screen_0", R.layout.activity_profile_screen);
      layoutIdsByTag.put("layout/activity_security_questions_0", R.layout.activity_security_questions);
      layoutIdsByTag.put("layout/activity_session_0", R.layout.activity_session);
      layoutIdsByTag.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutIdsByTag.put("layout/activity_verify_mpin_0", R.layout.activity_verify_mpin);
      layoutIdsByTag.put("layout/fragment_profile_account_info_0", R.layout.fragment_profile_account_info);
      layoutIdsByTag.put("layout/fragment_profile_general_info_0", R.layout.fragment_profile_general_info);
      layoutIdsByTag.put("layout/session_item_view_0", R.layout.session_item_view);
      layoutIdsByTag.put("layout/setting_item_view_0", R.layout.setting_item_view);
    }
  }
}
