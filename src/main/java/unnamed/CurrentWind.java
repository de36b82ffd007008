package unnamed;

public class CurrentWind {
	public WindSpeedMeasure getSpeed() {
		return speed;
	}

	@dew(a = "Speed")
	private WindSpeedMeasure speed;
}
