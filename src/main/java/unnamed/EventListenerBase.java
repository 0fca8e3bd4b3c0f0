package unnamed;

/**
 * Base type of event listeners such as the routing listener; it declares nothing itself.
 */
public interface EventListenerBase {
}
