package unnamed;

/**
 * Marker type adding nothing to Provider3.
 */
public interface ExtendedSubscriber extends Provider3 {
}
