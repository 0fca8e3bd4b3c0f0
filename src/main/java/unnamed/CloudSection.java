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
}
