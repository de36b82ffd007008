package unnamed;

/**
 * Supplies binding adapters to the bindings; the layouts here use none.
 */
public interface DataBindingComponent {
}
