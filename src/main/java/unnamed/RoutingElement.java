package unnamed;

/**
 * Common supertype of HardwareRoutingConfig; declares no members of its own.
 */
public interface RoutingElement {
}
