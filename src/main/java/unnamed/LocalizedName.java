package unnamed;

public class LocalizedName {
	public String getName() {
		return name;
	}

	@dew(a = "LocalizedName")
	private String name;
}
