package app.support.contact;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel;

import app.portal.citizen.mobile.client.util.rx.SchedulerProvider;

public final class PhoneSupportViewModelFactory implements c<PhoneSupportViewModel> {

  /**
   * The module method must not return null; the message passed to e_2.a states that rule before
   * the value is returned.
   */
  public static PhoneSupportViewModel proxyProvideViewModel(
      PhoneSupportModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    PhoneSupportViewModel viewModel = instance.createViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
