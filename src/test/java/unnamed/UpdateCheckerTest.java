/*
 * Checks, under Robolectric, what UpdateChecker keeps from a push notification's additional data.
 * A payload flagged as an update must have its values stored in the app's preferences, with
 * defaults for the keys it lacks. A payload without the flag must store nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import com.next.appzone.weather.live.radar.widget.App;
import com.next.appzone.weather.live.radar.widget.R;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Hands the checker a notification with the given additional data, as the push service would. */
    private SharedPreferences receive(String additionalData) throws Exception {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject(additionalData);
        // The preferences are read right after notificationReceived returns, so the checker is
        // expected to have written them by then.
        new UpdateChecker(app).notificationReceived(notification);
        return app.getPreferences();
    }

    @Test
    public void anUpdateNotificationStoresItsValuesWithTheDefaultsForMissingOnes() throws Exception {
        SharedPreferences prefs = receive("{\"update\": true, \"version\": 7, \"force\": true}");

        assertEquals(7, prefs.getInt("version", 0));
        assertEquals(true, prefs.getBoolean("force", false));
        assertEquals(app.getString(R.string.update_message), prefs.getString("updatemsg", null));
        // Neither minversion nor updatemsg was sent, so 2 and the app's update_message string are
        // the expected fallbacks.
        assertEquals(2, prefs.getInt("minversion", 0));
    }

    @Test
    public void aNotificationWithoutTheUpdateFlagStoresNothing() throws Exception {
        // These are values an update would store, but with no update flag, so neither key may
        // appear.
        SharedPreferences prefs = receive("{\"version\": 7, \"updatemsg\": \"Update now\"}");

        assertFalse(prefs.contains("version"));
        assertFalse(prefs.contains("updatemsg"));
    }
}
