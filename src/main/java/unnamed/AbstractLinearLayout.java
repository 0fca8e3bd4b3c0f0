/*
 * Base for linear layouts that answers every descriptor-style getter with the one shared
 * LinearLayoutDescriptor.INSTANCE, and every copy-style method, clone included, with copy().
 * copy() duplicates this object through a fresh DuplicationSession and casts the result to
 * LinearLayout.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractLinearLayout extends AbstractLayout implements
        LayoutInterface
{
    protected AbstractLinearLayout()
    {
    }

    /**
     * Final and empty, so subclasses cannot hook into it; LinearLayout.initOrientation calls it as
     * its last step.
     */
    protected final void initLayoutDefaults()
    {
    }

    public LinearLayout copy()
    {
        // Both casts need the runtime object to be a LinearLayout; any other concrete subclass of
        // this class would fail here with ClassCastException.
        return (LinearLayout) new DuplicationSession().duplicate((LinearLayout) this);
    }

    public LinearLayoutDescriptor getSharedState()
    {
        return LinearLayoutDescriptor.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public ItemDescriptor getDescriptor()
    {
        return getSharedState();
    }

    @Override
    public Res getCopy()
    {
        return copy();
    }

    @Override
    public LayoutDescriptorBase getSpecBase()
    {
        return getSharedState();
    }

    @Override
    public AbstractLayout copyLayout()
    {
        return copy();
    }

    @Override
    public WidgetDescriptorBase getWidgetDescriptor()
    {
        return getSharedState();
    }

    @Override
    public AbstractVisibleWidget copyVisible()
    {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getSharedState();
    }

    @Override
    public Target copyTarget()
    {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec()
    {
        return getSharedState();
    }

    @Override
    public ItemLink copyItemLink()
    {
        return copy();
    }

    @Override
    public ModelObject copyModelObject()
    {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getSharedState();
    }

    @Override
    public Object clone()
    {
        // Returns a session duplicate instead of calling Object.clone, so no
        // CloneNotSupportedException can arise here.
        return copy();
    }
}
