/*
 * Passes each custom event straight to the Crashlytics Answers singleton.
 */
package unnamed;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class AnalyticsLogger {
    public static void logEvent(CustomEvent event) {
        Answers.getInstance().logCustom(event);
    }
}
