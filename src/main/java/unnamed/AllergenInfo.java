/*
 * Gson maps the service's "Name" and "Category" fields of an AirAndPollen entry onto two getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AllergenInfo {
	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	@SerializedName("Name")
	private String name;
	@SerializedName("Category")
	private String category;
}
