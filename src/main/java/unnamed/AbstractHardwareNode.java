/*
 * Base for hardware nodes that answers every conversion request from one of two sources. The node
 * views (asResource, asNode, asModelNode, asModelObject and clone) all return asContentRef(). The
 * descriptor views all return the shared ContentLocationKind.INSTANCE. The constructor and
 * initialize do nothing.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractHardwareNode extends BaseNode
    implements ContentItem
{

    protected AbstractHardwareNode()
    {
    }

    protected final void initialize()
    {
    }

    public ContentRef asContentRef()
    {
        // Each call builds a fresh DuplicationSession. The cast of this to ContentRef throws
        // ClassCastException unless the concrete subclass is a ContentRef.
        return (ContentRef)(new DuplicationSession()).duplicate((ContentRef)this);
    }

    public ContentLocationKind contentLocationKind()
    {
        return ContentLocationKind.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor()
    {
        return contentLocationKind();
    }

    @Override
    public Res asResource()
    {
        return asContentRef();
    }

    @Override
    public Definition asDefinition()
    {
        return contentLocationKind();
    }

    @Override
    public BaseNode asNode()
    {
        return asContentRef();
    }

    @Override
    public BaseDefinition getBaseDefinition()
    {
        return contentLocationKind();
    }

    @Override
    public ModelNode asModelNode()
    {
        return asContentRef();
    }

    @Override
    public ModelObject asModelObject()
    {
        return asContentRef();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return contentLocationKind();
    }

    @Override
    public Object clone()
    {
        return asContentRef();
    }
}
