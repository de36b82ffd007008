/*
 * Gson reads the JSON Localized key into localizedText.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WindDirection {
	public String getLocalizedText() {
		return localizedText;
	}

	@SerializedName("Localized")
	private String localizedText;
}
