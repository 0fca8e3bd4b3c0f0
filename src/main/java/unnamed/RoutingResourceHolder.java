/*
 * Marker interface narrowing ResourceHolder3 without adding any members.
 */
package unnamed;

public interface RoutingResourceHolder extends ResourceHolder3 {
}
