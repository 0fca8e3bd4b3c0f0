package unnamed;

/**
 * Item source that yields a single item and has a route (or none).
 */
public interface ExtendedSubscriber extends Provider3 {
	Route getRoute();
}
