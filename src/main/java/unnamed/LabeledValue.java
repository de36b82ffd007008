/*
 * Holds a display label with an untyped value; both are fixed at construction and only read
 * afterwards.
 */
package unnamed;

public class LabeledValue {
    private final String label;
    private final Object value;

    public LabeledValue(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }
}
