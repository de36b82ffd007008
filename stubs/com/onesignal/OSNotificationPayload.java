package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal's notification payload: the data that the sender added to it.
 */
public class OSNotificationPayload {
    public JSONObject additionalData;
}
