/*
 * Marker interface that adds no members to ChainLifecycle.
 */
package unnamed;

public interface ChainLifecycleMarker extends ChainLifecycle
{
}
