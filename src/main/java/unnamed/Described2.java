package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of widget or page, with the properties it declares.
 */
public abstract class Described2<T extends com.drarovan.ramona.core.ModelObject> extends CellWidgetBase<T> {
    /**
     * The list the kinds collect their members into in their set-up pass.
     */
    public static final List DEFAULT_FLAGS = new ArrayList();

    protected Described2(final String name, final int id) {
        super(name, id);
    }

    /**
     * The set-up pass: collects the kind's members into the list.
     */
    protected void init(final List list) {
        collectProperties(list);
    }

    /** Widget kinds read and write the boolean members of their widgets (Targets) by these names. */
    public boolean getTargetBoolean(final Target item, final int id) {
        return getBooleanValue(item, id);
    }

    protected void setTargetBoolean(final Target item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /**
     * The members of the other levels of a widget, under the names LicenseSettingsPage routes to its
     * typed accessors: the ids a kind doesn't answer are kept in the widget's member values.
     */
    public boolean getHostBoolean(final BooleanPropertyHost host, final int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) host, id);
    }

    protected void setHostBoolean(final BooleanPropertyHost host, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) host, id, value);
    }

    public int getHostInt(final BooleanPropertyHost host, final int id) {
        return getIntValue((com.drarovan.ramona.core.Res) host, id);
    }

    protected void setHostInt(final BooleanPropertyHost host, final int id, final int value) {
        setIntValue((com.drarovan.ramona.core.Res) host, id, value);
    }

    public boolean getBooleanTargetFlag(final BooleanTarget target, final int id) {
        return getBooleanValue((com.drarovan.ramona.core.Res) target, id);
    }

    protected void setBooleanTargetFlag(final BooleanTarget target, final int id, final boolean value) {
        setBooleanValue((com.drarovan.ramona.core.Res) target, id, value);
    }

    public String getTargetString(final Target target, final int id) {
        return getStringValue((com.drarovan.ramona.core.Res) target, id);
    }

    protected void setTargetString(final Target target, final int id, final String value) {
        setStringValue((com.drarovan.ramona.core.Res) target, id, value);
    }

    public int getElementInt(final com.drarovan.ramona.core.Element element, final int id) {
        return getIntValue((com.drarovan.ramona.core.Res) element, id);
    }

    protected void setElementInt(final com.drarovan.ramona.core.Element element, final int id, final int value) {
        setIntValue((com.drarovan.ramona.core.Res) element, id, value);
    }

    /** A new widget of the kind at each level, as createInstance makes it. */
    protected BooleanPropertyHost createHost() {
        return (BooleanPropertyHost) createInstance();
    }

    protected BooleanTarget createBooleanTarget() {
        return (BooleanTarget) createInstance();
    }

    /** A new element of the kind's page: a kind whose elements are of a class of their own gives that type. */
    protected com.drarovan.ramona.core.Res createElement() {
        return (com.drarovan.ramona.core.Res) createInstance();
    }

    public boolean isRootWidget() {
        return false;
    }

    public String getCategoryPath() {
        return getCategory();
    }

    public String getPath() {
        return getCategory();
    }

    public Class getViewClass() {
        return getInstanceClass();
    }

    public boolean isSingleton() {
        return false;
    }

    public String getResourcePath() {
        return getCategory();
    }

    @Override
    protected void collectProperties(final List list) {
        applyLayout(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void applyLayout(final List list) {
        collectChildren(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectChildren(final List list) {
        super.collectChildren(list);
    }

    /**
     * Adds one member of this kind to the list, once.
     */
    protected final void collectChildren(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    @Override
    public void initialize() {
        loadLayout();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void loadLayout() {
        super.initialize();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void applyLong(final com.drarovan.ramona.core.Res item, final int id, final long value) {
        superDescriptorFor(id, Described2.class).applyLong(item, id, value);
    }

    public void applyParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, Described2.class).applyParameter(item, id, parameter);
    }

    public void assignLongParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, Described2.class).assignLongParameter(item, id, parameter);
    }

    public void bindLongParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, Described2.class).bindLongParameter(item, id, parameter);
    }

    public void bindParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, Described2.class).bindParameter(item, id, parameter);
    }

    public long getLong(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Described2.class).getLong(item, id);
    }

    public com.drarovan.ramona.core.ModelObject getModel(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Described2.class).getModel(item, id);
    }

    protected void setLong(final com.drarovan.ramona.core.Res item, final int id, final long value) {
        superDescriptorFor(id, Described2.class).setLong(item, id, value);
    }

    protected void storeLong(final com.drarovan.ramona.core.Res item, final int id, final long value) {
        superDescriptorFor(id, Described2.class).storeLong(item, id, value);
    }

    protected void storeModel(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject model) {
        superDescriptorFor(id, Described2.class).storeModel(item, id, model);
    }

    protected void storeObject(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, Described2.class).storeObject(item, id, value);
    }

    public void storeParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, Described2.class).storeParameter(item, id, parameter);
    }

    public void updateLong(final com.drarovan.ramona.core.Res item, final int id, final long value) {
        superDescriptorFor(id, Described2.class).updateLong(item, id, value);
    }

    public void updateObject(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, Described2.class).updateObject(item, id, value);
    }

    /** Adds this kind's properties to the list, as {@link #addProperties(java.util.List)} does. */
    protected void registerProperties(final java.util.List properties) {
        addProperties(properties);
    }

    // The forms for widgets and items, which pass to the forms above.

    public com.drarovan.ramona.core.ModelObject getModel(final ItemAccess item, final int id) {
        return getModel((com.drarovan.ramona.core.Res) item, id);
    }

    public com.drarovan.ramona.core.ModelObject getModel(final Target target, final int id) {
        return getModel((com.drarovan.ramona.core.Res) target, id);
    }

    protected void storeModel(final Target target, final int id, final com.drarovan.ramona.core.ModelObject model) {
        storeModel((com.drarovan.ramona.core.Res) target, id, model);
    }

    protected void storeModel(final ItemAccess item, final int id, final com.drarovan.ramona.core.ModelObject model) {
        storeModel((com.drarovan.ramona.core.Res) item, id, model);
    }

    /** The class of the items, under the name the widget kinds use (as BaseItemType). */
    public Class getDeviceClass() {
        return getInstanceClass();
    }

    /** Resetting the descriptor under the name the widget kinds override (as BaseItemType). */
    public void release() {
        reset();
    }

    /** A new item, as the host of its boolean members. */
    protected BooleanPropertyHost getBooleanHost() {
        return (BooleanPropertyHost) createInstance();
    }

    /** A new item, as a view node. */
    protected ModelViewNode createViewNode() {
        return (ModelViewNode) createInstance();
    }

    // The reference members at the ReferenceNode, PropertyNode and ModelItem levels of the item (as
    // BaseItemType): the ids a kind doesn't answer go to the super descriptor.

    public com.drarovan.ramona.core.ModelObject getReferenceProperty(final ReferenceNode item, final int id) {
        return superDescriptorFor(id, Described2.class).getReferenceProperty(item, id);
    }

    protected void setReferenceProperty(final ReferenceNode item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, Described2.class).setReferenceProperty(item, id, value);
    }

    public com.drarovan.ramona.core.ModelObject getReferenceProperty(final PropertyNode item, final int id) {
        return superDescriptorFor(id, Described2.class).getReferenceProperty(item, id);
    }

    protected void setReferenceProperty(final PropertyNode item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, Described2.class).setReferenceProperty(item, id, value);
    }

    protected void setReferenceValue(final com.drarovan.ramona.core.ModelItem item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, Described2.class).setReferenceValue(item, id, value);
    }

    public com.drarovan.ramona.core.ModelObject getReferenceValue(final com.drarovan.ramona.core.ModelItem item, final int id) {
        return superDescriptorFor(id, Described2.class).getReferenceValue(item, id);
    }

    public void applyParameter(final Target target, final int id, final ParameterValue parameter) {
        applyParameter((com.drarovan.ramona.core.Res) target, id, parameter);
    }

    public void storeParameter(final Target target, final int id, final ParameterValue parameter) {
        storeParameter((com.drarovan.ramona.core.Res) target, id, parameter);
    }

    public void updateDouble(final Target target, final int id, final double value) {
        updateDouble((com.drarovan.ramona.core.Res) target, id, value);
    }

    public void applyDouble(final Target target, final int id, final double value) {
        applyDouble((com.drarovan.ramona.core.Res) target, id, value);
    }

    public double getDouble(final Target target, final int id) {
        return getDouble((com.drarovan.ramona.core.Res) target, id);
    }

    protected void storeDouble(final Target target, final int id, final double value) {
        storeDouble((com.drarovan.ramona.core.Res) target, id, value);
    }
}
