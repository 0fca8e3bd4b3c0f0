package unnamed;

/**
 * An object whose data a {@link DataChange} reports as changed.
 */
public interface DataChangeSource {
}
