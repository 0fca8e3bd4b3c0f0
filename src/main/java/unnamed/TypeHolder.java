/*
 * Declares what a type holder exposes: its descriptor, resource and owner views, spec, category
 * and three copies.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface TypeHolder {

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getResourceView();

    DeviceTypeKind getOwnerView();

    DeviceBaseParent copyAsSic();

    ResourceRef3 getSpec();

    DeviceRef copyAsItem();

    com.drarovan.ramona.core.Callback copyAsDocument();

    ItemFactory getCategory();
}
