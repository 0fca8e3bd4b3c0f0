/*
 * Base for the mixer sends panel, which answers the model's many lookups in two ways. Lookups of
 * the descriptor kind (descriptor, tag, cell, spec, factory, widget spec and the like) all return
 * the shared MixerSendsWidget singleton. The as* conversions, getModel and clone each return the
 * result of copyPanel, a new duplicate made by a fresh DuplicationSession, not this object.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class MixerSendsPanelBase extends PanelBase implements MixerSendsPanelBaseApi
{
    protected MixerSendsPanelBase()
    {
        super();
    }
    
	protected final void setup()
	{		
		
	}
	
    public MixerSendsPanel copyPanel()
    {
        // The cast requires this object to be a MixerSendsPanel; on any other subclass it throws
        // ClassCastException.
        return (MixerSendsPanel) new com.drarovan.ramona.core.DuplicationSession().duplicate((MixerSendsPanel) this);
    }
    
    public MixerSendsWidget getWidgetType()
    {
        return MixerSendsWidget.INSTANCE;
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
