/*
 * Base for the display-panel viewport item. Every copyAs... override and clone return a fresh
 * duplicate made by copyViewport. Every widget, descriptor, spec and factory getter returns the
 * single DisplayPanelViewportWidget.INSTANCE. Whichever inherited interface or base type a caller
 * holds the item through, it gets the same kind of copy and the same shared widget. Copying casts
 * this to DisplayPanelViewport, so only instances of that subclass can be duplicated.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDisplayPanelViewport extends ViewportItem implements IAbstractDisplayPanelViewport, Pannable
{
    protected AbstractDisplayPanelViewport()
    {
    }

    /**
     * Creates a copy of this item
     */
    public DisplayPanelViewport copyViewport()
    {
        // Each call opens a new DuplicationSession. Because of the cast on this, an instance of
        // any other subclass of this abstract class throws ClassCastException here instead of
        // being copied.
        return (DisplayPanelViewport) new DuplicationSession().duplicate( (DisplayPanelViewport)this );
    }

    /**
     * Gets the widget this belongs to.
     */
    public DisplayPanelViewportWidget getWidget()
    {
        // Every viewport of this type reports the same singleton, so no per-item state can be kept
        // on the widget.
        return DisplayPanelViewportWidget.INSTANCE;
    }


    /**
     * @throws InvariantFailedException
     */
    @Override
    public void checkInvariants()
        throws InvariantFailedException
    {
        // Adds no checks of its own; only the superclass invariants are enforced.
        super.checkInvariants();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ItemDescriptor getItemDescriptor()
    {
        // Descriptor, viewport widget, pannable widget, cell widget base, spec and factory are all
        // this same singleton.
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Res copyAsRes()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ViewportWidget getViewportWidget()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ViewportItem copyAsViewport()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public PannableWidget getPannableWidget()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Pannable copyAsPannable()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public CellWidgetBase getCellWidgetBase()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ItemAccess copyAsItemAccess()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Target copyAsTarget()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractSpec getAbstractSpec()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractItem copyAsAbstractItem()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ModelObject copyAsModelObject()
    {
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone()
    {
        // Goes through the duplication session rather than Object.clone, so the result is a
        // DisplayPanelViewport made the same way as every other copy.
        return copyViewport();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ItemFactory getItemFactory()
    {
        return getWidget();
    }
}
