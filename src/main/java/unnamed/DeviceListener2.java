/*
 * Extends DeviceListenerBase and declares no members of its own.
 */
package unnamed;

public interface DeviceListener2
    extends DeviceListenerBase
{
}
