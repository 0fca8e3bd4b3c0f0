package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ClipboardDevice;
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

    /** The last step of construction, under the name the widget's create method calls it by. */
    public void finishInitialization()
    {
        completeInitialization();
    }

    /** The chain's name as a value that a label's text follows. */
    public Object getNameSource()
    {
        return new PropertyHandle("name", () -> getChainModel().getName(), null);
    }

    /**
     * Makes the widget property (a KeyHandle) follow the source: a value, or a path read from the
     * widget through its getters, one snake-case segment each ("count" is getCount); a segment the
     * object has no getter for names the object itself, so "nested_device_chain.device_chain.devices.count"
     * is the count of the chain the widget shows.
     */
    public void bind(final Object value, final Object value2)
    {
        if (value2 instanceof String)
        {
            final String path = (String) value2;
            bind((KeyHandle) value, new PropertyHandle(path, () -> readPath(path), null));
        }
        else
        {
            bind((KeyHandle) value, (KeyHandle) value2);
        }
    }

    private Object readPath(final String path)
    {
        Object node = this;
        for (final String segment : path.split("\\."))
        {
            final StringBuilder getter = new StringBuilder("get");
            for (final String word : segment.split("_"))
            {
                getter.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            final java.lang.reflect.Method method;
            try
            {
                method = node.getClass().getMethod(getter.toString());
            }
            catch (NoSuchMethodException e)
            {
                continue;
            }
            try
            {
                node = method.invoke(node);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot read " + segment + " of " + path, e);
            }
            if (node == null)
            {
                return null;
            }
        }
        return node;
    }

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

    private StylePalette styles;

    /** The styles the widget is drawn in, as {@link #setStyles} was given them. */
    public StylePalette getStyles()
    {
        return styles;
    }

    public void setStyles(final StylePalette styles)
    {
        this.styles = styles;
    }

    /** Whether the chain lies inside another device chain. */
    public boolean isNested()
    {
        return hasAncestorOfType(DeviceChainBase.class);
    }

    /** Whether the chain's nested chain shows; the chain controller toggles it. */
    private boolean nestedChainVisible;

    /** Whether the widget is selected, as it was last told. */
    private boolean widgetSelected;

    /** The panels that show each kind of device, as {@link #registerPanel} was given them. */
    private final java.util.Map<DeviceKind, DeviceChainPanel> panels = new java.util.HashMap<>();

    @Override
    protected void onSelectionChanged(final boolean selected)
    {
        this.widgetSelected = selected;
        super.onSelectionChanged(selected);
    }

    @Override
    public boolean isNestedChainVisible()
    {
        return nestedChainVisible;
    }

    /** A drag of the widget carries the chain it shows. */
    @Override
    public ClipboardDevice getClipboardDevice()
    {
        return getChainModel();
    }

    /** Makes the panel the one that shows the kind of device. */
    public void registerPanel(final DeviceKind kind, final DeviceChainPanel panel)
    {
        panels.put(kind, panel);
    }

    /** The panel that shows the kind of device, or null while none was registered for it. */
    @Override
    public DeviceChainPanel findPanel(final DeviceKind kind)
    {
        return panels.get(kind);
    }

    /**
     * The controller of the chain the widget shows: toggling shows or hides the nested chain, and
     * while the widget is selected all devices of its chain count as selected.
     */
    @Override
    public DeviceChainController getChainController()
    {
        return new DeviceChainController()
        {
            @Override
            public void toggleNestedChain()
            {
                nestedChainVisible = !nestedChainVisible;
                repaint();
            }

            @Override
            public SelectedDevices getSelectedDevices()
            {
                return () -> widgetSelected && getChainModel() != null ? getChainModel().getCount() : 0;
            }
        };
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
