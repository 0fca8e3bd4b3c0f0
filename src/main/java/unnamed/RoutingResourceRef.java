/*
 * Empty interface that RoutingState implements and RoutingNodeBase.asDefaultResource returns.
 */
package unnamed;

public interface RoutingResourceRef {
}
