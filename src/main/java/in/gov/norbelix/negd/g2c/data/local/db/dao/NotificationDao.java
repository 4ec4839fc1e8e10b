/*
 * Declares the storage operations for NotificationData: single and bulk insert, deletes by a
 * session id or of everything, full and notif-id-filtered loads, and a notif-id update.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import java.util.List;

public interface NotificationDao {

    void insert(NotificationData notificationData);

    void insertAll(List<NotificationData> notificationDataList);

    int deleteNotifications(String sessionId);

    void deleteAllNotifications();

    List<NotificationData> loadAll();

    List<NotificationData> loadAllByNotificationId(String notifId);

    int updateAllNotifToRead(String notifId);

}
