/*
 * Abstract descriptor base for panel widget kinds, generic over the ModelObject type its kind
 * builds. Most methods are thin adapters: they cast the widget, state or target passed in to Res
 * and forward to one of the inherited typed accessors (string, boolean, int or object value),
 * keyed by the int id the caller gives. Many of the names therefore differ only in argument type.
 * The factory methods all go through newModelObject, and so createInstance, and cast that one
 * instance to the type they return. Members the kind does not declare are handed to whatever
 * superDescriptorFor returns for the id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;
import java.util.List;

public abstract class PanelWidgetBase<T extends com.drarovan.ramona.core.ModelObject> extends Described2<T> {
    /** The list the panel kinds collect their members into, under the names the kinds use. */
    public static final List PARENT = DEFAULT_FLAGS;

    public static final List properties = DEFAULT_FLAGS;

    public static final List defaultItems = DEFAULT_FLAGS;

    /** The descriptor of panel widgets as such, the base type the panel kinds name. */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("panel_widget", 24445) {
    };

    /**
     * These hold the constructor arguments, which are also passed to the superclass constructor;
     * nothing in this class reassigns them afterwards.
     */
    protected String name;

    protected int id;

    protected PanelWidgetBase(String name, int id)
    {
        super(name, id);
        this.name = name;
        this.id = id;
    }

    /** Adds a member of the kind (a property, a signal, an action) to the list, once. */
    public void addParam(Object value, List list) {
        // contains compares with equals, so an equal but distinct object is skipped too. The check
        // scans the list, so each call takes time in proportion to the list's length.
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * A public entry point that runs the inherited refresh() and does nothing else.
     */
    public void refreshState() {
        refresh();
    }

    /** Whether the kind's widgets share one state; set by the kinds that do. */
    private boolean sharedState;

    /**
     * This is false until a kind calls setSharedState(true); the flag is a plain field with no
     * listeners.
     */
    public boolean usesSharedState() {
        return sharedState;
    }

    public void setSharedState(boolean flag) {
        sharedState = flag;
    }

    public String getStringProperty(PanelWidget obj, int kprop) {
        // The cast to Res throws ClassCastException if the widget is not a Res; the same holds for
        // each cast-and-forward method below.
        return getStringValue((com.drarovan.ramona.core.Res) obj, kprop);
    }

    protected void setStringProperty(PanelWidget concreteItem, int kprop, String value) {
        setStringValue((com.drarovan.ramona.core.Res) concreteItem, kprop, value);
    }

    protected PanelModel newPanelModel() {
        // Casts the single instance that newModelObject() makes. A kind whose instance is not a
        // PanelModel fails here with ClassCastException, and the other typed factories below fail
        // in the same way for their own types.
        return (PanelModel) newModelObject();
    }

    protected WidgetModel newWidgetModel() {
        return (WidgetModel) newModelObject();
    }

    /**
     * setNamedValue and setValueProperty behave the same: both store value as the object value
     * under param.
     */
    public void setNamedValue(Target obj, int param, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) obj, param, value);
    }

    public void setValueProperty(Target obj, int param, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) obj, param, value);
    }

    /**
     * setTitleString and setNamedString behave the same: both write value as the string value
     * under kprop.
     */
    public void setTitleString(Target obj, int kprop, String value) {
        setStringValue((com.drarovan.ramona.core.Res) obj, kprop, value);
    }

    public void setNamedString(Target obj, int kprop, String value) {
        setStringValue((com.drarovan.ramona.core.Res) obj, kprop, value);
    }

    /**
     * setRootLabel and setRootValue take a Res directly, so no cast is needed; both store value as
     * the object under param.
     */
    protected void setRootLabel(Res res, int param, ParameterValue value) {
        setObjectValue(res, param, value);
    }

    protected void setRootValue(Res res, int param, ParameterValue value) {
        setObjectValue(res, param, value);
    }

    protected void setPropertyObject(Res concreteItem, int kprop, Object object) {
        setObjectValue(concreteItem, kprop, object);
    }

    /** Property objects of members this kind does not declare come from the super descriptor. */
    protected Object createPropertyObject(Res concreteItem, int kprop, Object[] args) {
        // The descriptor that superDescriptorFor returns for kprop and this class receives the
        // same item, id and args, and its result is returned unchanged.
        return superDescriptorFor(kprop, PanelWidgetBase.class).createPropertyObject(concreteItem, kprop, args);
    }

    /** A new item of this kind. */
    protected ModelObject newModelObject() {
        // Every factory method here goes through this one, so overriding it changes what they all
        // build, and their casts must still hold for the new instance.
        return createInstance();
    }

    public void addDefaults() {
        // Fills defaultItems, which is the same list object as PARENT and properties, through
        // addDefaults(List).
        addDefaults(defaultItems);
    }

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void addDefaults(List list) {
        collectProperties(list);
    }

    /** The class of the state the kind's widgets work on: the class of its values. */
    public Class getContextClass() {
        // Returns exactly what the inherited getValueClass() returns.
        return getValueClass();
    }

    public String getString(PanelWidgetState state, int id) {
        // Reads by id through the Res view of the state; a PanelWidgetState that is not also a Res
        // makes the cast throw.
        return getStringValue((com.drarovan.ramona.core.Res) state, id);
    }

    protected void setString(PanelWidgetState state, int id, String value) {
        setStringValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    /**
     * Among the NumericWidgetState methods, setModulationSource, setModulation, setParameterValue
     * and setParameter all store value as the object under id. The boolean pairs and the int pairs
     * likewise each write the same kind of value, so paired names act the same.
     */
    public void setModulationSource(NumericWidgetState state, int id, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setModulation(NumericWidgetState state, int id, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setBooleanState(NumericWidgetState state, int id, boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setBooleanOption(NumericWidgetState state, int id, boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public boolean getBoolean(NumericWidgetState state, int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) state, id);
    }

    protected void setBoolean(NumericWidgetState state, int id, boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setParameterValue(NumericWidgetState state, int id, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setParameter(NumericWidgetState state, int id, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setIntState(NumericWidgetState state, int id, int value) {
        setIntValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setIntOption(NumericWidgetState state, int id, int value) {
        setIntValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public int getInt(NumericWidgetState state, int id) {
        return getIntValue((com.drarovan.ramona.core.Res) state, id);
    }

    protected void setInt(NumericWidgetState state, int id, int value) {
        setIntValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    protected NumericWidgetState createNumericWidgetState() {
        return (NumericWidgetState) newModelObject();
    }

    protected ToggleWidgetState createToggleWidgetState() {
        return (ToggleWidgetState) newModelObject();
    }

    /**
     * Among the TextWidgetState methods, the two parameter setters store an object value under id
     * and the two string setters store a string value under id.
     */
    public void setStringParameterValue(TextWidgetState state, int id, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setStringParameter(TextWidgetState state, int id, ParameterValue value) {
        setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setStringState(TextWidgetState state, int id, String value) {
        setStringValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    public void setStringOption(TextWidgetState state, int id, String value) {
        setStringValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    /**
     * setActionEnabled, setActionParameter and setActionValue all store an object value under id;
     * only setActionValue accepts any Object rather than a ParameterValue.
     */
    protected void setActionEnabled(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        setObjectValue(res, id, value);
    }

    protected void setActionParameter(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        setObjectValue(res, id, value);
    }

    protected void setActionValue(com.drarovan.ramona.core.Res res, int id, Object action) {
        setObjectValue(res, id, action);
    }

    /** Actions of members this kind does not declare come from the super descriptor. */
    protected Object createAction(com.drarovan.ramona.core.Res res, int id, Object[] data) {
        // This uses the same lookup as createPropertyObject: the descriptor that
        // superDescriptorFor gives for id builds the action from res, id and data.
        return superDescriptorFor(id, PanelWidgetBase.class).createAction(res, id, data);
    }

    protected com.drarovan.ramona.core.ResObject createResObject() {
        return (com.drarovan.ramona.core.ResObject) newModelObject();
    }

    /** Names the panel widgets' common descriptor as the kind's base. */
    public void setUpDefaults() {
        // Installs the shared BASE_TYPE instance, not a new descriptor per call.
        setBaseType(BASE_TYPE);
    }

    protected BooleanPropertyHost createContainer() {
        return (BooleanPropertyHost) newModelObject();
    }

    protected BooleanTarget asPanelSpec() {
        // Calls createContainer and casts its result again, so the kind's instance must be both a
        // BooleanPropertyHost and a BooleanTarget.
        return (BooleanTarget) createContainer();
    }

    protected void setObjectFieldValue(Res object, int setting, Object value) {
        // setObjectFieldValue and getObjectFieldValue form a write/read pair over the same
        // inherited object value for setting.
        setObjectValue(object, setting, value);
    }

    public Object getObjectFieldValue(Res object, int setting) {
        return getObjectValue(object, setting);
    }

    /** Whether the kind's widgets are live; kept here for the kinds that switch it. */
    private boolean active;

    public void setActive(boolean flag) {
        active = flag;
    }

    // Dispatchers for the toggle and text widget states and for any item, answered by subclasses
    // for the ids they know; an id that reaches this class is kept in the item (a parameter value
    // given for it as its binding).

    public void setModulationSource(final ToggleWidgetState owner, final int id, final ParameterValue value) {
        // The overload is chosen at compile time from the declared type of the first argument, not
        // from the object's runtime class.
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

    /**
     * These are the TextWidgetState versions of the same modulation and boolean stores; like the
     * toggle versions, they differ only in the type they cast from.
     */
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

    /**
     * setInt and getInt take a ResObject here, so no cast is made; getInt returns what the
     * inherited getIntValue reads for id.
     */
    protected void setInt(final com.drarovan.ramona.core.ResObject owner, final int id, final int value) {
        setIntValue(owner, id, value);
    }

    public int getInt(final com.drarovan.ramona.core.ResObject owner, final int id) {
        return getIntValue(owner, id);
    }

    /**
     * The Res overloads from here on need no cast; each forwards to the inherited accessor for its
     * kind of value under id.
     */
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

    public void setNamedValue(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setTitleString(final com.drarovan.ramona.core.Res owner, final int id, final String value) {
        setStringValue(owner, id, value);
    }

    public void setNamedString(final com.drarovan.ramona.core.Res owner, final int id, final String value) {
        setStringValue(owner, id, value);
    }

    /**
     * setPropertyValue, setPropertyState and setPropertyAlt behave the same: each stores value as
     * the object under id.
     */
    public void setPropertyValue(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setPropertyState(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setPropertyAlt(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    public void setStringFlag(final com.drarovan.ramona.core.Res owner, final int id, final String value) {
        setStringValue(owner, id, value);
    }

    /**
     * setActionState and setActionReference both store value as the object under id.
     */
    protected void setActionState(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }

    protected void setActionReference(final com.drarovan.ramona.core.Res owner, final int id, final ParameterValue value) {
        setObjectValue(owner, id, value);
    }
}
