package unnamed;

public class HourlyWind {
	public WindDirection getDirection() {
		return direction;
	}

	public WindSpeedValue getSpeed() {
		return speed;
	}

	@dew(a = "Direction")
	private WindDirection direction;
	@dew(a = "Speed")
	private WindSpeedValue speed;
}
