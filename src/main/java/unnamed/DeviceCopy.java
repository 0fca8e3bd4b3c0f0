/*
 * An abstract AbstractDeviceAdapter that is also a SelectionTarget and adds no members.
 */
package unnamed;

public abstract class DeviceCopy extends AbstractDeviceAdapter implements SelectionTarget {
}
