package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractModule extends com.drarovan.ramona.core.ModelObject {

    public abstract List getItems();

    public abstract ModuleRoot getRoot();

    public abstract ItemDescriptor getDescriptor();

    public abstract Res getResource(int n);

    public abstract Res getRootResource();

    public abstract Res copyAsResource();

    public abstract com.drarovan.flt.document.core.master.device.ParameterHolder getParameterHolder(int n);

    public abstract com.drarovan.flt.document.core.master.device.ParameterHolder getRootParameterHolder();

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

    public abstract void postInit();

    public abstract boolean getHost();

    public abstract void createSlots();

    public abstract ModuleSlot[] getModules();

    public abstract AbstractSelectionBehavior[] getModuleSlots();
}
