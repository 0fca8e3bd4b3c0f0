/*
 * Empty interface that RoutingState implements and RoutingNodeBase.asDefaultSlot returns.
 */
package unnamed;

public interface RoutingSlotRef {
}
