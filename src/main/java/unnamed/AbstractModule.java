package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractModule extends com.drarovan.ramona.core.ModelObject {

    /**
     * The module's items: the parameter holders among its children (the objects it holds through
     * its strong relationships), in their order.
     */
    public List getItems() {
        final List items = new ArrayList();
        for (final Object child : getChildren(null)) {
            if (child instanceof com.drarovan.flt.document.core.master.device.ParameterHolder) {
                items.add(child);
            }
        }
        return items;
    }

    public abstract ModuleRoot getRoot();

    public abstract ItemDescriptor getDescriptor();

    public abstract Res getResource(int n);

    public abstract Res getRootResource();

    public abstract Res copyAsResource();

    /** The item at the index among getItems. */
    public com.drarovan.flt.document.core.master.device.ParameterHolder getParameterHolder(int n) {
        return (com.drarovan.flt.document.core.master.device.ParameterHolder) getItems().get(n);
    }

    /** The parameter holder the module lies in (the device at its root), or null while it lies in none. */
    public com.drarovan.flt.document.core.master.device.ParameterHolder getRootParameterHolder() {
        return findAncestor(com.drarovan.flt.document.core.master.device.ParameterHolder.class);
    }

    public abstract AbstractModuleDescriptor getModuleDescriptor();

    public abstract AbstractModule copyAsContainer();

    public abstract NoteEditorLayerBase getEditorDescriptor();

    public abstract AbstractChainedDevice copyAsChained();

    public abstract ModelObject getModel(int n);

    public abstract ModelObject getRootModel();

    public abstract SelectionDefinition getSelectionDescriptor();

    public abstract TrackReference copyAsTrackReference();

    public abstract ModelObject copyAsModel();

    public abstract ItemFactory getItemFactory();

    public abstract DeviceHolderType getHolder();

    /** The last step of a module's create method, after init: ends the construction (finishInit). */
    public void postInit() {
        finishInit();
    }

    /** Whether the module's construction has ended (its create method asserts it), as isInitialized. */
    public boolean getHost() {
        return isInitialized();
    }

    /** The slots the module made from those its class declares (createSlots), in their order. */
    private final List<ModuleSlot> slots = new ArrayList<>();

    /** Makes the module's slots: one for each slot its class declares (getModules), in their order. */
    public void createSlots() {
        slots.clear();
        for (final ModuleSlot slot : getModules()) {
            slots.add(slot);
        }
    }

    public List<ModuleSlot> getSlots() {
        return java.util.Collections.unmodifiableList(slots);
    }

    public abstract ModuleSlot[] getModules();

    public abstract AbstractSelectionBehavior[] getModuleSlots();
}
