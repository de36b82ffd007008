package unnamed;

public class WindDirection {
	public String getLocalizedText() {
		return localizedText;
	}

	@dew(a = "Localized")
	private String localizedText;
}
