/*
 * Event kinds carried by WeatherEvent posts on the EventBus.
 */
package unnamed;

public enum EventType {
    LocationDataUpdate, TemperatureUnitChange, LocationChange;
}
