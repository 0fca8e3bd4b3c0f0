package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of widget or page, with the properties it declares.
 */
public abstract class Described2<T> extends CellWidgetBase<T> {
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
        super.collectProperties(list);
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
}
