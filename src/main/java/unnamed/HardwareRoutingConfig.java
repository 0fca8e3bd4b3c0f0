/*
 * Marker interface: a RoutingElement subtype that adds no members of its own.
 */
package unnamed;

public interface HardwareRoutingConfig extends RoutingElement {

}
