/*
 * Plain data holder for one region: its id and name, whether it has services, and a selected flag
 * that the states list adapter sets when a row's checkbox is clicked.
 */
package app.states;

public class RegionBean {

    public String regionId;
    public String regionName;
    public boolean haveServices;
    public boolean selected;

    /**
     * The adapter compares this id to its selected id ignoring case, and a null id makes that
     * comparison throw.
     */
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isHaveServices() {
        return haveServices;
    }

    public void setHaveServices(boolean haveServices) {
        this.haveServices = haveServices;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "RegionBean{" +
                "regionId='" + regionId + '\'' +
                ", regionName='" + regionName + '\'' +
                ", isSelected=" + selected +
                ", haveServices=" + haveServices +
                '}';
    }
}
