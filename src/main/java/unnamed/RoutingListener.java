/*
 * Marker interface adding no members to RoutingObserver, whose contract implementers inherit
 * unchanged.
 */
package unnamed;

public interface RoutingListener extends RoutingObserver
{
}
