/*
 * Marker interface that adds no members to ModelAware.
 */
package unnamed;

public interface DeviceAware extends ModelAware
{

}
