/*
 * Empty interface: it declares no members, so it only marks types.
 */
package unnamed;

public interface RoutingHost {
}
