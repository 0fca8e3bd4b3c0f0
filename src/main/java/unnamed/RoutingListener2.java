/*
 * Marker interface adding no members of its own to EventListenerBase.
 */
package unnamed;

public interface RoutingListener2 extends EventListenerBase {
}
