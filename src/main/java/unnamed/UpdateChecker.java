package unnamed;

import android.content.SharedPreferences;

import com.next.appzone.weather.live.radar.widget.App;

import org.json.JSONObject;

public class UpdateChecker implements dms.j {
	private App app;

	public UpdateChecker(App app) {
		this.app = app;
	}

	@Override
	public void a(dmj httpResponse) {
		try {
			JSONObject response = httpResponse.d.f;
			if (response != null && response.optBoolean("update", false)) {
				SharedPreferences prefs = app.getPreferences();

				int version = response.optInt("version", 2);
				boolean force = response.optBoolean("force", false);
				String msg = response.optString("updatemsg", app.getString(
						2131689638));
				int minversion = response.optInt("minversion", 2);

				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("version", version).apply();
				editor.putBoolean("force", force).apply();
				editor.putString("updatemsg", msg).apply();
				editor.putInt("minversion", minversion).apply();
			}
		} catch (Exception e) {
			AnalyticsLogger.logEvent(new ok("Notification Error").a("Error",
					e.getMessage()));
			e.printStackTrace();
		}
	}
}
