package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

/**
 * A model object that keeps a list of device entries, in order.
 */
public abstract class DeviceListNode extends com.drarovan.ramona.core.ModelObject {

    /** The entries, one per device. */
    private final List entries = new ArrayList();

    /** The first step of creating a list, before {@link #completeCreation()}. */
    protected void initializeDeviceList() {
        super.initialize();
    }

    /** Ends the creation that {@link #initializeDeviceList()} began. */
    public void completeCreation() {
        this.finishInit();
    }

    public List getAll() {
        return Collections.unmodifiableList(this.entries);
    }

    public abstract ItemDescriptor asHandle();

    public DeviceListEntry getItem(int index) {
        return (DeviceListEntry) this.entries.get(index);
    }

    public abstract DeviceListType asSource();

    public abstract DeviceListNode asList();

    public abstract com.drarovan.ramona.core.ModelObject asNode();

    public abstract ItemFactory asPeer();

    /** Empties the list; a subclass drops there what it built from the entries. */
    protected void reset() {
        this.entries.clear();
    }
}
