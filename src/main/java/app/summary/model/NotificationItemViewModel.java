/*
 * Copies one notification's title, image, message and receive time into observable fields for
 * binding a list row. The time is formatted through AnalyticsHelper.formatDateTime before it is
 * stored. The fields are set once in the constructor, and nothing here updates them later.
 */
package app.summary.model;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import app.util.AnalyticsHelper;

public class NotificationItemViewModel {

    public ObservableField<String> title;
    public ObservableField<String> image;
    public ObservableField<String> message;
    public ObservableField<String> date;

    public NotificationItemViewModel(NotificationData data) {
        this.title = new ObservableField<>(data.getNotifTitle());
        this.image = new ObservableField<>(data.getNotifImg());
        this.message = new ObservableField<>(data.getNotifMsg());
        this.date = new ObservableField<>(AnalyticsHelper.formatDateTime(data.getNotifReceiveDateTime()));
        new ObservableField<>(data.getNotifIsFav());
    }
}
