package unnamed;

/**
 * Marker interface adding nothing to ObservableBase.
 */
public interface Observable2 extends ObservableBase {
}
