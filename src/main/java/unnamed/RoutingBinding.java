/*
 * Empty interface that RoutingState implements and RoutingNodeBase.asDefaultBinding returns.
 */
package unnamed;

public interface RoutingBinding {
}
