/*
 * Gson reads the JSON LocalizedName key into name, despite the field's shorter name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LocalizedName {
	public String getName() {
		return name;
	}

	@SerializedName("LocalizedName")
	private String name;
}
