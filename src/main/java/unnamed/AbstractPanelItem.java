/*
 * Gives panel items one answer to the many type and copy queries their inherited interfaces
 * declare. Every get...Type method returns the shared ViewportPanelItemWidget.INSTANCE through
 * getDescriptor. Every copy method, clone included, returns the duplicate that toViewport makes.
 * The model is stored as the inherited subject and read back as a Tunable2 through getModel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Node;

public abstract class AbstractPanelItem extends PanelItem implements IPanelItem
{

    protected AbstractPanelItem()
    {
    }

    protected final void initBase()
    {
    }

    public ViewportPanelItem toViewport()
    {
        // Copies through a new DuplicationSession on each call. The cast requires this item to be
        // a ViewportPanelItem, or a ClassCastException is thrown.
        return (ViewportPanelItem)new DuplicationSession().duplicate((ViewportPanelItem)this);
    }

    public ViewportPanelItemWidget getDescriptor()
    {
        return ViewportPanelItemWidget.INSTANCE;
    }

    public Tunable2 getModel()
    {
        // Reads super.getSubject rather than getSubject, because the getSubject override below
        // calls back into this method and would otherwise recurse without end.
        return (Tunable2)super.getSubject();
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException
    {
        super.verifyInvariants();
    }

    @Override
    public ModelBase getSubject()
    {
        return (ModelBase) getModel();
    }

    @Override
    public PanelItemType getResType()
    {
        return getDescriptor();
    }

    @Override
    public TunableBase getTunableSubject()
    {
        return getModel();
    }

    @Override
    public Res copyRes()
    {
        return toViewport();
    }

    @Override
    public PanelItemType getPanelItemType()
    {
        return getDescriptor();
    }

    @Override
    public PanelItem copyPanelItem()
    {
        return toViewport();
    }

    @Override
    public ItemType getItemType()
    {
        return getDescriptor();
    }

    @Override
    public Item copyItem()
    {
        return toViewport();
    }

    @Override
    public ElementType getElementType()
    {
        return getDescriptor();
    }

    @Override
    public Element copyElement()
    {
        return toViewport();
    }

    @Override
    public TargetType getTargetType()
    {
        return getDescriptor();
    }

    @Override
    public Target copyTarget()
    {
        return toViewport();
    }

    @Override
    public PanelItemType getNodeType()
    {
        return getDescriptor();
    }

    @Override
    public Node copyNode()
    {
        return toViewport();
    }

    @Override
    public ModelObject copyModelObject()
    {
        return toViewport();
    }

    @Override
    public ModelObjectType getModelObjectType()
    {
        return getDescriptor();
    }

    /**
     * Goes through the same duplication as the copy methods and declares no
     * CloneNotSupportedException.
     */
    @Override
    public Object clone()
    {
        return toViewport();
    }

}
