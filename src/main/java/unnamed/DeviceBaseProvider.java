/*
 * Declares accessors for an item's kind descriptor, kind info, parameter factory, base parent,
 * resource and device references, and its core and mapping objects.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.RamonaObject;

public interface DeviceBaseProvider {

    ItemDescriptor getKind();

    Res asRamonaCore();

    DeviceTypeKind getKindInfo();

    DeviceBaseParent getBaseDevice();

    ResourceRef3 getResourceRef();

    DeviceRef getDeviceRef();

    RamonaObject asRamonaMapping();

    ItemFactory getParameterKind();
}
