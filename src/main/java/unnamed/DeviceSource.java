/*
 * Declares no members; it combines DeviceSourceBase, ContentObject, ItemObject and the core Res
 * type.
 */
package unnamed;

public interface DeviceSource extends DeviceSourceBase, ContentObject, ItemObject, com.drarovan.ramona.core.Res
{
}
