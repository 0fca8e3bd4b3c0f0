package unnamed;

import java.util.List;

/**
 * Base of the descriptors of the dialogs that open and connect collaborative (cloud) documents and
 * of the other dialog widgets that share their hooks: a dialog widget kind whose members are
 * collected as DialogWidgetType collects them, with the steps and factories under the names these
 * dialogs override.
 */
public abstract class CloudSection extends DialogWidgetType {
    /** The kind these dialogs are registered under: the dialog widget. */
    public static final ItemDescriptor PARENT_TYPE = DialogWidgetType.INSTANCE;
    public static final ItemDescriptor DEFAULT_CATEGORY = PARENT_TYPE;
    /** The list the dialogs gather their members into, as DialogWidgetType does. */
    public static final List BASE_PROPERTIES = Titled.ALL_PARAMETERS;
    public static final List DEFAULTS = BASE_PROPERTIES;

    protected CloudSection(final String name, final int id) {
        super(name, id);
    }

    /** Registers the dialog under the kind, as {@link #register(ItemDescriptor)}. */
    public void setCategory(final ItemDescriptor parent) {
        register(parent);
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        collect(list);
    }

    /**
     * The step where a dialog adds its own members, after calling the super step; this base
     * declares none of its own.
     */
    protected void collect(final List list) {
    }

    @Override
    public Class getInstanceClass() {
        return getEntryClass();
    }

    @Override
    public Class getEntryClass() {
        return super.getInstanceClass();
    }

    @Override
    public String getCategory() {
        return getGroupName();
    }

    public String getGroupName() {
        return super.getCategory();
    }

    protected BaseObject createBaseObject() {
        return (BaseObject) createInstance();
    }

    protected BaseObject createAsBaseObject() {
        return createBaseObject();
    }

    protected Copyable2 createAsCopyable2() {
        return createCopyable();
    }

    protected Sized2 createAsSized2() {
        return createSized();
    }

    protected BooleanPropertyHost createBooleanHost() {
        return createBooleanPropertyHost();
    }

    protected BooleanPropertyHost createAsBooleanPropertyHost() {
        return createBooleanHost();
    }

    protected BooleanTarget createAsBooleanTarget() {
        return createBooleanTarget();
    }

    // The state forms: a dialog's state is its widget, so each form reads or writes the property
    // through the widget form, and a new state is a new instance of the dialog.

    public void setReferenceBinding(final WidgetState widgetState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) widgetState, id, value);
    }

    public void applyReferenceBinding(final WidgetState widgetState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) widgetState, id, value);
    }

    public void setBooleanProperty(final WidgetState widgetState, final int id, final boolean value) {
        setBooleanProperty((Target) widgetState, id, value);
    }

    public void setBooleanState(final WidgetState widgetState, final int id, final boolean value) {
        setBooleanState((Target) widgetState, id, value);
    }

    public boolean getBooleanProperty(final WidgetState widgetState, final int id) {
        return getBooleanProperty((Target) widgetState, id);
    }

    protected void applyBooleanState(final WidgetState widgetState, final int id, final boolean value) {
        applyBooleanState((Target) widgetState, id, value);
    }

    protected WidgetState createWidgetState() {
        return (WidgetState) createInstance();
    }

    public void setReferenceBinding(final ElementState elementState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) elementState, id, value);
    }

    public void applyReferenceBinding(final ElementState elementState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) elementState, id, value);
    }

    public void setBooleanProperty(final ElementState elementState, final int id, final boolean value) {
        setBooleanProperty((Target) elementState, id, value);
    }

    public void setBooleanState(final ElementState elementState, final int id, final boolean value) {
        setBooleanState((Target) elementState, id, value);
    }

    public boolean getBooleanProperty(final ElementState elementState, final int id) {
        return getBooleanProperty((Target) elementState, id);
    }

    protected void applyBooleanState(final ElementState elementState, final int id, final boolean value) {
        applyBooleanState((Target) elementState, id, value);
    }

    protected ElementState createElementState() {
        return (ElementState) createInstance();
    }

    public void setReferenceBinding(final ComponentState componentState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) componentState, id, value);
    }

    public void applyReferenceBinding(final ComponentState componentState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) componentState, id, value);
    }

    public void setBooleanProperty(final ComponentState componentState, final int id, final boolean value) {
        setBooleanProperty((Target) componentState, id, value);
    }

    public void setBooleanState(final ComponentState componentState, final int id, final boolean value) {
        setBooleanState((Target) componentState, id, value);
    }

    public boolean getBooleanProperty(final ComponentState componentState, final int id) {
        return getBooleanProperty((Target) componentState, id);
    }

    protected void applyBooleanState(final ComponentState componentState, final int id, final boolean value) {
        applyBooleanState((Target) componentState, id, value);
    }

    protected ComponentState createComponentState() {
        return (ComponentState) createInstance();
    }

    public void setReferenceBinding(final NodeState nodeState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) nodeState, id, value);
    }

    public void applyReferenceBinding(final NodeState nodeState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) nodeState, id, value);
    }

    public void setBooleanProperty(final NodeState nodeState, final int id, final boolean value) {
        setBooleanProperty((Target) nodeState, id, value);
    }

    public void setBooleanState(final NodeState nodeState, final int id, final boolean value) {
        setBooleanState((Target) nodeState, id, value);
    }

    public boolean getBooleanProperty(final NodeState nodeState, final int id) {
        return getBooleanProperty((Target) nodeState, id);
    }

    protected void applyBooleanState(final NodeState nodeState, final int id, final boolean value) {
        applyBooleanState((Target) nodeState, id, value);
    }

    protected NodeState createNodeState() {
        return (NodeState) createInstance();
    }

    public void setReferenceBinding(final ItemState itemState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) itemState, id, value);
    }

    public void applyReferenceBinding(final ItemState itemState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) itemState, id, value);
    }

    public void setBooleanProperty(final ItemState itemState, final int id, final boolean value) {
        setBooleanProperty((Target) itemState, id, value);
    }

    public void setBooleanState(final ItemState itemState, final int id, final boolean value) {
        setBooleanState((Target) itemState, id, value);
    }

    public boolean getBooleanProperty(final ItemState itemState, final int id) {
        return getBooleanProperty((Target) itemState, id);
    }

    protected void applyBooleanState(final ItemState itemState, final int id, final boolean value) {
        applyBooleanState((Target) itemState, id, value);
    }

    protected ItemState createItemState() {
        return (ItemState) createInstance();
    }
}
