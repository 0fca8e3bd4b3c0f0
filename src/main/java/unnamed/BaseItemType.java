/*
 * Describes a kind of item widget and makes its items. Set-up, completion, reset, property
 * collection and item creation each run as a chain of small overridable steps that ends in the
 * matching method of the base descriptor class, so a kind can hook in at whichever step name it
 * overrides. The static list fields are one list under several names, and ROOT and BASE_TYPE are
 * one descriptor; static fields are shared by every subclass. Most of the class is per-member
 * dispatch keyed by an int id: a dispatcher asks superDescriptorFor for the descriptor of that id,
 * casts it to this class and calls the same method there with the arguments unchanged. A kind
 * overrides the dispatchers for its own ids and sends the rest up through super.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a kind of item widget, with the properties it declares; it makes the items.
 */
public abstract class BaseItemType extends Described2 {
    /**
     * The list the item widget types collect their properties into in their set-up pass.
     */
    protected static final List DEFAULT_PROPERTIES = new ArrayList();

    /**
     * The same list, under the name some item widget types read it by.
     */
    protected static final List PARAMETERS = DEFAULT_PROPERTIES;

    /**
     * The same list, under the name the item widget types that add fields read it by.
     */
    protected static final List FIELDS = DEFAULT_PROPERTIES;

    /** The same list, under the name the zone list widget types read it by. */
    protected static final List DEFAULTS = DEFAULT_PROPERTIES;

    /** The same list, under the name the chooser widget types read it by. */
    protected static final List DEFAULT_CONFIGURATION = DEFAULT_PROPERTIES;

    /** The same list, under the name the test widget types read it by. */
    protected static final List ALL_PROPERTIES = DEFAULT_PROPERTIES;

    /**
     * The descriptor of item widgets as such: the kinds of item widget register under it.
     */
    public static final BaseItemType ROOT = new BaseItemType("base_item", 0) {
    };

    /**
     * The same descriptor, under the name the item widget types that name their super type read it by.
     */
    public static final BaseItemType BASE_TYPE = ROOT;

    /**
     * The name and id go to the super constructor unchanged; ROOT passes "base_item" with id 0.
     * The class is abstract, so every kind, ROOT included, is a named or anonymous subclass.
     */
    protected BaseItemType(final String name, final int id) {
        super(name, id);
    }

    /**
     * Takes the properties of the given base type first, then declares this type's own.
     */
    public void initProperties(final ItemDescriptor<?> baseType) {
        // The base type is stored before initialize() starts, so every step of the set-up chain,
        // down to the base initialize, runs with it already in place; swapping the two calls would
        // run the whole set-up before the base type is known.
        setBaseType(baseType);
        // initialize() is virtual, so a kind's override of it, or of any later step in its chain,
        // is what runs here.
        initialize();
    }

    /**
     * Returns getCategory() unchanged. Seven getters give the category under different names
     * (getModulePath, getEditorPath, getCategoryPath, getPath, getNamespace, getGroup,
     * getDomainName), so overriding getCategory changes all seven at once, while overriding one of
     * them changes that name alone.
     */
    public String getModulePath() {
        return getCategory();
    }

    /**
     * Seven flags answer a constant false here (isEditable, isTopLevel, isSectionItem,
     * hasOwnProperties, isShared, isContainer, isTestable); nothing else feeds them, so a kind
     * that needs true must override the flag itself.
     */
    public boolean isEditable() {
        return false;
    }

    /**
     * False for ROOT and for every kind that does not override it.
     */
    public boolean isTopLevel() {
        return false;
    }

    /**
     * Same value as getModulePath; the two differ only when a kind overrides one of them.
     */
    public String getEditorPath() {
        return getCategory();
    }

    /**
     * getCategory() again; see getModulePath for the group of category names.
     */
    public String getCategoryPath() {
        return getCategory();
    }

    /**
     * Returns getInstanceClass(), the class whose instances the creation chain ends in;
     * getDeviceClass, getWidgetClass and getTargetClass return the same, so four names track one
     * value.
     */
    public Class getElementClass() {
        return getInstanceClass();
    }

    /**
     * Returns getTypeName(); getCodeName does the same, so the two agree unless a kind overrides
     * only one.
     */
    public String getModuleName() {
        return getTypeName();
    }

    /**
     * Constant false, like the other six flags of this class.
     */
    public boolean isSectionItem() {
        return false;
    }

    /**
     * Constant false whatever the set-up chain collects for this kind: the flag is not derived
     * from the property list.
     */
    public boolean hasOwnProperties() {
        return false;
    }

    /**
     * Another name for getInstanceClass(); see getElementClass.
     */
    public Class getDeviceClass() {
        return getInstanceClass();
    }

    /**
     * getInstanceClass() under the widget name; overriding getInstanceClass moves this,
     * getElementClass, getDeviceClass and getTargetClass together.
     */
    public Class getWidgetClass() {
        return getInstanceClass();
    }

    /**
     * getCategory() under the shortest of its seven names.
     */
    public String getPath() {
        return getCategory();
    }

    /** The category under the name the editor kinds give it (TaskListWidget). */
    public String getNamespace() {
        // Same value as getModulePath and the other category names.
        return getCategory();
    }

    public String getGroup() {
        // getCategory() again, read as a group name.
        return getCategory();
    }

    /** The category under the name the package widget kind gives it (PackageInfoWidgetType). */
    public String getDomainName() {
        // getCategory() unchanged; no domain name is built from it.
        return getCategory();
    }

    /**
     * Constant false unless a kind overrides it.
     */
    public boolean isShared() {
        return false;
    }

    /**
     * Constant false here, whatever children the items of the kind hold.
     */
    public boolean isContainer() {
        return false;
    }

    /**
     * getTypeName() again, matching getModuleName.
     */
    public String getCodeName() {
        return getTypeName();
    }

    /**
     * getInstanceClass() again; the four class getters differ only when one is overridden on its
     * own.
     */
    public Class getTargetClass() {
        return getInstanceClass();
    }

    /**
     * Constant false, like isEditable and the other flags.
     */
    public boolean isTestable() {
        return false;
    }

