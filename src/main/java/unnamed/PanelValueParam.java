package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a panel value kind (BooleanPanelValueType): its parameters are collected in
 * collectParams, those of the super kind first. The ids a kind doesn't answer are kept in the
 * value itself, through ItemDescriptor.
 */
public abstract class PanelValueParam extends ItemDescriptor {
    /** The list the panel value kinds register their parameters into. */
    protected static final List params = new ArrayList();

    protected PanelValueParam(String name, int id)
    {
        super(name, id);
    }

    public abstract void registerDefaults();

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void collectParams(List output)
    {
        collectProperties(output);
    }

    @Override
    protected void addParameters(List list)
    {
        collectParams(list);
    }

    public void collectParam(BooleanParameter2 booleanParameter2, List list)
    {
        addParameter(booleanParameter2, list);
    }

    public abstract boolean isAutomatable();

    public abstract String getPath();

    public abstract ModelObject createValueBase();

    /** The modulation is taken off the member's value listeners. */
    public void clearModulationOn(Res value, int parameterId, ParameterValue modulation)
    {
        value.getObject().getValueListeners(parameterId).remove(modulation);
    }

    /** The modulation is added to the member's value listeners. */
    public void setModulationOn(Res value, int parameterId, ParameterValue modulation)
    {
        value.getObject().getValueListeners(parameterId).add(modulation);
    }

    public void setBooleanOn(Res value, int parameterId, boolean param)
    {
        setBooleanValue(value, parameterId, param);
    }

    public void setBooleanFlagOn(Res value, int parameterId, boolean param)
    {
        setBooleanValue(value, parameterId, param);
    }

    protected void setDefaultBooleanOn(Res value, int parameterId, boolean defaultValue)
    {
        setBooleanValue(value, parameterId, defaultValue);
    }

    public boolean getBooleanOn(Res value, int parameterId)
    {
        return getBooleanValue(value, parameterId);
    }

    protected abstract ModelObject createState();

    @Override
    protected ModelObject createObject()
    {
        return createState();
    }
}
