package com.onesignal;

/**
 * Stand-in for OneSignal's received notification.
 */
public class OSNotification {
    public OSNotificationPayload payload;
}
