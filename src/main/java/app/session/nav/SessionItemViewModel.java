/*
 * Copies device, IP address, device image URL, login date and current-session flag from one
 * SessionData into observable fields for data binding. The values are read once here, so later
 * changes to the SessionData appear only when a new instance is built.
 */
package app.session.nav;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;

public class SessionItemViewModel {

    public ObservableField<String> device;
    public ObservableField<String> ipAddress;
    public ObservableField<String> deviceImageUrl;
    public ObservableField<String> loginDate;
    public ObservableField<Boolean> currentSession;

    public SessionItemViewModel(SessionData session) {
        this.device=new ObservableField<>(session.getLogdev());
        this.ipAddress=new ObservableField<>(session.getIp());
        this.deviceImageUrl=new ObservableField<>(session.getLogdevimgurl());
        this.loginDate=new ObservableField<>(session.getSdate());
        this.currentSession = new ObservableField<>(session.isCurrentSession());
    }
}
