package unnamed;

/**
 * An event posted on the event bus: its type and what it concerns.
 */
public class WeatherEvent {
    /**
     * Both fields are fixed at construction; data may be of any type.
     */
    private final EventType type;
    private final Object data;

    public WeatherEvent(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }
}
