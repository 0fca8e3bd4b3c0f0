package unnamed;

/**
 * The layout of a {@link DurationItem}: the length the item spans, as a value it can be bound to.
 */
public class DurationLayout {
    private final ObservableHolder length = new ObservableHolder();

    public DurationLayout() {
    }

    /** The length the item spans; a note editor binds it to its note's length. */
    public KeyHandle getLengthProperty() {
        return length;
    }
}
