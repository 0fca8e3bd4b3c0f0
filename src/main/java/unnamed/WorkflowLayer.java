/*
 * Describes the workflow layer schema type and its four properties: a displayed name (id 12113), a
 * list of modes (12102), a flag allowing no mode to be selected (12103) and a default mode
 * (12105). Each property is built lazily by its getter on first call and kept in a static field.
 * The per-item accessors take a WorkflowLayerItem and a property id. They act on the item when the
 * id is one of these four and pass any other id to the superclass. The overrides that take a Res
 * cast it to WorkflowLayerItem and forward to the typed overloads, which hold all the logic.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class WorkflowLayer<T> extends ItemDescriptor<T> {
    /**
     * This shared instance is built with the private constructor, and all four parameters name it
     * as their owner, whichever instance's getter built them.
     */
    public static final WorkflowLayer INSTANCE = new WorkflowLayer();
    /**
     * The four parameter fields start null and are set by their getters on first call. Because
     * they are static, one set serves every instance, including subclasses made through the
     * protected constructor.
     */
    private static StringSetting displayedNameParameter = null;
    private static ListSetting modesParameter = null;
    private static BooleanParameter2 noModeSelectedParameter = null;
    private static ObjectParameter defaultModeParameter = null;
    /**
     * True when Java assertions are off for this class. Every check below tests this first, so
     * Assertions2.check is only called when assertions are enabled.
     */
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = !WorkflowLayer.class.desiredAssertionStatus();
    }

    /**
     * Registers the type under the name "layer" with id 4173. The constructor is private, so other
     * code uses INSTANCE or a subclass.
     */
    private WorkflowLayer() {
        super("layer", 4173);
    }

    /**
     * Lets a subclass register under its own name and id while keeping this class's four
     * properties and accessors.
     */
    protected WorkflowLayer(final String s, final int n) {
        super(s, n);
    }

    @Override
    public void registerDescriptors() {
        // Gets the list through getDefinition and its metadata's getSchema, then fills it through
        // the List overload, which adds the base properties first and this class's four after
        // them.
        this.registerDescriptors(this.getDefinition().getMetadata().getSchema());
    }

    /** The schema the layer kinds are set up in, under the name the layer's set-up reaches it by. */
    public DescriptorSchema getDefinition() {
        return getSchema();
    }

    /** Registers the layer's members in the given list of the schema. */
    protected void registerDescriptors(final List list) {
        // Forwards straight to collectProperties, so the list gets the same entries in the same
        // order.
        collectProperties(list);
    }

    @Override
    protected void collectProperties(final List list) {
        // The base properties go first, so the four below follow them in the list.
        super.collectProperties(list);
        // Each getter builds its parameter on first use, so collecting here also makes sure all
        // four exist. The order is name, modes, no-mode flag, default mode.
        this.collectProperty(this.getDisplayedNameParameter(), list);
        this.collectProperty(this.getModesParameter(), list);
        this.collectProperty(this.getNoModeSelectedParameter(), list);
        this.collectProperty(this.getDefaultModeParameter(), list);
    }

    @Override
    public void reset() {
        // This override adds nothing of its own beyond the base reset.
        super.reset();
    }

    @Override
    public Class getEntryClass() {
        // Items of this type are WorkflowLayerItem instances. Every Res overload below depends on
        // this because it casts to that class.
        return WorkflowLayerItem.class;
    }

    @Override
    public String getTypeName() {
        // Reports "workflow" as the type name, which is separate from the "layer" name passed to
        // the base constructor.
        return "workflow";
    }

    public StringSetting getDisplayedNameParameter() {
        // Built on first call only. Its id 12113 is the value the name accessors below switch on.
        if (WorkflowLayer.displayedNameParameter == null)
            WorkflowLayer.displayedNameParameter = new StringSetting("displayed_name", 12113, WorkflowLayer.INSTANCE, "", null, 0, Integer.MAX_VALUE, 389);
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(WorkflowLayer.displayedNameParameter != null))
            throw new AssertionError();
        return WorkflowLayer.displayedNameParameter;
    }

    public ListSetting getModesParameter() {
        // Id 12102 is the value the mode-list accessors match. Its elements come from
        // WorkflowModeSchema and are held with STRONG reference strength, unlike the default mode
        // below.
        if (WorkflowLayer.modesParameter == null)
            WorkflowLayer.modesParameter = new ListSetting("modes", 12102, WorkflowLayer.INSTANCE, WorkflowModeSchema.INSTANCE, ReferenceStrength.STRONG, "mode", 0, null, 408);
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(WorkflowLayer.modesParameter != null))
            throw new AssertionError();
        return WorkflowLayer.modesParameter;
    }

    public BooleanParameter2 getNoModeSelectedParameter() {
        // Id 12103 links this flag to the no-mode-selected accessors.
        if (WorkflowLayer.noModeSelectedParameter == null)
            WorkflowLayer.noModeSelectedParameter = new BooleanParameter2("can_have_no_mode_selected", 12103, WorkflowLayer.INSTANCE, false, 410);
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(WorkflowLayer.noModeSelectedParameter != null))
            throw new AssertionError();
        return WorkflowLayer.noModeSelectedParameter;
    }

    public ObjectParameter getDefaultModeParameter() {
        // Id 12105 links this to the default-mode accessors. It refers to a WorkflowModeSchema
        // object with SHARED reference strength.
        if (WorkflowLayer.defaultModeParameter == null)
            WorkflowLayer.defaultModeParameter = new ObjectParameter("default_mode", 12105, WorkflowLayer.INSTANCE, WorkflowModeSchema.INSTANCE, ReferenceStrength.SHARED, "default_mode", true, 410);
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(WorkflowLayer.defaultModeParameter != null))
            throw new AssertionError();
        return WorkflowLayer.defaultModeParameter;
    }

    /**
     * Writes the item's name field directly, while setName goes through the item's setter. Id
     * 12113 stores the name, and any other id is passed up.
     */
    protected void assignName(final WorkflowLayerItem workflowLayerItem, final int n, final String name) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        // With assertions on, id 0 is rejected. Every accessor makes this check after the null
        // check on the item.
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        // For example, assignName(item, 12113, "Main") sets item.name to "Main", while
        // assignName(item, 347, "Main") is handled by the superclass.
        switch (n) {
            case 12113:
                workflowLayerItem.name = name;
                break;
            default:
                super.assignName(workflowLayerItem, n, name);
        }
    }

    /**
     * Reads through the item's getter, not its field, for id 12113. Other ids get the superclass's
     * answer.
     */
    public String getName(final WorkflowLayerItem workflowLayerItem, final int n) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12113:
                return workflowLayerItem.getName();
            default:
                return super.getName(workflowLayerItem, n);
        }
    }

    /**
     * Goes through the item's setter, unlike assignName, which writes the field.
     */
    public void setName(final WorkflowLayerItem workflowLayerItem, final int n, final String name) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12113:
                workflowLayerItem.setName(name);
                break;
            default:
                super.setName(workflowLayerItem, n, name);
        }
    }

    /**
     * Takes a ParameterValue rather than a plain string and passes it to the item unchanged.
     */
    public void setNameValue(final WorkflowLayerItem workflowLayerItem, final int n, final ParameterValue nameValue) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12113:
                workflowLayerItem.setNameValue(nameValue);
                break;
            default:
                super.setNameValue(workflowLayerItem, n, nameValue);
        }
    }

    /**
     * Binds the name through the item. This code does not inspect the value.
     */
    public void bindName(final WorkflowLayerItem workflowLayerItem, final int n, final ParameterValue parameterValue) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12113:
                workflowLayerItem.bindName(parameterValue);
                break;
            default:
                super.bindName(workflowLayerItem, n, parameterValue);
        }
    }

    /**
     * Like assignName, this writes the item's field directly instead of calling its setter, and
     * only for id 12103.
     */
    protected void assignNoModeSelected(final WorkflowLayerItem workflowLayerItem, final int n, final boolean noModeSelected) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12103:
                workflowLayerItem.noModeSelected = noModeSelected;
                break;
            default:
                super.assignNoModeSelected(workflowLayerItem, n, noModeSelected);
        }
    }

    /**
     * Returns the item's flag for id 12103. Any other id is answered by the superclass.
     */
    public boolean isNoModeSelected(final WorkflowLayerItem workflowLayerItem, final int n) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12103:
                return workflowLayerItem.isNoModeSelected();
            default:
                return super.isNoModeSelected(workflowLayerItem, n);
        }
    }

    /**
     * Goes through the item's setter, unlike assignNoModeSelected.
     */
    public void setNoModeSelected(final WorkflowLayerItem workflowLayerItem, final int n, final boolean noModeSelected) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12103:
                workflowLayerItem.setNoModeSelected(noModeSelected);
                break;
            default:
                super.setNoModeSelected(workflowLayerItem, n, noModeSelected);
        }
    }

    /**
     * Takes a plain boolean, while bindNoModeSelectedValue below takes a ParameterValue.
     */
    public void bindNoModeSelected(final WorkflowLayerItem workflowLayerItem, final int n, final boolean b) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12103:
                workflowLayerItem.bindNoModeSelected(b);
                break;
            default:
                super.bindNoModeSelected(workflowLayerItem, n, b);
        }
    }

    public void setNoModeSelectedValue(final WorkflowLayerItem workflowLayerItem, final int n, final ParameterValue noModeSelectedValue) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12103:
                workflowLayerItem.setNoModeSelectedValue(noModeSelectedValue);
                break;
            default:
                super.setNoModeSelectedValue(workflowLayerItem, n, noModeSelectedValue);
        }
    }

    /**
     * Passes the ParameterValue through unchanged for id 12103.
     */
    public void bindNoModeSelectedValue(final WorkflowLayerItem workflowLayerItem, final int n, final ParameterValue noModeSelectedValue) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12103:
                workflowLayerItem.bindNoModeSelectedValue(noModeSelectedValue);
                break;
            default:
                super.bindNoModeSelectedValue(workflowLayerItem, n, noModeSelectedValue);
        }
    }

    /**
     * Stores the object, cast to WorkflowMode, in the item's field. A null passes the cast and
     * clears the field, but a non-null object of another class throws ClassCastException.
     */
    protected void assignDefaultMode(final WorkflowLayerItem workflowLayerItem, final int n, final ModelObject modelObject) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12105:
                workflowLayerItem.defaultMode = (WorkflowMode) modelObject;
                break;
            default:
                super.assignDefaultMode(workflowLayerItem, n, modelObject);
        }
    }

    /**
     * Returns the item's default mode as a ModelObject for id 12105.
     */
    public ModelObject getDefaultMode(final WorkflowLayerItem workflowLayerItem, final int n) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12105:
                return workflowLayerItem.getDefaultMode();
            default:
                return super.getDefaultMode(workflowLayerItem, n);
        }
    }

    /**
     * The argument is cast to WorkflowMode and then to ModeRef, so it must be both. A null passes
     * both casts and reaches the item's setter as null.
     */
    public void setDefaultMode(final WorkflowLayerItem workflowLayerItem, final int n, final ModelObject set) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12105:
                workflowLayerItem.setDefaultMode((ModeRef)(WorkflowMode) set);
                break;
            default:
                super.setDefaultMode(workflowLayerItem, n, set);
        }
    }

    /**
     * Applies only the WorkflowMode cast before binding, unlike setDefaultMode, which also casts
     * to ModeRef.
     */
    public void bindDefaultMode(final WorkflowLayerItem workflowLayerItem, final int n, final ModelObject modelObject) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12105:
                workflowLayerItem.bindDefaultMode((WorkflowMode) modelObject);
                break;
            default:
                super.bindDefaultMode(workflowLayerItem, n, modelObject);
        }
    }

    /**
     * Hands the ParameterValue to the item unchanged for id 12105.
     */
    protected void setDefaultModeValue(final WorkflowLayerItem workflowLayerItem, final int n, final ParameterValue defaultModeValue) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12105:
                workflowLayerItem.setDefaultModeValue(defaultModeValue);
                break;
            default:
                super.setDefaultModeValue(workflowLayerItem, n, defaultModeValue);
        }
    }

    /**
     * Same routing as setDefaultModeValue, but through the item's bind method.
     */
    protected void bindDefaultModeValue(final WorkflowLayerItem workflowLayerItem, final int n, final ParameterValue defaultModeValue) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12105:
                workflowLayerItem.bindDefaultModeValue(defaultModeValue);
                break;
            default:
                super.bindDefaultModeValue(workflowLayerItem, n, defaultModeValue);
        }
    }

    /**
     * The list object passed in becomes the item's field, so changes made later through the
     * caller's reference show in the item.
     */
    protected void assignModes(final WorkflowLayerItem workflowLayerItem, final int n, final List modes) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12102:
                workflowLayerItem.modes = modes;
                break;
            default:
                super.assignModes(workflowLayerItem, n, modes);
        }
    }

    /**
     * Returns whatever the item's getter gives. This code makes no copy.
     */
    public List getModes(final WorkflowLayerItem workflowLayerItem, final int n) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12102:
                return workflowLayerItem.getModes();
            default:
                return super.getModes(workflowLayerItem, n);
        }
    }

    /**
     * Asks the item for the count under id 12102. Other ids are answered by the superclass.
     */
    public int getModeCount(final WorkflowLayerItem workflowLayerItem, final int n) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12102:
                return workflowLayerItem.getModeCount();
            default:
                return super.getModeCount(workflowLayerItem, n);
        }
    }

    /**
     * Only checks that the index is not negative. Checking the upper bound is left to the item's
     * getModeAt.
     */
    public ModelObject getModeAt(final WorkflowLayerItem workflowLayerItem, final int id, final int index) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(index >= 0))
            throw new AssertionError();
        switch (id) {
            case 12102:
                return workflowLayerItem.getModeAt(index);
            default:
                // Calling through super reaches the superclass body directly. Calling
                // this.getModeAt with a Res would reach the override below, which routes back into
                // this method without end.
                return super.getModeAt((Res) workflowLayerItem, id, index);
        }
    }

    /**
     * Checks that the object is non-null before the double cast to WorkflowMode and ModeRef.
     */
    public int indexOfMode(final WorkflowLayerItem workflowLayerItem, final int n, final ModelObject set) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(set != null))
            throw new AssertionError();
        switch (n) {
            case 12102:
                return workflowLayerItem.indexOfMode((ModeRef)(WorkflowMode) set);
            default:
                return super.indexOfMode(workflowLayerItem, n, set);
        }
    }

    /**
     * Needs a non-null mode and a non-negative index. The mode is cast to WorkflowMode before
     * insertion.
     */
    protected void insertMode(final WorkflowLayerItem workflowLayerItem, final int id, final ModelObject o, final int index) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(o != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(index >= 0))
            throw new AssertionError();
        switch (id) {
            case 12102:
                workflowLayerItem.insertMode((WorkflowMode) o, index);
                break;
            default:
                super.insertMode(workflowLayerItem, id, o, index);
        }
    }

    /**
     * Makes the same checks as insertMode. The extra boolean is passed to the item as given.
     */
    protected void insertModeWithFlag(final WorkflowLayerItem workflowLayerItem, final int id, final ModelObject o, final int index, final boolean b) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(id != 0))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(o != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(index >= 0))
            throw new AssertionError();
        switch (id) {
            case 12102:
                workflowLayerItem.insertModeWithFlag((WorkflowMode) o, index, b);
                break;
            default:
                super.insertModeWithFlag(workflowLayerItem, id, o, index, b);
        }
    }

    protected void clearModes(final WorkflowLayerItem workflowLayerItem, final int n) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        switch (n) {
            case 12102:
                workflowLayerItem.clearModes();
                break;
            default:
                // As in getModeAt, the super call with a Res runs the superclass body, so it does
                // not loop back through the Res override below.
                super.clearModes((Res) workflowLayerItem, n);
        }
    }

    /**
     * Takes an ActionRef rather than a ModelObject and needs it non-null. No cast is made before
     * passing it to the item.
     */
    protected void addMode(final WorkflowLayerItem workflowLayerItem, final int n, final ActionRef actionRef) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(actionRef != null))
            throw new AssertionError();
        switch (n) {
            case 12102:
                workflowLayerItem.addMode(actionRef);
                break;
            default:
                super.addMode(workflowLayerItem, n, actionRef);
        }
    }

    /**
     * Mirrors addMode: a non-null ActionRef, no cast, and item removal for id 12102 only.
     */
    protected void removeMode(final WorkflowLayerItem workflowLayerItem, final int n, final ActionRef actionRef) {
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(workflowLayerItem != null))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(n != 0))
            throw new AssertionError();
        if (!WorkflowLayer.assertionsDisabled && !Assertions2.check(actionRef != null))
            throw new AssertionError();
        switch (n) {
            case 12102:
                workflowLayerItem.removeMode(actionRef);
                break;
            default:
                super.removeMode(workflowLayerItem, n, actionRef);
        }
    }

    /**
     * The Res overrides from here on cast to WorkflowLayerItem, which selects the typed overloads
     * above. A Res of another class throws ClassCastException before its id is looked at. A null
     * passes the cast and fails the item check when assertions are on.
     */
    @Override
    protected void removeMode(final Res res, final int n, final ActionRef actionRef) {
        this.removeMode((WorkflowLayerItem) res, n, actionRef);
    }

    @Override
    protected void addMode(final Res res, final int n, final ActionRef actionRef) {
        this.addMode((WorkflowLayerItem) res, n, actionRef);
    }

    @Override
    protected void clearModes(final Res res, final int n) {
        this.clearModes((WorkflowLayerItem) res, n);
    }

    /**
     * Forwards the index and flag unchanged, so the typed overload makes all the checks.
     */
    @Override
    protected void insertModeWithFlag(final Res res, final int id, final ModelObject modelObject, final int index, final boolean b) {
        this.insertModeWithFlag((WorkflowLayerItem) res, id, modelObject, index, b);
    }

    @Override
    protected void insertMode(final Res res, final int id, final ModelObject modelObject, final int index) {
        this.insertMode((WorkflowLayerItem) res, id, modelObject, index);
    }

    /**
     * This public entry point makes no checks of its own. The typed overload makes them, including
     * the non-null check on the mode.
     */
    @Override
    public int indexOfMode(final Res res, final int n, final ModelObject modelObject) {
        return this.indexOfMode((WorkflowLayerItem) res, n, modelObject);
    }

    /**
     * The index bound is checked only in the typed overload, where it is asserted not to be
     * negative.
     */
    @Override
    public ModelObject getModeAt(final Res res, final int id, final int index) {
        return this.getModeAt((WorkflowLayerItem) res, id, index);
    }

    @Override
    public int getModeCount(final Res res, final int n) {
        return this.getModeCount((WorkflowLayerItem) res, n);
    }

    @Override
    public List getModes(final Res res, final int n) {
        return this.getModes((WorkflowLayerItem) res, n);
    }

    /**
     * Passes the same list object through, so the item ends up holding the caller's list.
     */
    @Override
    protected void assignModes(final Res res, final int n, final List list) {
        this.assignModes((WorkflowLayerItem) res, n, list);
    }

    @Override
    protected void bindDefaultModeValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.bindDefaultModeValue((WorkflowLayerItem) res, n, parameterValue);
    }

    @Override
    protected void setDefaultModeValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.setDefaultModeValue((WorkflowLayerItem) res, n, parameterValue);
    }

    /**
     * The WorkflowMode cast for the mode happens in the typed overload, after the cast for the
     * item here.
     */
    @Override
    public void bindDefaultMode(final Res res, final int n, final ModelObject modelObject) {
        this.bindDefaultMode((WorkflowLayerItem) res, n, modelObject);
    }

    @Override
    public void setDefaultMode(final Res res, final int n, final ModelObject modelObject) {
        this.setDefaultMode((WorkflowLayerItem) res, n, modelObject);
    }

    @Override
    protected void assignDefaultMode(final Res res, final int n, final ModelObject modelObject) {
        this.assignDefaultMode((WorkflowLayerItem) res, n, modelObject);
    }

    @Override
    public ModelObject getDefaultMode(final Res res, final int n) {
        return this.getDefaultMode((WorkflowLayerItem) res, n);
    }

    @Override
    public void bindName(final Res res, final int n, final ParameterValue parameterValue) {
        this.bindName((WorkflowLayerItem) res, n, parameterValue);
    }

    @Override
    public void setNameValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.setNameValue((WorkflowLayerItem) res, n, parameterValue);
    }

    @Override
    public void setName(final Res res, final int n, final String s) {
        this.setName((WorkflowLayerItem) res, n, s);
    }

    /**
     * Like the other Res overrides, this keeps assignName's direct field write behind the cast.
     */
    @Override
    protected void assignName(final Res res, final int n, final String s) {
        this.assignName((WorkflowLayerItem) res, n, s);
    }

    @Override
    public String getName(final Res res, final int n) {
        return this.getName((WorkflowLayerItem) res, n);
    }

    @Override
    public void bindNoModeSelectedValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.bindNoModeSelectedValue((WorkflowLayerItem) res, n, parameterValue);
    }

    @Override
    public void setNoModeSelectedValue(final Res res, final int n, final ParameterValue parameterValue) {
        this.setNoModeSelectedValue((WorkflowLayerItem) res, n, parameterValue);
    }

    @Override
    public void bindNoModeSelected(final Res res, final int n, final boolean b) {
        this.bindNoModeSelected((WorkflowLayerItem) res, n, b);
    }

    @Override
    public void setNoModeSelected(final Res res, final int n, final boolean b) {
        this.setNoModeSelected((WorkflowLayerItem) res, n, b);
    }

    @Override
    protected void assignNoModeSelected(final Res res, final int n, final boolean b) {
        this.assignNoModeSelected((WorkflowLayerItem) res, n, b);
    }

    /**
     * The last of the forwarding overrides. Like the others, it has no logic of its own.
     */
    @Override
    public boolean isNoModeSelected(final Res res, final int n) {
        return this.isNoModeSelected((WorkflowLayerItem) res, n);
    }
}
