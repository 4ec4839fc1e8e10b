/*
 * Builds a SideMenuViewModel from a data manager and scheduler provider; each call returns a new
 * instance.
 */
package app.sidemenu.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuViewModel;

import app.util.scheduler.SchedulerProvider;

public class SideMenuModule {

  public SideMenuViewModel provideSideMenuViewModel(DataManager dataManager, SchedulerProvider schedulerProvider)
  {
    return new SideMenuViewModel(dataManager, schedulerProvider);
  }
}
