/*
 * Data holder for one side menu group: a numeric id, a title and its child items, exposed as
 * public fields and through getters and setters.
 */
package app.sidemenu.di;

import app.document.model.SideMenuChildItem;

import java.util.ArrayList;

public class SideMenuGroup {
  public int id;
  public String title;
  public ArrayList<SideMenuChildItem> items;


  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public ArrayList<SideMenuChildItem> getItems() {
    return items;
  }

  /**
   * Writes the id field, so getId returns whatever setIcon stored.
   */
  public void setIcon(int id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setChildItems(ArrayList<SideMenuChildItem> items) {
    this.items = items;
  }
}
