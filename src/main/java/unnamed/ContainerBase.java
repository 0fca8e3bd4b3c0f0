package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Resource;

import com.drarovan.ramona.core.DocumentItem;

public interface ContainerBase {

    List getDevices();

    ItemDescriptor getDescriptor();

    Resource getResourceAt(int index);

    Resource getMasterResource();

    com.drarovan.ramona.core.Res copyResource();

    NoteEditorLayerBase getLayerKind();

    ChainNode copyNode();

    DocumentItem getItem(int index);

    DocumentItem getMaster();

    SelectionDefinition getSelectionDefinition();

    CopyableItem copyTarget();

    DocumentItem copyItem();

    <F> F getFactory();

    ResourceSupplier getMasterSupplier();

    void postInit();

    boolean isValid();

    void initDefaults();

    boolean checkConsistency();

    Object getContentKind();

    /** The number of devices the container holds. */
    default int getDeviceCount() {
        return getDevices().size();
    }
}
