package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK: no push service is reached here. The app registers its
 * handler through the builder; a notification reaches it when the caller hands one to the handler.
 */
public class OneSignal {
    static NotificationReceivedHandler notificationReceivedHandler;

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationReceivedHandler handler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Only stores the handler; OneSignal's init also starts the SDK.
         */
        public void init() {
            notificationReceivedHandler = handler;
        }
    }
}
