/*
 * Holds one label string for a side-menu child row.
 */
package app.document.model;

public class SideMenuChildItem {

	public String label;

	public String getLabel() {
		return label;
	}

	public void setTitle(String label) {
		this.label = label;
	}
}
