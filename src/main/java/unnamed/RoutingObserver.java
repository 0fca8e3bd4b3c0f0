package unnamed;

/**
 * Base of the routing listeners; it declares nothing itself.
 */
public interface RoutingObserver
{
}