    /**
     * Turns the base collectProperties into a chain: collectPropertyPaths, then collectParams,
     * then declareProperties, which reaches the base class's collectProperties through super. A
     * kind may override any of the three steps; one that overrides a step without calling super
     * stops the chain there, and the base entries never reach the list.
     */
    @Override
    protected void collectProperties(final List list) {
        // Virtual call, so a kind's override of collectPropertyPaths runs here rather than this
        // class's.
        collectPropertyPaths(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectFields(final List list) {
        // Passes to the super class's collectFields, outside the collectProperties chain; it adds
        // nothing itself and exists to be overridden with a call to super.
        super.collectFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addProperties(final List list) {
        // Goes straight to the super class's addProperties; it does not pass through collectParams
        // or declareProperties.
        super.addProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectPropertyPaths(final List list) {
        // Second step of the collectProperties chain; the same list object is passed on, so
        // entries added by any step land in one list.
        collectParams(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addFields(final List list) {
        // Direct pass to the super class's addFields, separate from the collectProperties chain.
        super.addFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectParams(final List list) {
        // Third step; declareProperties is the last and the only one that reaches the base class.
        declareProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectMembers(final List list) {
        // Direct pass to the super class's collectMembers; this class adds no members of its own
        // here.
        super.collectMembers(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addChildren(final List list) {
        // Direct pass to the super class's addChildren, with the list unchanged.
        super.addChildren(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void declareProperties(final List list) {
        // Calls super.collectProperties rather than collectProperties: the latter is this class's
        // override and would start the chain again at collectPropertyPaths, recursing without end.
        super.collectProperties(list);
    }

    /** Adds the property to the list once, as {@link #addProperty(ItemFactory, List)} does. */
    protected void declareProperty(final ItemFactory property, final List list) {
        // Nothing is checked before the hand-off; the property comes first and the list second,
        // the order addProperty takes them in.
        addProperty(property, list);
    }

    /**
     * Enters a chain of six steps (populateProperties, defineSuperTypes, registerFields,
     * registerDefaults, loadDefaults, declareAllProperties) before the base initialize runs. A
     * kind that overrides registerDefaults and calls super still runs loadDefaults,
     * declareAllProperties and the base initialize; one that leaves super out ends the set-up at
     * registerDefaults.
     */
    @Override
    public void initialize() {
        // Virtual call, so the chain starts at a kind's override of populateProperties if it has
        // one.
        populateProperties();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void populateProperties() {
        // Does nothing else before handing on to defineSuperTypes.
        defineSuperTypes();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void defineSuperTypes() {
        // Hands on to registerFields; a kind overriding this step to name its super types must
        // call super afterwards, or every later step, the base initialize included, is skipped.
        registerFields();
    }

    /** Names the item kind this one inherits its members from, as {@link #setSuperDescriptor} does. */
    protected void addSuperType(final BaseItemType superType) {
        // Takes a BaseItemType, narrower than the ItemDescriptor that initProperties accepts as
        // base type; it is not one of the chain steps and runs only when a kind calls it.
        setSuperDescriptor(superType);
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void registerFields() {
        // Hands on to registerDefaults, with no work of its own.
        registerDefaults();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void registerDefaults() {
        // Hands on to loadDefaults, with no work of its own.
        loadDefaults();
    }

    /**
     * Adds the entries of the kind to the list: here those of the super descriptor; a kind adds its
     * own after them.
     */
    protected void initEntries(final List list) {
        // Calls the virtual collectProperties, so the whole collectPropertyPaths chain, with any
        // overrides of the kind, fills the list.
        collectProperties(list);
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void loadDefaults() {
        // Hands on to declareAllProperties, the last step before the base set-up.
        declareAllProperties();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void declareAllProperties() {
        // super.initialize and not initialize(): the latter is this class's override and would
        // restart the chain at populateProperties, recursing without end.
        super.initialize();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void addAllProperties() {
        // Enters the chain at its last step, so overrides of populateProperties through
        // loadDefaults are skipped when set-up starts here.
        declareAllProperties();
    }

    /**
     * Turns the base finish into a two-step chain, finishRegistration then complete, which reaches
     * the base finish through super.
     */
    @Override
    public void finish() {
        // Virtual, so a kind's finishRegistration runs here.
        finishRegistration();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void finishRegistration() {
        // complete is the last step; overriding it without calling super leaves the base finish
        // unrun.
        complete();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void complete() {
        // super.finish, not finish(), which would restart this chain and never end.
        super.finish();
    }

    /**
     * Turns the base reset into one step, clearState, that reaches the base reset through super.
     */
    @Override
    public void reset() {
        // Virtual, so a kind's clearState runs here.
        clearState();
    }

    /**
     * One step of resetting the descriptor; each leads to the next and the last to the base one.
     */
    public void clearState() {
        // super.reset rather than reset(), which would call clearState again without end.
        super.reset();
    }

    /** Resetting the descriptor under the names the widget types override (HitCountWidget, LayerControlWidget). */
    public void release() {
        // Calls the virtual reset, so a kind's override of reset or of clearState takes effect on
        // release too.
        reset();
    }

    /**
     * Same as release; neither does anything beyond reset.
     */
    public void dispose() {
        // reset() is virtual here as well.
        reset();
    }

    /**
     * Makes a new item. The steps below lead one to the next, so a subclass may give the item
     * under any of their names; the last one makes it from the instance class.
     */
    @Override
    protected ModelObject createInstance() {
        // Creation passes through fifteen methods before the base createInstance:
        // createModelObject, createResourceStateBase, createDataState, createModel,
        // newModelObject, createModelObjectPrototype, createStateBase, createItem, createBaseItem,
        // newBaseItem, createBaseState, newStateHolder, newDataHolder, newItem,
        // createBaseItemPrototype. Three of them cast to BaseItem, so the instance class must make
        // BaseItems or creation fails with a ClassCastException.
        return createModelObject();
    }

    /**
     * Each step calls the next virtually, so a kind's override at any depth takes effect for every
     * entry point above it.
     */
    protected ModelObject createModelObject() {
        // Second step; the result comes back up unchanged.
        return createResourceStateBase();
    }

    /**
     * Returns whatever createDataState gives.
     */
    protected ModelObject createResourceStateBase() {
        return createDataState();
    }

    /**
     * Hands on to createModel.
     */
    protected ModelObject createDataState() {
        return createModel();
    }

    /**
     * Hands on to newModelObject.
     */
    protected ModelObject createModel() {
        return newModelObject();
    }

    /**
     * Hands on to createModelObjectPrototype, one of the two public steps of the chain, with
     * createBaseItemPrototype.
     */
    protected ModelObject newModelObject() {
        return createModelObjectPrototype();
    }

    /**
     * Public, so code outside the class and its package can make an item through the rest of the
     * chain.
     */
    public ModelObject createModelObjectPrototype() {
        return createStateBase();
    }

    /**
     * Casts createItem's result to BaseItem; a kind whose createItem override returns another kind
     * of ModelObject fails here with a ClassCastException, while null passes the cast.
     */
    protected BaseItem createStateBase() {
        return (BaseItem) createItem();
    }

    /**
     * getDescriptor and createDescriptor also enter the chain here, so an override of createItem
     * affects them and instance creation alike.
     */
    protected ModelObject createItem() {
        return createBaseItem();
    }

    /** The kind's descriptor object: a new item of the kind, as {@link #createItem()} makes it. */
    protected Object getDescriptor() {
        // Enters the chain at createItem, so overrides above it (createModelObject through
        // createStateBase) are not consulted; each call runs creation again rather than keeping a
        // result here.
        return createItem();
    }

    /** A new view of this kind, as {@link #createItem()} makes it (ViewDescriptor's hook). */
    protected BaseItem createDescriptor() {
        // Same entry point as getDescriptor, with the result cast to BaseItem.
        return (BaseItem) createItem();
    }

    /**
     * Hands on to newBaseItem, where newCoreObject also enters.
     */
    protected BaseItem createBaseItem() {
        return newBaseItem();
    }

    /**
     * Returns createBaseState's item; newCoreObject shares this step.
     */
    protected BaseItem newBaseItem() {
        return createBaseState();
    }

    /**
     * Enters the chain at newBaseItem and returns the item under its CoreObject type; the return
     * shows a BaseItem is a CoreObject.
     */
    protected com.drarovan.ramona.core.CoreObject newCoreObject() {
        return newBaseItem();
    }

    /**
     * Hands on to newStateHolder.
     */
    protected BaseItem createBaseState() {
        return newStateHolder();
    }

    /**
     * Second cast to BaseItem in the chain, applied to newDataHolder's ModelObject result.
     */
    protected BaseItem newStateHolder() {
        return (BaseItem) newDataHolder();
    }

    /**
     * Widens back to ModelObject for newItem.
     */
    protected com.drarovan.ramona.core.ModelObject newDataHolder() {
        return newItem();
    }

    /** The item that holds the kind's default values, at the levels the hit count widget names it by. */
    public BaseItem getBaseState() {
        // Reads getDefaultInstance instead of running the creation chain; the cast fails with a
        // ClassCastException if that instance is not a BaseItem.
        return (BaseItem) getDefaultInstance();
    }

    public ModelObject getDataState() {
        // The same default instance cast only to ModelObject, so it need not be a BaseItem here.
        return (ModelObject) getDefaultInstance();
    }

    /**
     * Last virtual step before the base class.
     */
    protected com.drarovan.ramona.core.ModelObject newItem() {
        return createBaseItemPrototype();
    }

    /**
     * Public end of the chain; calling it directly skips every override above it.
     */
    public BaseItem createBaseItemPrototype() {
        // super.createInstance and not createInstance(), which would restart the chain at
        // createModelObject and never end; this is the chain's third cast to BaseItem.
        return (BaseItem) super.createInstance();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    /** The model-object members of an item (a menu item's action and shortcut), by the names MenuItemWidget passes on. */
    protected void setActionValue(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setActionValue(item, id, value);
    }

    /**
     * Same hand-off as setActionValue, for the action members set under this name; the descriptor
     * found for the id must be a BaseItemType or the cast fails.
     */
    protected void setActionProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setActionProperty(item, id, value);
    }

    /**
     * The item, id and listener reach the descriptor for the id unchanged.
     */
    public void addResListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addResListener(item, id, listener);
    }

    /**
     * Target form of listener registration; a caller holding the item as a Res reaches
     * addResListener instead.
     */
    public void addTargetListener(final Target target, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addTargetListener(target, id, listener);
    }

    /**
     * Removal counterpart of addTargetListener, with the descriptor looked up by id the same way.
     */
    public void removeTargetListener(final Target target, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeTargetListener(target, id, listener);
    }

    /**
     * Returns the super descriptor's answer as it is; a kind answering its own ids overrides this
     * and calls super for the others.
     */
    public boolean getTargetBoolean(final Target target, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTargetBoolean(target, id);
    }

    /**
     * Protected: reachable from kinds and from this package only.
     */
    protected void setTargetBoolean(final Target target, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetBoolean(target, id, value);
    }

    /**
     * Public counterpart of setTargetBoolean with the same arguments.
     */
    public void applyTargetBoolean(final Target target, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTargetBoolean(target, id, value);
    }

    /**
     * Another protected boolean write for a target; the value goes up unchanged.
     */
    protected void storeTargetBoolean(final Target target, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).storeTargetBoolean(target, id, value);
    }

    /**
     * Res form of a boolean write; protected like setTargetBoolean.
     */
    protected void applyBooleanFieldAlt(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanFieldAlt(item, id, value);
    }

    /**
     * Public boolean write for a Res, passed up as it is.
     */
    public void applyBooleanPropertyAlt(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanPropertyAlt(item, id, value);
    }

    /**
     * Boolean setter for a Res; the id alone chooses the descriptor.
     */
    public void applyBooleanSetter(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanSetter(item, id, value);
    }

    /**
     * Protected write of a ModelObject member of a Res.
     */
    protected void applyField(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyField(item, id, value);
    }

    /**
     * Int write for a Res; the value is not range-checked here.
     */
    protected void applyIntFieldAlt(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyIntFieldAlt(item, id, value);
    }

    /**
     * Public int write for a Res, passed up unchanged.
     */
    public void applyIntValueAlt(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyIntValueAlt(item, id, value);
    }

    /**
     * Takes the value as a ParameterValue, not a plain object.
     */
    public void applyObjectAlt(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectAlt(item, id, value);
    }

    /**
     * Same arguments as applyObjectAlt, under a separate name a kind can override on its own.
     */
    public void applyObjectAltRaw(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectAltRaw(item, id, value);
    }

    /**
     * Takes any Object; values are not type-checked here.
     */
    protected void applyObjectSetter(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectSetter(item, id, value);
    }

    /**
     * Protected write of a referenced ModelObject.
     */
    protected void applyReference(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyReference(item, id, value);
    }

    /**
     * Protected boolean state write for a Res.
     */
    protected void applyResBooleanState(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResBooleanState(item, id, value);
    }

    /**
     * Public parameter write for a Res; setResParameter takes the same arguments under another
     * name.
     */
    public void applyResParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResParameter(item, id, parameterValue);
    }

    /**
     * Public flag write for a Res.
     */
    public void applyResourceFlag(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResourceFlag(item, id, value);
    }

    /**
     * Payload given as a ParameterValue, handed up unchanged.
     */
    public void applyResourcePayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResourcePayload(item, id, value);
    }

    /**
     * Same arguments as applyResourcePayload under a different name.
     */
    public void applyResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyResourceValue(item, id, value);
    }

    /**
     * String write for a Res; the Target form of applyStringSetter is a separate overload.
     */
    protected void applyStringSetter(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyStringSetter(item, id, value);
    }

    /**
     * Value change for a Res, passed up unchanged.
     */
    public void applyValueChange(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue aParameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueChange(item, id, aParameterValue);
    }

    /**
     * The Target form of applyValueSetter is chosen instead when the caller's item has the static
     * type Target.
     */
    public void applyValueSetter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueSetter(item, id, value);
    }

    /**
     * Same arguments as applyValueChange under another name.
     */
    public void applyValueUpdate(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue aParameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueUpdate(item, id, aParameterValue);
    }

    /**
     * Protected colour write for a Res; an ObjectType form of assignColor exists too.
     */
    protected void assignColor(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignColor(item, id, value);
    }

    /**
     * Payload write for a Res.
     */
    public void assignPayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignPayload(item, id, value);
    }

    /**
     * Binds a ParameterValue to a Res member, through the descriptor for the id.
     */
    public void bindResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).bindResourceValue(item, id, value);
    }

    /**
     * Returns the super descriptor's colour; the ObjectType form of getColor is a separate
     * overload.
     */
    public Color2 getColor(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getColor(item, id);
    }

    /**
     * Reads a ModelObject member; ItemAccess and Target forms of getField exist too.
     */
    public ModelObject getField(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getField(item, id);
    }

    /**
     * Returns whatever the super descriptor answers for the id.
     */
    public boolean getResBoolean(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResBoolean(item, id);
    }

    /**
     * Same read under another name, overridable on its own.
     */
    public boolean getResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResBooleanProperty(item, id);
    }

    /**
     * Returns the super descriptor's string, null included.
     */
    public String getResourceString(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResourceString(item, id);
    }

    /**
     * Whether the boolean is set, as the super descriptor answers it.
     */
    public boolean isResBooleanSet(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).isResBooleanSet(item, id);
    }

    /**
     * Removal counterpart of addResListener.
     */
    public void removeResListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeResListener(item, id, listener);
    }

    /**
     * Takes any Object as the state value.
     */
    public void setAccountState(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setAccountState(item, id, value);
    }

    /**
     * Protected colour write for a Res; the public ObjectType form of setColor is a separate
     * overload.
     */
    protected void setColor(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setColor(item, id, value);
    }

    /**
     * Binding target for a Res member.
     */
    public void setResBindingTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBindingTarget(item, id, value);
    }

    /**
     * Binding value for a Res member, beside setResBindingTarget.
     */
    public void setResBindingValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBindingValue(item, id, value);
    }

    /**
     * Public boolean write for a Res.
     */
    public void setResBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBooleanProperty(item, id, value);
    }

    /**
     * Protected state write, beside setResBooleanProperty.
     */
    protected void setResBooleanState(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResBooleanState(item, id, value);
    }

    /**
     * Same arguments as applyResParameter.
     */
    public void setResParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResParameter(item, id, parameterValue);
    }

    /**
     * Protected ModelObject write for a Res.
     */
    protected void setResValue(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResValue(item, id, value);
    }

    /**
     * Payload write under a third name, beside assignPayload and applyResourcePayload.
     */
    public void setResourcePayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourcePayload(item, id, value);
    }

    /**
     * DataObject overload; a ModelObject argument picks the next overload instead, by the
     * argument's static type.
     */
    protected void setResourceProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.DataObject val) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourceProperty(item, id, val);
    }

    /**
     * ModelObject overload of setResourceProperty; the same static type picks the same overload on
     * the super descriptor.
     */
    protected void setResourceProperty(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourceProperty(item, id, value);
    }

    /**
     * Protected boolean store for a Res.
     */
    protected void storeResBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).storeResBoolean(item, id, value);
    }

