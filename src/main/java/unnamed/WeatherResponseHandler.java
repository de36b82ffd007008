/*
 * Response handler that only reports HTTP outcomes to analytics: a success logs the request path,
 * and a failure logs the status code and error message.
 */
package unnamed;

import com.crashlytics.android.answers.CustomEvent;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class WeatherResponseHandler extends AsyncHttpResponseHandler {
	@Override
	public void onSuccess(int statusCode, final Header[] headers, final byte[] responseBody) {
		// Any exception while reading the request URI or logging is swallowed, so the success
		// callback never throws.
		try {
			AnalyticsLogger.logEvent(new CustomEvent("API Success").putCustomAttribute("Type",
					getRequestURI().getPath()));
		} catch (Exception e) {
			// ignored
		}
	}

	@Override
	public void onFailure(int statusCode, final Header[] headers, final byte[] responseBody,
			final Throwable throwable) {
		AnalyticsLogger.logEvent(new CustomEvent("API Fail")
				.putCustomAttribute("Error", statusCode + "-"
						+ throwable.getMessage()));
	}
}
