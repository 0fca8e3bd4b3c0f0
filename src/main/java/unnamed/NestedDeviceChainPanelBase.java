package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class NestedDeviceChainPanelBase extends PanelBase implements NestedDeviceChainPanelBaseApi
{
    protected NestedDeviceChainPanelBase()
    {
        super();
    }
    
	protected final void setup()
	{		
		
	}
	
    /** The group of tracks the panel stands for, as initialize kept it. */
    private com.drarovan.flt.document.core.iface.TrackGroup2 group;

    /** The widget the panel shows, as finishCreation built it. */
    private Target rootWidget;

    /**
     * The first step of making the panel, as EmptyPanelAreaBase's: the model object's own first
     * step, then the group is kept and the owner (the device chain that shows the panel) becomes
     * the panel's owner.
     */
    protected void initialize(final com.drarovan.flt.document.core.iface.TrackGroup2 group, final WidgetOwner owner)
    {
        initialize();
        this.group = group;
        setParent((com.drarovan.ramona.core.ModelObject) owner);
    }

    public com.drarovan.flt.document.core.iface.TrackGroup2 getGroup()
    {
        return group;
    }

    /** The widget the panel shows for its group. */
    protected abstract Target createBody(com.drarovan.flt.document.core.iface.TrackGroup2 group);

    /**
     * The last step of making the panel: its body is built for the group and shown as its
     * content, the construction ends and the panel is configured.
     */
    public void finishCreation()
    {
        rootWidget = createBody(group);
        attachContent(rootWidget);
        finishInit();
        configure();
    }

    /** The widget the panel shows, or null before finishCreation. */
    public Target getRootWidget()
    {
        return rootWidget;
    }

    /** The model the panel sits in: the owner (the device chain) that initialize made its parent. */
    public WidgetOwner getParentModel()
    {
        return (WidgetOwner) getParent();
    }

    public NestedDeviceChainPanel copyPanel()
    {
        // Returns a duplicate made by a new DuplicationSession, not this panel; every as...
        // accessor below hands out such a copy.
        return (NestedDeviceChainPanel) new com.drarovan.ramona.core.DuplicationSession().duplicate((NestedDeviceChainPanel) this);
    }
    
    public MixerEmptyPanelAreaWidget getWidgetType()
    {
        // Every accessor that returns type metadata resolves to this single shared widget type.
        return MixerEmptyPanelAreaWidget.INSTANCE;
    }

    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    public ItemDescriptor getDescriptor()
    {
        return getWidgetType();
    }

    /**
     * Each call makes a new copy, so two calls never return the same object.
     */
    public com.drarovan.ramona.core.Res getModel()
    {
        return copyPanel();
    }

    public MixerWidgetType getMixerWidgetType()
    {
        return getWidgetType();
    }

    public PanelBase asPanel()
    {
        return copyPanel();
    }

    public Described2 describe()
    {
        return getWidgetType();
    }

    public BooleanPropertyHost asPropertyHost()
    {
        return copyPanel();
    }

    public Tagged2 getTag()
    {
        return getWidgetType();
    }

    public BooleanTarget asBooleanTarget()
    {
        return copyPanel();
    }

    public CellWidgetBase getCell()
    {
        return getWidgetType();
    }

    public ItemAccess asItemAccess()
    {
        return copyPanel();
    }

    public WidgetSpec getWidgetSpec()
    {
        return getWidgetType();
    }

    public Target asTarget()
    {
        return copyPanel();
    }

    public AbstractSpec getSpec()
    {
        return getWidgetType();
    }

    public ItemLink asItemLink()
    {
        return copyPanel();
    }

    public com.drarovan.ramona.core.ModelObject asModelObject()
    {
        return copyPanel();
    }

    public ItemFactory getFactory()
    {
        return getWidgetType();
    }

    /**
     * clone also duplicates through the session rather than Object.clone.
     */
    public Object clone()
    {
        return copyPanel();
    }
}
