/*
 * A marker interface that adds no members to DeviceNodeHolder.
 */
package unnamed;

public interface DeviceHolder2 extends DeviceNodeHolder
{
}
