package unnamed;

import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.Resource;
import java.util.List;

public interface ContainerBase {
    List getDevices();

    ItemDescriptor getDescriptor();

    Resource getResourceAt(int index);

    Resource getMasterResource();

    Resource copyResource();

    NoteEditorLayerBase getLayerKind();

    ChainNode copyNode();

    DocumentItem getItem(int index);

    DocumentItem getMaster();

    SelectionDefinition getSelectionDefinition();

    CopyableItem copyTarget();

    DocumentItem copyItem();

    ItemFactory getFactory();

    ResourceSupplier getMasterSupplier();

    void postInit();

    boolean isValid();

    ClipEventAction getEventAction();

    boolean isSupported();

    boolean isActive();

    EventAdjuster getAdjuster();

    EventAction getAction();

    EventSelectionBehavior getSelectionBehavior();
}
