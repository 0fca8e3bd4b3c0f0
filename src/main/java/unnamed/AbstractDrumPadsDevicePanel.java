/*
 * Base for the drum pads device panel item, built on the same pattern. All copy methods duplicate
 * through copyDevicePanel, and all widget getters return DrumPadsDevicePanelWidget.INSTANCE. It
 * also supplies the application-wide theme and a per-call PanelMetrics, which the concrete panel
 * uses to style the hosts it builds when a device is attached. reset is final and empty, and the
 * subclass calls it during setup.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Item for a device showing a drum padsetup.
 */
public abstract class AbstractDrumPadsDevicePanel extends DevicePanelItem implements IAbstractDrumPadsDevicePanel
{
    protected AbstractDrumPadsDevicePanel()
    {
    }

    /**
     * Final and empty. DrumPadsDevicePanel.setupChain calls it right after initDevicePanel, so no
     * subclass can add behavior at this step.
     */
    protected final void reset()
    {

    }
    /**
     * Creates a copy of this item
     */
    public DrumPadsDevicePanel copyDevicePanel()
    {
        // Each copy uses a new DuplicationSession. The cast on this means only a
        // DrumPadsDevicePanel can be copied; any other subclass throws ClassCastException.
        return (DrumPadsDevicePanel) new DuplicationSession().duplicate( (DrumPadsDevicePanel)this );
    }

    /**
     * Gets the widget this belongs to.
     */
    public DrumPadsDevicePanelWidget getWidget()
    {
        // A shared singleton, so every drum pads panel reports the same widget.
        return DrumPadsDevicePanelWidget.INSTANCE;
    }


    /**
     * @throws InvariantFailedException
     */
    @Override
    public void checkInvariants()
        throws InvariantFailedException
    {
        // No checks beyond the superclass invariants.
        super.checkInvariants();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Res copyAsRes()
    {
        // Every copyAs... variant below funnels into copyDevicePanel, so each returns a new
        // DrumPadsDevicePanel whatever its declared return type.
        return copyDevicePanel();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DevicePanelWidget getDevicePanelWidget()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DevicePanelItem copyAsDevicePanel()
    {
        return copyDevicePanel();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public BaseItemType getBaseItemType()
    {
        return getWidget();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public BaseItem copyAsBaseItem()
    {
        return copyDevicePanel();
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
        return copyDevicePanel();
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
        return copyDevicePanel();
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
        return copyDevicePanel();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ModelObject copyAsModelObject()
    {
        return copyDevicePanel();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone()
    {
        // Uses the duplication session instead of Object.clone, so clone gives the same result as
        // the other copy methods.
        return copyDevicePanel();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ItemFactory getItemFactory()
    {
        return getWidget();
    }

    /**
     * The theme the panel is drawn with: the application's.
     */
    public com.drarovan.flt.widget.theme.Theme getTheme()
    {
        // Reads the theme from the application singleton on every call and caches nothing, so a
        // changed application theme shows on the next call.
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /**
     * The sizes the panel lays its parts out with, at the scale it is shown at.
     */
    public PanelMetrics getMetrics()
    {
        // A new PanelMetrics wrapping this panel is built on every call. DrumPadsDevicePanel calls
        // this twice while attaching a device, so it gets two separate instances.
        return new PanelMetrics( this );
    }
}
