/*
 * Maps one location of the search answer: Gson fills key, name and country from the capitalized
 * JSON fields, while the primary flag is set by the app through setPrimary.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LocationResult {
	public String getKey() {
		return key;
	}

	public String getLocalizedName() {
		return localizedName;
	}

	public LocalizedName getCountry() {
		return country;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	@SerializedName("Key")
	private String key;
	@SerializedName("LocalizedName")
	private String localizedName;
	@SerializedName("Country")
	private LocalizedName country;
	private boolean primary;
}
