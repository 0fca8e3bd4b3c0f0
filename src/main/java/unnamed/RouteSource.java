package unnamed;

/**
 * The source end of a route, as a routing item shows it.
 */
public interface RouteSource {
}
