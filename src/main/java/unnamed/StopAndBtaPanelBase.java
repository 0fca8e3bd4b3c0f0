/*
 * Base for the stop and BTA panel, which answers the model's lookups in two ways. Lookups of the
 * descriptor kind, getStopAndBtaWidgetType and getMixerWidgetType among them, all return the
 * shared MixerStopAndBtaButtonsWidget singleton. The conversions, asContainer and asPanel among
 * them, together with getModel and clone, each return a new duplicate from copyPanel, not this
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class StopAndBtaPanelBase extends PanelContainerBase implements StopAndBtaPanelBaseApi
{
    protected StopAndBtaPanelBase()
    {
        super();
    }
    
	/**
	 * Empty and final; StopAndBtaPanel.initialize calls it as its last step.
	 */
	protected final void setup()
	{		
		
	}
	
    public StopAndBtaPanel copyPanel()
    {
        // Each call uses a fresh DuplicationSession. The cast requires this object to be a
        // StopAndBtaPanel and throws ClassCastException otherwise.
        return (StopAndBtaPanel) new com.drarovan.ramona.core.DuplicationSession().duplicate((StopAndBtaPanel) this);
    }
    
    public MixerStopAndBtaButtonsWidget getWidgetType()
    {
        return MixerStopAndBtaButtonsWidget.INSTANCE;
    }

    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    public ItemDescriptor getDescriptor()
    {
        return getWidgetType();
    }

    public com.drarovan.ramona.core.Res getModel()
    {
        return copyPanel();
    }

    public StopAndBtaWidgetType getStopAndBtaWidgetType()
    {
        return getWidgetType();
    }

    public PanelContainerBase asContainer()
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

    public Object clone()
    {
        return copyPanel();
    }
}
