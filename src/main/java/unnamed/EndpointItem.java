package unnamed;

/**
 * What a resource document keeps as its current primary or secondary endpoint: the output or input
 * device chosen of a host API, or a placeholder while there is none.
 */
public interface EndpointItem {
}
