package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base for nested device chain widgets. Every getter for a kind or type returns the single
 * NestedDeviceChainOverviewWidget.
 */
public abstract class DeviceChainBase
extends OverviewWidget
implements DeviceChainView
{
    protected DeviceChainBase()
    {
        // empty
    }

    protected final void init()
    {
        // empty
    }

    private DeviceChain chain;

    /** Binds the widget to the chain it shows; done before any of its views is built. */
    protected void bindChain(final DeviceChain deviceChain)
    {
        this.chain = deviceChain;
    }

    public NestedDeviceChainWidget copy()
    {
        // The cast assumes that `this` is a NestedDeviceChainWidget; any other subclass fails with
        // ClassCastException.
        return (NestedDeviceChainWidget) new DuplicationSession().duplicate((NestedDeviceChainWidget) this);
    }

    public NestedDeviceChainOverviewWidget getWidgetType()
    {
        return NestedDeviceChainOverviewWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return getWidgetType();
    }

    @Override
    public Res copyAsRes()
    {
        return copy();
    }

    @Override
    public OverviewWidgetKind getOverviewWidgetKind()
    {
        return getWidgetType();
    }

    @Override
    public OverviewWidget copyAsOverviewWidget()
    {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType()
    {
        return getWidgetType();
    }

    @Override
    public BaseItem copyAsBaseItem()
    {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase()
    {
        return getWidgetType();
    }

    @Override
    public ItemAccess copyAsItemAccess()
    {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getWidgetType();
    }

    @Override
    public Target copyAsTarget()
    {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec()
    {
        return getWidgetType();
    }

    @Override
    public ItemLink copyAsItemLink()
    {
        return copy();
    }

    @Override
    public ModelObject copyAsModelObject()
    {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getWidgetType();
    }

    public abstract void finishInitialization();

    public abstract Object getNameSource();

    public abstract void bind(Object value, Object value2);

    public abstract void setContent(BooleanPropertyHost booleanPropertyHost);

    /** The chain the widget shows, as {@link #bindChain} was given it. */
    public DeviceChain getChainModel()
    {
        return chain;
    }

    /** The devices the widget counts and colours by: the chain it shows. */
    public DeviceChain getDevices()
    {
        return getChainModel();
    }

    public abstract StylePalette getStyles();

    /** Whether the chain lies inside another device chain. */
    public boolean isNested()
    {
        return hasAncestorOfType(DeviceChainBase.class);
    }

    /**
     * clone goes through the same duplication as copy, not through Object.clone.
     */
    @Override
    public Object clone()
    {
        return copy();
    }
}
