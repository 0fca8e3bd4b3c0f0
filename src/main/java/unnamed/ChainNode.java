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
}
