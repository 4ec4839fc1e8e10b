package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;

import app.databinding2.AlterMobileOtpBindingImpl;
import app.databinding2.CommonValidateOtpBinding2;
import app.databinding2.DaldeNorBinding2;
import app.databinding2.EulaScreenBinding;
import app.databinding2.ForgotMpinQuestionsBinding2;
import app.databinding2.LoginBindingImpl;
import app.databinding2.RegisterBinding2;
import app.databinding2.SelectAccountRecoveryBinding;
import app.databinding2.UpdateMpinBinding2;
import app.databinding2.ValidateEmailOtpBindingImpl;
import app.databinding2.ValidateOtpBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: the layouts of the login area
 * (login, registration with its EULA and OTP screens, forgot MPIN and account recovery), bound as
 * app.databinding.LayoutDataBinderMapper binds them, until that mapper compiles. Each R.layout id
 * maps to a local id; getDataBinder checks the root's tag and builds the binding.
 */
public class LoginLayoutsMapper extends DataBinderMapper {

  final static int LAYOUT_ACTIVITYALTERMOBILERECOVERY = 1;

  final static int LAYOUT_ACTIVITYCOMMONVALIDATEEMAILOTP = 2;

  final static int LAYOUT_ACTIVITYCOMMONVALIDATEOTP = 3;

  final static int LAYOUT_ACTIVITYEULA = 4;

  final static int LAYOUT_ACTIVITYFORGETMPIN = 5;

  final static int LAYOUT_ACTIVITYFORGOTMPINQUESTIONS = 6;

  final static int LAYOUT_ACTIVITYLOGIN = 7;

  final static int LAYOUT_ACTIVITYREGISTER = 8;

  final static int LAYOUT_ACTIVITYSELECTACCOUNTRECOVERY = 9;

  final static int LAYOUT_ACTIVITYUPDATEMPIN = 10;

  final static int LAYOUT_ACTIVITYVALIDATEOTP = 11;

  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.activity_alter_mobile_recovery, LAYOUT_ACTIVITYALTERMOBILERECOVERY);
    layoutIds.put(R.layout.activity_common_validate_email_otp, LAYOUT_ACTIVITYCOMMONVALIDATEEMAILOTP);
    layoutIds.put(R.layout.activity_common_validate_otp, LAYOUT_ACTIVITYCOMMONVALIDATEOTP);
    layoutIds.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    layoutIds.put(R.layout.activity_forget_mpin, LAYOUT_ACTIVITYFORGETMPIN);
    layoutIds.put(R.layout.activity_forgot_mpin_questions, LAYOUT_ACTIVITYFORGOTMPINQUESTIONS);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_select_account_recovery, LAYOUT_ACTIVITYSELECTACCOUNTRECOVERY);
    layoutIds.put(R.layout.activity_update_mpin, LAYOUT_ACTIVITYUPDATEMPIN);
    layoutIds.put(R.layout.activity_validate_otp, LAYOUT_ACTIVITYVALIDATEOTP);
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
        case LAYOUT_ACTIVITYALTERMOBILERECOVERY: {
          if ("layout/activity_alter_mobile_recovery_0".equals(tag)) {
            return new AlterMobileOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alter_mobile_recovery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONVALIDATEEMAILOTP: {
          if ("layout/activity_common_validate_email_otp_0".equals(tag)) {
            return new ValidateEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_validate_email_otp is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONVALIDATEOTP: {
          if ("layout/activity_common_validate_otp_0".equals(tag)) {
            return new CommonValidateOtpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_validate_otp is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEULA: {
          if ("layout/activity_eula_0".equals(tag)) {
            return new EulaScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGETMPIN: {
          if ("layout/activity_forget_mpin_0".equals(tag)) {
            return new DaldeNorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_mpin is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGOTMPINQUESTIONS: {
          if ("layout/activity_forgot_mpin_questions_0".equals(tag)) {
            return new ForgotMpinQuestionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_mpin_questions is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTACCOUNTRECOVERY: {
          if ("layout/activity_select_account_recovery_0".equals(tag)) {
            return new SelectAccountRecoveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account_recovery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUPDATEMPIN: {
          if ("layout/activity_update_mpin_0".equals(tag)) {
            return new UpdateMpinBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_mpin is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVALIDATEOTP: {
          if ("layout/activity_validate_otp_0".equals(tag)) {
            return new ValidateOtpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_validate_otp is invalid. Received: " + tag);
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
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(11);
    static {
      layoutIdsByTag.put("layout/activity_alter_mobile_recovery_0", R.layout.activity_alter_mobile_recovery);
      layoutIdsByTag.put("layout/activity_common_validate_email_otp_0", R.layout.activity_common_validate_email_otp);
      layoutIdsByTag.put("layout/activity_common_validate_otp_0", R.layout.activity_common_validate_otp);
      layoutIdsByTag.put("layout/activity_eula_0", R.layout.activity_eula);
      layoutIdsByTag.put("layout/activity_forget_mpin_0", R.layout.activity_forget_mpin);
      layoutIdsByTag.put("layout/activity_forgot_mpin_questions_0", R.layout.activity_forgot_mpin_questions);
      layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdsByTag.put("layout/activity_register_0", R.layout.activity_register);
      layoutIdsByTag.put("layout/activity_select_account_recovery_0", R.layout.activity_select_account_recovery);
      layoutIdsByTag.put("layout/activity_update_mpin_0", R.layout.activity_update_mpin);
      layoutIdsByTag.put("layout/activity_validate_otp_0", R.layout.activity_validate_otp);
    }
  }
}
