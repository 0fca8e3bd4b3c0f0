/*
 * Marker interface that adds no members to DeviceHandleBase.
 */
package unnamed;

public interface DeviceHandle3 extends DeviceHandleBase
{
}
