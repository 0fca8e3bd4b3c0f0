package unnamed;

import java.util.List;

/**
 * A device held in a device chain: the model object that a chain's device accessors return
 * (AbstractRackChain) and whose ids the chain gathers (RootDeviceChain). It is the chain device
 * type the document's chains use.
 */
public abstract class ChainDevice extends com.drarovan.flt.document.core.master.device.ChainDevice {

    /** Whether the device may be put into a chain that holds content of this kind. */
    public abstract boolean isCompatibleWith(ContentKind contentKind);

    /** Adds the UUIDs of this device, and of the devices it holds, to the list. */
    public abstract void addUuids(List uuids);

    /** Adds the ids of this device, and of the devices it holds, to the list. */
    public abstract void addDeviceIds(List deviceIds);
}
