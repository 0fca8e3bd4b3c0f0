package unnamed;

import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a device chain: the devices it holds, in their order, and its master item.
 */
public abstract class ChainNode extends ModelObject
{
    private final List devices = new ArrayList();
    private DocumentItem master;

    public List getDevices()
    {
        return devices;
    }

    public DocumentItem getItem(final int index)
    {
        return (DocumentItem) devices.get(index);
    }

    public DocumentItem getMaster()
    {
        return master;
    }

    public void setMaster(final DocumentItem master)
    {
        this.master = master;
    }

    /**
     * A copy of this node.
     */
    public abstract ChainNode copyNode();

    /** The device at the index, as a resource. */
    public abstract com.drarovan.ramona.core.Resource getResourceAt(int index);

    /** The master item, as a resource. */
    public abstract com.drarovan.ramona.core.Resource getMasterResource();

    /** The master item, as the supplier of the node's resources. */
    public abstract ResourceSupplier getMasterSupplier();

    /** The kind of layer the node is. */
    public abstract NoteEditorLayerBase getLayerKind();

    /** The definition the node's selections follow. */
    public abstract SelectionDefinition getSelectionDefinition();

    /** A copy of this node as a copyable item. */
    public abstract CopyableItem copyTarget();

    /** A copy of this node as a document item. */
    public abstract DocumentItem copyItem();
}
