package unnamed;

public class WindGust {
	public WindSpeedMeasure getSpeed() {
		return speed;
	}

	@dew(a = "Speed")
	private WindSpeedMeasure speed;
}
