package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;
import java.util.List;

public abstract class PanelWidgetBase<T> extends Described2<T> {
    protected String name;

    protected int id;

    protected PanelWidgetBase(String name, int id)
    {
        super(name, id);
        this.name = name;
        this.id = id;
    }

    public abstract void setParentSelected(boolean flag);

    public abstract AudioLaneBase getLane();

    public abstract double getHeight();

    public abstract void setPresent(boolean flag);

    public abstract void initialize();

    protected abstract void collectItems(List params);

    public abstract void addParam(Object value, List list);

    public abstract void refreshState();

    public abstract Class getItemClass();

    public abstract boolean usesSharedState();

    public abstract String getCategoryPath();

    public abstract String getStringProperty(PanelWidget obj, int kprop);

    protected abstract void setStringProperty(PanelWidget concreteItem, int kprop, String value);

    protected abstract PanelModel newPanelModel();

    protected abstract WidgetModel newWidgetModel();

    public abstract void setNamedValue(Target obj, int param, ParameterValue value);

    public abstract void setValueProperty(Target obj, int param, ParameterValue value);

    public abstract void setTitleString(Target obj, int kprop, String value);

    public abstract void setNamedString(Target obj, int kprop, String value);

    protected abstract void setRootLabel(Res res, int param, ParameterValue value);

    protected abstract void setRootValue(Res res, int param, ParameterValue value);

    protected abstract void setPropertyObject(Res concreteItem, int kprop, Object object);

    protected abstract Object createPropertyObject(Res concreteItem, int kprop, Object[] args);

    protected abstract ModelObject newModelObject();

    public abstract void populateProperties();

    public abstract void reset();

    public abstract boolean isPersistent();

    public abstract String getCategory();

    public abstract void addDefaults();

    protected abstract void addDefaults(List list);

    public abstract Class getContextClass();

    public abstract boolean isEngine();

    public abstract String getPath();

    public abstract String getString(PanelWidgetState state, int id);

    protected abstract void setString(PanelWidgetState state, int id, String value);

    public abstract void setModulationSource(NumericWidgetState state, int id, ParameterValue value);

    public abstract void setModulation(NumericWidgetState state, int id, ParameterValue value);

    public abstract void setBooleanState(NumericWidgetState state, int id, boolean value);

    public abstract void setBooleanOption(NumericWidgetState state, int id, boolean value);

    public abstract boolean getBoolean(NumericWidgetState state, int id);

    protected abstract void setBoolean(NumericWidgetState state, int id, boolean value);

    public abstract void setParameterValue(NumericWidgetState state, int id, ParameterValue value);

    public abstract void setParameter(NumericWidgetState state, int id, ParameterValue value);

    public abstract void setIntState(NumericWidgetState state, int id, int value);

    public abstract void setIntOption(NumericWidgetState state, int id, int value);

    public abstract int getInt(NumericWidgetState state, int id);

    protected abstract void setInt(NumericWidgetState state, int id, int value);

    protected abstract NumericWidgetState createNumericWidgetState();

    protected abstract ToggleWidgetState createToggleWidgetState();

    public abstract void setStringParameterValue(TextWidgetState state, int id, ParameterValue value);

    public abstract void setStringParameter(TextWidgetState state, int id, ParameterValue value);

    public abstract void setStringState(TextWidgetState state, int id, String value);

    public abstract void setStringOption(TextWidgetState state, int id, String value);

    protected abstract void setActionEnabled(com.drarovan.ramona.core.Res res, int id, ParameterValue value);

    protected abstract void setActionParameter(com.drarovan.ramona.core.Res res, int id, ParameterValue value);

    protected abstract void setActionValue(com.drarovan.ramona.core.Res res, int id, Object action);

    protected abstract Object createAction(com.drarovan.ramona.core.Res res, int id, Object[] data);

    protected abstract com.drarovan.ramona.core.ResObject createResObject();

    public abstract void setUpDefaults();

    protected abstract void collectFields(List fields);

    public abstract void onReset();

    public abstract Class getValueClass();

    protected abstract BooleanPropertyHost createContainer();

    protected abstract BooleanTarget asPanelSpec();

    protected abstract void setObjectFieldValue(Res object, int setting, Object value);

    public abstract Object getObjectFieldValue(Res object, int setting);

    protected abstract ModelObject createStorage();

    public abstract void setActive(boolean flag);
}