    /**
     * Public boolean field write for a Res.
     */
    public void updateBooleanField(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updateBooleanField(item, id, value);
    }

    /**
     * Payload update for a Res.
     */
    public void updatePayload(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updatePayload(item, id, value);
    }

    /**
     * Protected ModelObject write for a Res.
     */
    protected void writeProperty(final com.drarovan.ramona.core.Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeProperty(item, id, value);
    }

    /**
     * Res form; the Target form of writeValueField follows, and the item's static type chooses
     * between them.
     */
    public void writeValueField(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeValueField(item, id, value);
    }

    /**
     * Value setter for a Res, passed up unchanged.
     */
    public void writeValueSetter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeValueSetter(item, id, value);
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    public void writeValueField(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeValueField(item, id, value);
    }

    /**
     * Target form of applyValueSetter.
     */
    public void applyValueSetter(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueSetter(item, id, value);
    }

    /**
     * String write for a Target.
     */
    public void applyStringField(final Target item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyStringField(item, id, value);
    }

    /**
     * Same arguments as applyStringField under another name.
     */
    public void writeStringField(final Target item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeStringField(item, id, value);
    }

    /**
     * Returns the super descriptor's string for the target.
     */
    public String readStringField(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readStringField(item, id);
    }

    /**
     * Protected Target form of applyStringSetter.
     */
    protected void applyStringSetter(final Target item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyStringSetter(item, id, value);
    }

