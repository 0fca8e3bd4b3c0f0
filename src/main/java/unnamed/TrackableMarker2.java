/*
 * Declares no members; it extends DeviceInfoProvider without adding anything.
 */
package unnamed;

public interface TrackableMarker2 extends DeviceInfoProvider
{

}
