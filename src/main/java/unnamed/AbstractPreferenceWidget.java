/*
 * Numeric widget base that holds an AudioOutputPrefs and answers the widget's type and proxy
 * interfaces. Accessors that ask for a definition return the BlockSizeNumberFieldWidgetType
 * singleton. Those that ask for a proxy, model, target or link return getProxy. The prefs field is
 * set through setPrefs during initialisation, or directly by the widget type's applyField.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractPreferenceWidget extends AbstractNumericWidget implements PrefWidgetSource, NumericModel
{

    protected AbstractPreferenceWidget()
    {
    }

    protected final void setPrefs(AudioOutputPrefs prefs)
    {
        // Null prefs fail this assertion; the listeners and formatter of the subclass read prefs
        // from this field.
        assert Assertions.check(prefs != null);
        this.prefs = prefs;
    }

    public BlockSizeNumberField getProxy()
    {
        // The casts need the runtime object to be a BlockSizeNumberField; any other subclass gets
        // a ClassCastException here and in every accessor that returns getProxy.
        return (BlockSizeNumberField)(new com.drarovan.ramona.core.DuplicationSession()).duplicate((BlockSizeNumberField)this);
    }

    public BlockSizeNumberFieldWidgetType getType()
    {
        return BlockSizeNumberFieldWidgetType.INSTANCE;
    }

    public AudioOutputPrefs getPrefs()
    {
        return prefs;
    }

    @Override
    public void validate()
        throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public ItemDescriptor getDescriptor()
    {
        return getType();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource()
    {
        return getProxy();
    }

	@Override
	public NumericWidgetType getDefinition() {
		return getType();
	}

	@Override
	public AbstractNumericWidget getWidget() {
		 return getProxy();
	}

	@Override
	public NumericDefinition getNumericDefinition() {
		return getType();
	}

	@Override
	public NumericProxy getNumericProxy() {
		 return getProxy();
	}

	@Override
	public NumericValueDefinition getValueDefinition() {
		return getType();
	}

	@Override
	public ValueProxy getValueProxy() {
		return getProxy();
	}

	@Override
	public NumericWidget2 getNumericType() {
		return getType();
	}

	@Override
	public NumericModel getModel() {
		return getProxy();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return getType();
	}

	@Override
	public Target getTarget() {
		return getProxy();
	}

	@Override
	public AbstractSpec getSpec() {
		return getType();
	}

	@Override
	public ItemLink getItemLink() {
		return getProxy();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getModelObject() {
		return getProxy();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getType();
	}

	@Override
	public Object clone() {
		return getProxy();
	}

    /**
     * Protected and not final because the widget type assigns it by field id in applyField.
     */
    protected AudioOutputPrefs prefs;

}