    /**
     * Same arguments as applyValueSetter on a Target, under a separate name.
     */
    public void applyValueSetter2(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueSetter2(item, id, value);
    }

    /**
     * Value field write for a Target.
     */
    public void applyValueField(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValueField(item, id, value);
    }

    /**
     * Protected boolean write for a Target.
     */
    protected void applyBooleanField(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanField(item, id, value);
    }

    /**
     * Public boolean write for a Target.
     */
    public void writeBooleanField(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeBooleanField(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean for the target.
     */
    public boolean readBooleanField(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readBooleanField(item, id);
    }

    /**
     * Protected Target form of applyBooleanSetter.
     */
    protected void applyBooleanSetter(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanSetter(item, id, value);
    }

    /**
     * Object form; a ParameterValue argument picks the more specific applyObjectField overload
     * instead, and any other object lands here.
     */
    public void applyObjectField(final Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectField(item, id, value);
    }

    /**
     * Object write for a Res, passed up unchanged.
     */
    public void writeObjectField(final Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).writeObjectField(item, id, value);
    }

    /**
     * Takes a BaseItem, the narrowest item type among these dispatchers.
     */
    public ModelObject getNodeReference(final BaseItem item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getNodeReference(item, id);
    }

    /**
     * Protected write of a node reference.
     */
    protected void setNodeReference(final BaseItem item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setNodeReference(item, id, value);
    }

    /**
     * Reads a reference member of a Target.
     */
    public ModelObject getTargetReference(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTargetReference(item, id);
    }

    /**
     * Protected write of a reference member of a Target.
     */
    protected void setTargetReference(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetReference(item, id, value);
    }

    /**
     * Binds a ParameterValue to a Target member.
     */
    public void bindTargetValue(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).bindTargetValue(item, id, value);
    }

