package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;
import java.util.List;

public abstract class PanelWidgetBase<T> extends Described2<T> {
    /** The list the panel kinds collect their members into, under the names the kinds use. */
    public static final List PARENT = DEFAULT_FLAGS;

    public static final List properties = DEFAULT_FLAGS;

    public static final List defaultItems = DEFAULT_FLAGS;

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

    public abstract void addParam(Object value, List list);

    public void refreshState() {
        refresh();
    }

    public abstract Class getItemClass();

    public abstract boolean usesSharedState();

    public abstract String getCategoryPath();

    public String getStringProperty(PanelWidget obj, int kprop) {
        return getStringValue((com.drarovan.ramona.core.Res) obj, kprop);
    }

    protected void setStringProperty(PanelWidget concreteItem, int kprop, String value) {
        setStringValue((com.drarovan.ramona.core.Res) concreteItem, kprop, value);
    }

    protected abstract PanelModel newPanelModel();

    protected abstract WidgetModel newWidgetModel();

    public abstract void setNamedValue(Target obj, int param, ParameterValue value);

    public abstract void setValueProperty(Target obj, int param, ParameterValue value);

    public void setTitleString(Target obj, int kprop, String value) {
        setStringValue((com.drarovan.ramona.core.Res) obj, kprop, value);
    }

    public abstract void setNamedString(Target obj, int kprop, String value);

    protected abstract void setRootLabel(Res res, int param, ParameterValue value);

    protected void setRootValue(Res res, int param, ParameterValue value) {
        setObjectValue(res, param, value);
    }

    protected void setPropertyObject(Res concreteItem, int kprop, Object object) {
        setObjectValue(concreteItem, kprop, object);
    }

    protected abstract Object createPropertyObject(Res concreteItem, int kprop, Object[] args);

    protected abstract ModelObject newModelObject();

    public abstract void populateProperties();

    public abstract boolean isPersistent();

    public abstract String getCategory();

    public abstract void addDefaults();

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void addDefaults(List list) {
        collectProperties(list);
    }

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

    public int getInt(NumericWidgetState state, int id) {
        return getIntValue((com.drarovan.ramona.core.Res) state, id);
    }

    protected abstract void setInt(NumericWidgetState state, int id, int value);

    protected abstract NumericWidgetState createNumericWidgetState();

    protected abstract ToggleWidgetState createToggleWidgetState();

    public abstract void setStringParameterValue(TextWidgetState state, int id, ParameterValue value);

    public abstract void setStringParameter(TextWidgetState state, int id, ParameterValue value);

    public void setStringState(TextWidgetState state, int id, String value) {
        setStringValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public abstract void setStringOption(TextWidgetState state, int id, String value);

    protected abstract void setActionEnabled(com.drarovan.ramona.core.Res res, int id, ParameterValue value);

    protected abstract void setActionParameter(com.drarovan.ramona.core.Res res, int id, ParameterValue value);

    protected void setActionValue(com.drarovan.ramona.core.Res res, int id, Object action) {
        setObjectValue(res, id, action);
    }

    protected abstract Object createAction(com.drarovan.ramona.core.Res res, int id, Object[] data);

    protected abstract com.drarovan.ramona.core.ResObject createResObject();

    public abstract void setUpDefaults();

    public abstract Class getValueClass();

    protected abstract BooleanPropertyHost createContainer();

    protected abstract BooleanTarget asPanelSpec();

    protected void setObjectFieldValue(Res object, int setting, Object value) {
        setObjectValue(object, setting, value);
    }

    public Object getObjectFieldValue(Res object, int setting) {
        return getObjectValue(object, setting);
    }

    protected abstract ModelObject createStorage();

    /** Whether the kind's widgets are live; kept here for the kinds that switch it. */
    private boolean active;

    public void setActive(boolean flag) {
        active = flag;
    }

    // Dispatchers for the toggle and text widget states and for any item, answered by subclasses
    // for the ids they know; an id that reaches this class is kept in the item (a parameter value
    // given for it as its binding).

    public void setModulationSource(final ToggleWidgetState owner, final int id, final ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setModulation(final ToggleWidgetState owner, final int id, final ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setBooleanState(final ToggleWidgetState owner, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setBooleanOption(final ToggleWidgetState owner, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public boolean getBoolean(final ToggleWidgetState owner, final int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) owner, id);
    }

    protected void setBoolean(final ToggleWidgetState owner, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setModulationSource(final TextWidgetState owner, final int id, final ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setModulation(final TextWidgetState owner, final int id, final ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setBooleanState(final TextWidgetState owner, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public void setBooleanOption(final TextWidgetState owner, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public boolean getBoolean(final TextWidgetState owner, final int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) owner, id);
    }

    protected void setBoolean(final TextWidgetState owner, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    public String getString(final TextWidgetState owner, final int id) {
        return getStringValue((com.drarovan.ramona.core.Res) owner, id);
    }

    protected void setString(final TextWidgetState owner, final int id, final String value) {
        setStringValue((com.drarovan.ramona.core.Res) owner, id, value);
    }

    protected void setInt(final com.drarovan.ramona.core.ResObject owner, final int id, final int value) {
        setIntValue(owner, id, value);
    }

    public int getInt(final com.drarovan.ramona.core.ResObject owner, final int id) {
        return getIntValue(owner, id);
    }

    public void setStringParameterValue(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setStringParameter(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setStringOption(final com.drarovan.ramona.core.Res owner, final int id, final String value) {
        setStringValue(owner, id, value);
    }

    public void setIntState(final com.drarovan.ramona.core.Res owner, final int id, final int value) {
        setIntValue(owner, id, value);
    }

    public void setIntOption(final com.drarovan.ramona.core.Res owner, final int id, final int value) {
        setIntValue(owner, id, value);
    }

    public void setModulation(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setBooleanOption(final com.drarovan.ramona.core.Res owner, final int id, final boolean value) {
        setBooleanValue(owner, id, value);
    }
}
