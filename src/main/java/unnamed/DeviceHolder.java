/*
 * Declares how one holder hands out a device under several types. For notes, transport, layer,
 * view, modulation and automation it pairs a getShared accessor with a differently typed copyAs
 * one. The track has only a shared accessor, and getBase returns the underlying Device2.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface DeviceHolder {
    ResourceOwner asDeviceChain();

    ItemDescriptor getSharedDescriptor();

    ChainAccess asChain();

    com.drarovan.ramona.core.Res asResource();

    ValueAtomDevice getSharedNotes();

    DeviceNode copyAsNotes();

    TransportLink getSharedTransport();

    StateSource copyAsTransport();

    BaseItemType getSharedLayer();

    BaseItem copyAsLayer();

    CellWidgetBase getSharedView();

    ItemAccess copyAsView();

    WidgetSpec getSharedModulation();

    Target copyAsModulation();

    AbstractSpec getSharedAutomation();

    ItemLink copyAsAutomation();

    com.drarovan.ramona.core.ModelObject asTarget();

    ItemFactory getSharedTrack();

    Device2 getBase();
}
