package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class EmptyPanelAreaBase extends PanelBase implements EmptyPanelAreaBaseApi
{
    protected EmptyPanelAreaBase()
    {
        super();
    }
    
	protected final void setup()
	{		
		
	}
	
    public EmptyPanelArea copyPanel()
    {
        // Returns a duplicate, not this instance; every as... accessor below hands out a new copy.
        return (EmptyPanelArea) new com.drarovan.ramona.core.DuplicationSession().duplicate((EmptyPanelArea) this);
    }
    
    public MixerIoWidget getWidgetType()
    {
        // This base type reports MixerIoWidget as its widget type.
        return MixerIoWidget.INSTANCE;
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
