/*
 * Handles each push notification that OneSignal delivers. When the notification's extra data has
 * update set to true, it copies version, force, the update message and the minimum version into
 * the app's shared preferences, and substitutes a default for any missing key. Any exception
 * raised on the way is logged as an analytics event and not thrown back.
 */
package unnamed;

import android.content.SharedPreferences;

import com.crashlytics.android.answers.CustomEvent;
import com.next.appzone.weather.live.radar.widget.App;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class UpdateChecker implements OneSignal.NotificationReceivedHandler {
	private App app;

	public UpdateChecker(App app) {
		this.app = app;
	}

	@Override
	public void notificationReceived(OSNotification notification) {
		try {
			JSONObject response = notification.payload.additionalData;
			if (response != null && response.optBoolean("update", false)) {
				SharedPreferences prefs = app.getPreferences();

				// A missing version or minversion key falls back to 2.
				int version = response.optInt("version", 2);
				boolean force = response.optBoolean("force", false);
				String msg = response.optString("updatemsg", app.getString(
						R.string.update_message));
				int minversion = response.optInt("minversion", 2);

				SharedPreferences.Editor editor = prefs.edit();
				// Each put is applied right away on the same editor, and apply writes
				// asynchronously.
				editor.putInt("version", version).apply();
				editor.putBoolean("force", force).apply();
				editor.putString("updatemsg", msg).apply();
				editor.putInt("minversion", minversion).apply();
			}
		} catch (Exception e) {
			AnalyticsLogger.logEvent(new CustomEvent("Notification Error").putCustomAttribute("Error",
					e.getMessage()));
			e.printStackTrace();
		}
	}
}
