package unnamed;

/**
 * An endpoint that a resource document keeps as its current primary or secondary endpoint.
 */
public interface EndpointItem extends Endpoint {
}
