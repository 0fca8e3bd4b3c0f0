/*
 * Empty interface that RoutingState implements and RoutingNodeBase.asTypeDefault returns.
 */
package unnamed;

public interface RoutingDefault {
}