    /**
     * Same arguments as bindTargetValue under another name.
     */
    public void applyTargetValue(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTargetValue(item, id, value);
    }

    /** The value the item keeps for the member with the given id, as {@link #getObjectValue} reads it. */
    public ModelObject getValue(final Res item, final int id) {
        // A stored value that is not a ModelObject throws a ClassCastException here; null comes
        // back as null.
        return (ModelObject) getObjectValue(item, id);
    }

    /** Keeps the value in the item and tells the member's listeners, as {@link #setObjectValue} does. */
    public void setValue(final Res item, final int id, final ModelObject value) {
        // The (Object) cast makes the call resolve to the setObjectValue that takes an Object,
        // even where an overload takes a narrower type.
        setObjectValue(item, id, (Object) value);
    }

    /**
     * Flag write for a Target.
     */
    public void applyTargetFlag(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTargetFlag(item, id, value);
    }

    /**
     * Protected Object write for a Res.
     */
    protected void setResourceObject(final Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setResourceObject(item, id, value);
    }

    /**
     * Returns the Object the super descriptor gives.
     */
    public Object getResourceObject(final Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResourceObject(item, id);
    }

    /**
     * Reads a DataObject member of an ItemAccess.
     */
    public DataObject getItemProperty(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getItemProperty(item, id);
    }

    /**
     * Protected DataObject write for an ItemAccess.
     */
    protected void setItemProperty(final ItemAccess item, final int id, final DataObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setItemProperty(item, id, value);
    }

    /**
     * DataObject overload; a ModelObject argument picks the other setTargetProperty overload.
     */
    protected void setTargetProperty(final Target item, final int id, final DataObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetProperty(item, id, value);
    }

    /**
     * Reads a DataObject member of a Target.
     */
    public DataObject getTargetProperty(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTargetProperty(item, id);
    }

    /**
     * Reads a DataObject member of a Res.
     */
    public DataObject getResourceProperty(final Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResourceProperty(item, id);
    }

    /**
     * ItemAccess form; the Target form of getObjectProperty follows.
     */
    public ModelObject getObjectProperty(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getObjectProperty(item, id);
    }

    /**
     * Protected ItemAccess form of the write.
     */
    protected void setObjectProperty(final ItemAccess item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setObjectProperty(item, id, value);
    }

    /**
     * Target form of getObjectProperty.
     */
    public ModelObject getObjectProperty(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getObjectProperty(item, id);
    }

    /**
     * Protected Target form of the write.
     */
    protected void setObjectProperty(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setObjectProperty(item, id, value);
    }

    /**
     * Removes a listener from a Target member.
     */
    public void removePropertyListener(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removePropertyListener(item, id, value);
    }

    /**
     * Adds a listener to a Target member, paired with removePropertyListener.
     */
    public void addPropertyListener(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addPropertyListener(item, id, value);
    }

    /**
     * Boolean update for a Target.
     */
    public void updateBooleanProperty(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updateBooleanProperty(item, id, value);
    }

    /**
     * Same arguments as updateBooleanProperty.
     */
    public void applyBooleanProperty(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanProperty(item, id, value);
    }

    /**
     * Parameter write for a Target.
     */
    public void applyParameter(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyParameter(item, id, value);
    }

    /**
     * Same arguments as applyParameter under another name.
     */
    public void setParameterValue(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setParameterValue(item, id, value);
    }

    /**
     * Boolean write for a Target.
     */
    public void setBooleanValue(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBooleanValue(item, id, value);
    }

    /**
     * Target form of applyBoolean; the ObjectType form is separate.
     */
    public void applyBoolean(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBoolean(item, id, value);
    }

    /**
     * Protected boolean write for a Target.
     */
    protected void setFieldBoolean(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setFieldBoolean(item, id, value);
    }

