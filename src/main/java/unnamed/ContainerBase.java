/*
 * Gives access to a container's devices, descriptor, items and factory, along with set-up and
 * consistency hooks. The device count is derived from the device list.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DocumentItem;

public interface ContainerBase {

    List getDevices();

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    DocumentItem getItem(int index);

    <F> F getFactory();

    void postInit();

    boolean isValid();

    void initDefaults();

    boolean checkConsistency();

    Object getContentKind();

    /** The number of devices the container holds. */
    default int getDeviceCount() {
        // Counts the whole list that getDevices returns, so an implementation only has to supply
        // that list.
        return getDevices().size();
    }
}
