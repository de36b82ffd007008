package unnamed;

public class WeatherResponseHandler extends dgl {
	@Override
	public void a(int statusCode, final doa[] headers, final byte[] responseBody) {
		try {
			AnalyticsLogger.logEvent(new ok("API Success").a("Type",
					a().getPath()));
		} catch (Exception e) {
			// ignored
		}
	}

	@Override
	public void a(int i, final doa[] headers, final byte[] bytes,
			final Throwable throwable) {
		AnalyticsLogger.logEvent(new ok("API Fail")
				.a("Error", i + "-"
						+ throwable.getMessage()));
	}
}