    /**
     * Protected listener removal for a Target.
     */
    protected void unsetParameterListener(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).unsetParameterListener(item, id, value);
    }

    /**
     * Whether the boolean is set, as the super descriptor answers.
     */
    public boolean isBooleanSet(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).isBooleanSet(item, id);
    }

    /**
     * Removes a string listener from an ObjectType member.
     */
    public void removeStringListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeStringListener(item, id, value);
    }

    /**
     * Adds a string listener, paired with removeStringListener.
     */
    public void addStringListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addStringListener(item, id, value);
    }

    /**
     * String write for an ObjectType.
     */
    public void applyString(final ObjectType item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyString(item, id, value);
    }

    /**
     * Same arguments as applyString.
     */
    public void setString(final ObjectType item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setString(item, id, value);
    }

    /**
     * Returns the super descriptor's string, null included.
     */
    public String getString(final ObjectType item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getString(item, id);
    }

    /**
     * Protected string write for an ObjectType.
     */
    protected void assignString(final ObjectType item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignString(item, id, value);
    }

    /**
     * Removes a boolean listener.
     */
    public void removeBooleanListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeBooleanListener(item, id, value);
    }

    /**
     * Adds a boolean listener.
     */
    public void addBooleanListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addBooleanListener(item, id, value);
    }

    /**
     * ObjectType form of applyBoolean.
     */
    public void applyBoolean(final ObjectType item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBoolean(item, id, value);
    }

    /**
     * Public boolean write for an ObjectType.
     */
    public void setBoolean(final ObjectType item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBoolean(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean.
     */
    public boolean getBoolean(final ObjectType item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getBoolean(item, id);
    }

    /**
     * Protected boolean write for an ObjectType.
     */
    protected void assignBoolean(final ObjectType item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignBoolean(item, id, value);
    }

    /**
     * Protected Object write; the value is not type-checked here.
     */
    protected void assignObject(final ObjectType item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignObject(item, id, value);
    }

    /**
     * Returns the Object kept for the id.
     */
    public Object getObject(final ObjectType item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getObject(item, id);
    }

    /**
     * ObjectType form; the Target and Widget forms of setObject take a ModelObject instead.
     */
    public void setObject(final ObjectType item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setObject(item, id, value);
    }

    /**
     * Same arguments as setObject.
     */
    public void applyObject(final ObjectType item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObject(item, id, value);
    }

    /**
     * Adds an object listener.
     */
    public void addObjectListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addObjectListener(item, id, value);
    }

    /**
     * Removes an object listener.
     */
    public void removeObjectListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeObjectListener(item, id, value);
    }

    /**
     * Protected ObjectType form of assignColor.
     */
    protected void assignColor(final ObjectType item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignColor(item, id, value);
    }

    /**
     * ObjectType form of getColor.
     */
    public Color2 getColor(final ObjectType item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getColor(item, id);
    }

    /**
     * Public ObjectType colour write.
     */
    public void setColor(final ObjectType item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setColor(item, id, value);
    }

    /**
     * Same arguments as setColor.
     */
    public void applyColor(final ObjectType item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyColor(item, id, value);
    }

    /**
     * Adds a colour listener.
     */
    public void addColorListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).addColorListener(item, id, value);
    }

    /**
     * Removes a colour listener.
     */
    public void removeColorListener(final ObjectType item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).removeColorListener(item, id, value);
    }

    /**
     * Res form of applyColor.
     */
    public void applyColor(final Res item, final int id, final Color2 value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyColor(item, id, value);
    }

    /**
     * ItemAccess form of getProperty.
     */
    public ModelObject getProperty(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getProperty(item, id);
    }

    /**
     * Protected ItemAccess write.
     */
    protected void assignProperty(final ItemAccess item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignProperty(item, id, value);
    }

    /**
     * Target form of getProperty.
     */
    public ModelObject getProperty(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getProperty(item, id);
    }

    /**
     * Protected Target write.
     */
    protected void assignProperty(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).assignProperty(item, id, value);
    }

    /**
     * Object value write for a Target.
     */
    public void applyObjectValue(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectValue(item, id, value);
    }

    /**
     * Same arguments as applyObjectValue under a separate name.
     */
    public void applyObjectValueRaw(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectValueRaw(item, id, value);
    }

    /**
     * Boolean value write for a Target.
     */
    public void applyBooleanValue(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanValue(item, id, value);
    }

    /**
     * Same arguments as applyBooleanValue.
     */
    public void applyBooleanValueRaw(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanValueRaw(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean.
     */
    public boolean readBooleanValue(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readBooleanValue(item, id);
    }

    /**
     * Protected int write for any ModelObject.
     */
    protected void applyIntField(final ModelObject item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyIntField(item, id, value);
    }

    /**
     * Returns the int the super descriptor gives.
     */
    public int readIntValue(final ModelObject item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readIntValue(item, id);
    }

    /**
     * ParameterValue form of applyObjectField, chosen over the Object form when the argument's
     * static type is ParameterValue.
     */
    public void applyObjectField(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectField(item, id, value);
    }

    /**
     * Same arguments under another name.
     */
    public void applyObjectFieldAlt(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyObjectFieldAlt(item, id, value);
    }

    /**
     * Binding target for a Target.
     */
    public void setTargetBindingTarget(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetBindingTarget(item, id, value);
    }

    /**
     * Binding value for a Target.
     */
    public void setTargetBindingValue(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetBindingValue(item, id, value);
    }

    /**
     * Boolean write for a Target.
     */
    public void setTargetBooleanProperty(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetBooleanProperty(item, id, value);
    }

    /**
     * Boolean state write for a Target.
     */
    public void setTargetBooleanState(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetBooleanState(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean.
     */
    public boolean getTargetBooleanProperty(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTargetBooleanProperty(item, id);
    }

    /**
     * Protected state write for a Target.
     */
    protected void applyTargetBooleanState(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTargetBooleanState(item, id, value);
    }

    /**
     * ReferenceNode form; the PropertyNode and ItemAccess forms are separate overloads.
     */
    public ModelObject getReferenceProperty(final ReferenceNode item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getReferenceProperty(item, id);
    }

    /**
     * Protected ReferenceNode write.
     */
    protected void setReferenceProperty(final ReferenceNode item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setReferenceProperty(item, id, value);
    }

    /**
     * PropertyNode form of getReferenceProperty.
     */
    public ModelObject getReferenceProperty(final PropertyNode item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getReferenceProperty(item, id);
    }

    /**
     * Protected PropertyNode write.
     */
    protected void setReferenceProperty(final PropertyNode item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setReferenceProperty(item, id, value);
    }

    /**
     * Binding target for a PropertyNode; the Res form follows later.
     */
    public void setBindingTarget(final PropertyNode item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBindingTarget(item, id, value);
    }

    /**
     * Binding value for a PropertyNode.
     */
    public void setBindingValue(final PropertyNode item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBindingValue(item, id, value);
    }

    /**
     * PropertyNode form; the ModelItem form of applyBooleanState is separate.
     */
    public void applyBooleanState(final PropertyNode item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanState(item, id, value);
    }

    /**
     * Same arguments as applyBooleanState.
     */
    public void setBooleanState(final PropertyNode item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBooleanState(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean.
     */
    public boolean getBooleanProperty(final PropertyNode item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getBooleanProperty(item, id);
    }

    /**
     * Protected PropertyNode write.
     */
    protected void setBooleanProperty(final PropertyNode item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBooleanProperty(item, id, value);
    }

    /**
     * Protected reference write for a ModelItem.
     */
    protected void setReferenceValue(final com.drarovan.ramona.core.ModelItem item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setReferenceValue(item, id, value);
    }

    /**
     * Reads a reference of a ModelItem.
     */
    public ModelObject getReferenceValue(final com.drarovan.ramona.core.ModelItem item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getReferenceValue(item, id);
    }

    /**
     * Focus target for a ModelItem.
     */
    public void setFocusTarget(final com.drarovan.ramona.core.ModelItem item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setFocusTarget(item, id, value);
    }

    /**
     * Focus binding, beside setFocusTarget.
     */
    public void setFocusBinding(final com.drarovan.ramona.core.ModelItem item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setFocusBinding(item, id, value);
    }

    /**
     * Int state for a ModelItem; not range-checked here.
     */
    public void setIntState(final com.drarovan.ramona.core.ModelItem item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setIntState(item, id, value);
    }

    /**
     * Same arguments as setIntState.
     */
    public void setIntProperty(final com.drarovan.ramona.core.ModelItem item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setIntProperty(item, id, value);
    }

    /**
     * Protected int write.
     */
    protected void applyIntValue(final com.drarovan.ramona.core.ModelItem item, final int id, final int value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyIntValue(item, id, value);
    }

    /**
     * Returns the super descriptor's int.
     */
    public int getIntValue(final com.drarovan.ramona.core.ModelItem item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getIntValue(item, id);
    }

    /**
     * Binds a value to a ModelItem member.
     */
    public void bindValue(final com.drarovan.ramona.core.ModelItem item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).bindValue(item, id, value);
    }

    /**
     * Binds a target, beside bindValue.
     */
    public void bindTarget(final com.drarovan.ramona.core.ModelItem item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).bindTarget(item, id, value);
    }

    /**
     * ModelItem form of applyBooleanState.
     */
    public void applyBooleanState(final com.drarovan.ramona.core.ModelItem item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyBooleanState(item, id, value);
    }

    /**
     * ModelItem form of setBooleanState.
     */
    public void setBooleanState(final com.drarovan.ramona.core.ModelItem item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBooleanState(item, id, value);
    }

    /**
     * Protected ModelItem form of setBooleanProperty.
     */
    protected void setBooleanProperty(final com.drarovan.ramona.core.ModelItem item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBooleanProperty(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean.
     */
    public boolean getBooleanValue(final com.drarovan.ramona.core.ModelItem item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getBooleanValue(item, id);
    }

    /**
     * Reads a reference of an ItemAccess.
     */
    public ModelObject readItemReference(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readItemReference(item, id);
    }

    /**
     * Protected ItemAccess reference write.
     */
    protected void applyItemReference(final ItemAccess item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyItemReference(item, id, value);
    }

    /**
     * Reads a reference of a Target.
     */
    public ModelObject readTargetReference(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readTargetReference(item, id);
    }

    /**
     * Protected Target reference write.
     */
    protected void applyTargetReference(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTargetReference(item, id, value);
    }

    /**
     * Reads a reference of a Res.
     */
    public ModelObject readReference(final Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).readReference(item, id);
    }

    /**
     * Protected Target form; the Widget form below casts to reach this one.
     */
    protected void setParameter(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setParameter(item, id, value);
    }

    /**
     * Protected Target form, also reached from the Widget form.
     */
    protected void updateParameter(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updateParameter(item, id, value);
    }

    /**
     * Target form of setObject, also reached from the Widget form.
     */
    public void setObject(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setObject(item, id, value);
    }

    /**
     * Target form, also reached from the Widget form.
     */
    public void updateObject(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updateObject(item, id, value);
    }

    /**
     * Target form, also reached from the Widget form.
     */
    public ModelObject getObject(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getObject(item, id);
    }

    /**
     * Protected Target form, also reached from the Widget form.
     */
    protected void setObjectRaw(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setObjectRaw(item, id, value);
    }

    // A take lane panel's members (TakeLaneHeaderEditor): the ids a kind doesn't answer go to the
    // super descriptor.

    protected void setTakeLaneTarget(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTakeLaneTarget(item, id, value);
    }

    /**
     * Same arguments as setTakeLaneTarget, public.
     */
    public void applyTakeLaneValue(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTakeLaneValue(item, id, value);
    }

    /**
     * ModelObject write for a Target.
     */
    public void applyValue(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyValue(item, id, value);
    }

    /**
     * Despite its name this takes a listener, not a boolean; the TestCheckIcon setFlag takes a
     * boolean, and the argument types choose between them.
     */
    public void setFlag(final Target item, final int id, final ParameterValue listener) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setFlag(item, id, listener);
    }

    /**
     * The args list passes on unchanged, and the result is whatever the super descriptor returns.
     */
    public Object runAction(final Target item, final int id, final java.util.List args) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).runAction(item, id, args);
    }

    // The test runner's check icon (IconWidgetTest): a new icon of the kind, and its boolean and
    // value members; the ids a kind doesn't answer go to the super descriptor.

    protected Target createTarget() {
        // Runs the whole creation chain through createInstance; the cast to Target holds for a
        // BaseItem, which extends Target.
        return (Target) createInstance();
    }

    public Target newTarget() {
        // Public wrapper, so callers outside the hierarchy can make a target.
        return createTarget();
    }

    /**
     * Protected TestCheckIcon form.
     */
    protected void setBooleanProperty(final TestCheckIcon item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBooleanProperty(item, id, value);
    }

    /**
     * Returns the super descriptor's boolean.
     */
    public boolean getBooleanProperty(final TestCheckIcon item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getBooleanProperty(item, id);
    }

    /**
     * Public boolean write for a TestCheckIcon.
     */
    public void setProperty(final TestCheckIcon item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setProperty(item, id, value);
    }

    /**
     * Boolean form of setFlag.
     */
    public void setFlag(final TestCheckIcon item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setFlag(item, id, value);
    }

    /**
     * ParameterValue write for a TestCheckIcon.
     */
    public void setPropertyValue(final TestCheckIcon item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setPropertyValue(item, id, value);
    }

    /**
     * Same arguments as setPropertyValue.
     */
    public void applyPropertyValue(final TestCheckIcon item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyPropertyValue(item, id, value);
    }

    // The boolean members reached through a target or any resource (the arrangement's note-sequence
    // widget kind handles its own ids and hands the others on).

    public void setProperty(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setProperty(item, id, value);
    }

    /**
     * Target form; the Res forms follow.
     */
    public void applyPropertyValue(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyPropertyValue(item, id, value);
    }

    /**
     * Protected Target write.
     */
    protected void applyProperty(final Target item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyProperty(item, id, value);
    }

    /**
     * Res form of setProperty.
     */
    public void setProperty(final Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setProperty(item, id, value);
    }

    /**
     * Res form of applyPropertyValue.
     */
    public void applyPropertyValue(final Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyPropertyValue(item, id, value);
    }

    /**
     * Protected Res form.
     */
    protected void applyProperty(final Res item, final int id, final boolean value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyProperty(item, id, value);
    }

    // A widget is a target: the widget entry points are those of the target.

    protected void setParameter(final Widget item, final int id, final ParameterValue value) {
        // The cast picks the Target overload; without it the call would resolve to this Widget
        // overload again and recurse without end. A Widget that is not a Target fails the cast
        // with a ClassCastException.
        setParameter((Target) item, id, value);
    }

    protected void updateParameter(final Widget item, final int id, final ParameterValue value) {
        // Same cast, to reach the Target form of updateParameter.
        updateParameter((Target) item, id, value);
    }

    public void setObject(final Widget item, final int id, final ModelObject value) {
        // The cast reaches setObject(Target), which then dispatches by id.
        setObject((Target) item, id, value);
    }

    public void updateObject(final Widget item, final int id, final ModelObject value) {
        // The cast reaches updateObject(Target).
        updateObject((Target) item, id, value);
    }

    public ModelObject getObject(final Widget item, final int id) {
        // The cast reaches getObject(Target), and its result comes back unchanged.
        return getObject((Target) item, id);
    }

    protected void setObjectRaw(final Widget item, final int id, final ModelObject value) {
        // The cast reaches setObjectRaw(Target).
        setObjectRaw((Target) item, id, value);
    }

    /**
     * Res form of updateObject, separate from the Target and Widget forms.
     */
    public void updateObject(final Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).updateObject(item, id, value);
    }

    /**
     * Protected Res form of setObjectRaw.
     */
    protected void setObjectRaw(final Res item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setObjectRaw(item, id, value);
    }

    /**
     * ItemAccess read of a generic value.
     */
    public com.drarovan.ramona.core.ModelObject getGenericValue(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getGenericValue(item, id);
    }

    /**
     * Protected ItemAccess write.
     */
    protected void setGenericValue(final ItemAccess item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setGenericValue(item, id, value);
    }

    /**
     * Target read of a context value.
     */
    public com.drarovan.ramona.core.ModelObject getContextValue(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getContextValue(item, id);
    }

    /**
     * Protected Target write.
     */
    protected void setContextValue(final Target item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setContextValue(item, id, value);
    }

    /**
     * Res read, returned unchanged.
     */
    public com.drarovan.ramona.core.ModelObject getResValue(final com.drarovan.ramona.core.Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getResValue(item, id);
    }

    /**
     * Takes an Object, unlike the ModelObject forms.
     */
    protected void setReferenceProperty(final Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setReferenceProperty(item, id, value);
    }

    /**
     * String binding target for a Res.
     */
    public void setStringTarget(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setStringTarget(item, id, value);
    }

    /**
     * String binding value for a Res.
     */
    public void setStringBinding(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setStringBinding(item, id, value);
    }

    /**
     * Res form of setBindingTarget.
     */
    public void setBindingTarget(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBindingTarget(item, id, value);
    }

    /**
     * Res form of setBindingValue.
     */
    public void setBindingValue(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setBindingValue(item, id, value);
    }

    /**
     * ItemAccess form of getField.
     */
    public com.drarovan.ramona.core.ModelObject getField(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getField(item, id);
    }

    /**
     * Protected ItemAccess form of applyField.
     */
    protected void applyField(final ItemAccess item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyField(item, id, value);
    }

    /**
     * Target form of getField.
     */
    public com.drarovan.ramona.core.ModelObject getField(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getField(item, id);
    }

    /**
     * Protected Target form.
     */
    protected void applyField(final Target item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyField(item, id, value);
    }

    /**
     * Event parameter for a Target.
     */
    public void applyEventParam(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyEventParam(item, id, value);
    }

    /**
     * Same arguments as applyEventParam.
     */
    public void setEventParam(final Target item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setEventParam(item, id, value);
    }

    /**
     * NamedBinding write for a Target.
     */
    public void setTypedValue(final Target item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTypedValue(item, id, value);
    }

    /**
     * Returns the NamedBinding the super descriptor gives.
     */
    public com.drarovan.ramona.core.NamedBinding getTypedValue(final Target item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTypedValue(item, id);
    }

    /**
     * Protected Target form.
     */
    protected void applyTypedValue(final Target item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTypedValue(item, id, value);
    }

    /**
     * Res form of applyEventParam.
     */
    public void applyEventParam(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyEventParam(item, id, value);
    }

    /**
     * Res form of setEventParam.
     */
    public void setEventParam(final Res item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setEventParam(item, id, value);
    }

    /**
     * Res form of setTypedValue.
     */
    public void setTypedValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTypedValue(item, id, value);
    }

    /**
     * Public Res form of applyTypedValue.
     */
    public void applyTypedValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyTypedValue(item, id, value);
    }

    /**
     * Protected variant under its own name.
     */
    protected void setTypedValue2(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTypedValue2(item, id, value);
    }

    /**
     * Res read of a NamedBinding.
     */
    public com.drarovan.ramona.core.NamedBinding getTypedValue(final Res item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getTypedValue(item, id);
    }

    /**
     * ItemAccess form of getReferenceProperty.
     */
    public ModelObject getReferenceProperty(final ItemAccess item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getReferenceProperty(item, id);
    }

    /**
     * Protected ItemAccess form.
     */
    protected void setReferenceProperty(final ItemAccess item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setReferenceProperty(item, id, value);
    }

    /**
     * ModelObject overload of setTargetProperty, beside the DataObject one.
     */
    protected void setTargetProperty(final Target item, final int id, final ModelObject value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setTargetProperty(item, id, value);
    }

    /**
     * Payload write for a ParameterHolder.
     */
    public void applyPayload(final ParameterHolder item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).applyPayload(item, id, value);
    }

    /**
     * Same arguments as applyPayload.
     */
    public void setPayload(final ParameterHolder item, final int id, final ParameterValue value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setPayload(item, id, value);
    }

    /**
     * ParameterHolder form; the Res form comes last.
     */
    public void setSearchString(final ParameterHolder item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setSearchString(item, id, value);
    }

    /**
     * String write for a ParameterHolder.
     */
    public void setStringValue(final ParameterHolder item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setStringValue(item, id, value);
    }

    /**
     * ParameterHolder form of getString, separate from the ObjectType form.
     */
    public String getString(final ParameterHolder item, final int id) {
        return ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).getString(item, id);
    }

    /**
     * Protected string write.
     */
    protected void putString(final ParameterHolder item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).putString(item, id, value);
    }

    /**
     * Protected Object write for a Res.
     */
    protected void putObject(final Res item, final int id, final Object value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).putObject(item, id, value);
    }

    /**
     * Res form of setSearchString, chosen when the item's static type is Res.
     */
    public void setSearchString(final Res item, final int id, final String value) {
        ((BaseItemType) superDescriptorFor(id, BaseItemType.class)).setSearchString(item, id, value);
    }
}
