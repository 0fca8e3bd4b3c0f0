package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelResource;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.drarovan.ramona.core.ResObject;

/**
 * Describes one kind of model item: its name and id, the members (properties, lists, actions)
 * it declares, the class of its instances and how they are made. Subclasses declare their
 * members in {@link #collectProperties(List)}, after those of the super descriptor.
 * <p>
 * Subclasses call the list-building and life-cycle steps under several names; each such name
 * leads to the one step it stands for.
 */
public abstract class ItemDescriptor<T> extends ObjectType2 implements ElementType {
    private ItemDescriptor<?> superDescriptor;
    private boolean collected;
    private boolean settingUp;
    private boolean finished;
    private DataObject defaultInstance;
    private com.drarovan.flt.widget.core.timeline.TimelineLane lane;
    private ViewBase hintView;

    protected ItemDescriptor(final String name, final int id) {
        super(name, id, null, 0);
    }

    protected ItemDescriptor(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public ItemDescriptor<?> getSuperDescriptor() {
        return superDescriptor;
    }

    /** The timeline lane that shows the items of this kind (an envelope's lane). */
    public com.drarovan.flt.widget.core.timeline.TimelineLane getLane() {
        return lane;
    }

    public void setLane(final com.drarovan.flt.widget.core.timeline.TimelineLane lane) {
        this.lane = lane;
    }

    /** The view that shows the items of this kind while an editor snaps to them. */
    public ViewBase getHintView() {
        return hintView;
    }

    public void setHintView(final ViewBase hintView) {
        this.hintView = hintView;
    }

    public void setBaseDescriptor(final ItemDescriptor<?> superDescriptor) {
        setSuperDescriptor(superDescriptor);
    }

    public void setParentType(final ItemDescriptor<?> parentType) {
        setSuperDescriptor(parentType);
    }

    public void setBaseType(final ItemDescriptor<?> baseType) {
        setSuperDescriptor(baseType);
    }

    public void setParentSpec(final ItemDescriptor<?> parentSpec) {
        setSuperDescriptor(parentSpec);
    }

    public void setBaseDefinition(final ItemDescriptor<?> baseDefinition) {
        setSuperDescriptor(baseDefinition);
    }

    /** {@link #setSuperDescriptor}, under the name the mapping action and timeline kinds call it by. */
    protected void setParentDescriptor(final ItemDescriptor<?> parentDescriptor) {
        setSuperDescriptor(parentDescriptor);
    }

    /** {@link #setSuperDescriptor}, under the name the value, filter and atom kinds call it by. */
    protected void setSuperType(final ItemDescriptor<?> superType) {
        setSuperDescriptor(superType);
    }

    /**
     * Takes the properties of the given base type first, then declares this type's own (the
     * splitter widget kind's set-up).
     */
    protected void initWith(final ItemDescriptor<?> baseType) {
        setBaseType(baseType);
        initialize();
    }

    /** {@link #setSuperDescriptor}, under the name the cell widget kinds call it by. */
    protected void setSuperClass(final ItemDescriptor<?> superClass) {
        setSuperDescriptor(superClass);
    }

    /** {@link #setSuperDescriptor}, under the name the step event kind calls it by. */
    protected void setup(final ItemDescriptor<?> superType) {
        setSuperDescriptor(superType);
    }

    /** Takes the properties of the given descriptor as those this kind starts from. */
    protected void inheritProperties(final ItemDescriptor<?> parent) {
        setSuperDescriptor(parent);
    }

    /** {@link #setSuperDescriptor}, under the name the channel list widget kind calls it by. */
    protected void initializeWith(final ItemDescriptor<?> parent) {
        setSuperDescriptor(parent);
    }

    /**
     * Names the parent kind. The parent is set up first, so that the kinds it derives from are
     * known too. A kind whose set-up steps name more than one (its own and one it inherits from
     * its class's parent) keeps the most derived. The kind is linked to its parent when it is
     * set up (at once when it is set up already).
     */
    public void setSuperDescriptor(final ItemDescriptor<?> superDescriptor) {
        if (superDescriptor != null) {
            superDescriptor.initialize();
            if (this.superDescriptor == null || !this.superDescriptor.isSubtypeOf(superDescriptor)) {
                this.superDescriptor = superDescriptor;
            }
            if (collected && !settingUp) {
                linkParent();
            }
        }
        reset();
    }

    private void linkParent() {
        if (superDescriptor != null && getParent() == null) {
            setParent(superDescriptor);
        }
    }

    /**
     * Registers this kind under its parent kind: the parent's members come before this kind's own.
     * Subclasses call it under several names.
     */
    public void register(final ItemDescriptor<?> parent) {
        setSuperDescriptor(parent);
        initialize();
    }

    public void registerUnder(final ItemDescriptor<?> parent) {
        register(parent);
    }

    public void registerWith(final ItemDescriptor<?> parent) {
        register(parent);
    }

    public void registerIn(final ItemDescriptor<?> parent) {
        register(parent);
    }

    public void registerWithParent(final ItemDescriptor<?> parent) {
        register(parent);
    }

    /** register under the name the widget and preset kinds call it by (ModulatorGridPreset, TextFieldWidget). */
    protected void addProperties(final ItemDescriptor<?> parent) {
        register(parent);
    }

    public void setUpWith(final ItemDescriptor<?> parent) {
        register(parent);
    }

    public void setSuperKind(final ItemDescriptor<?> parent) {
        register(parent);
    }

    protected void collect(final ItemDescriptor<?> parent) {
        register(parent);
    }

    protected void setDefaults(final ItemDescriptor<?> parent) {
        register(parent);
    }

    /** The super descriptor added as the kind's default settings: it is registered, as collect does. */
    protected void addSetting(final ItemDescriptor<?> parent) {
        register(parent);
    }

    /** register under the name the combined host API kinds call it by (AsioAudioHostApiPreferences). */
    protected void addSettings(final ItemDescriptor<?> parent) {
        register(parent);
    }

    /**
     * The type of the action results and arguments that refer to an item of this kind.
     */
    public ModelValueType getReferenceType() {
        return new ModelValueType(this);
    }

    /** True when the kind declares no properties. */
    public boolean isEmpty() {
        return getProperties().isEmpty();
    }

    /** True when an item of this kind owns no children: the kind holds no strong reference. */
    public boolean isLeaf() {
        return getStrongReferences().isEmpty();
    }

    /**
     * True when this descriptor is the given one or derives from it.
     */
    public boolean isSubtypeOf(final ItemDescriptor<?> other) {
        for (ItemDescriptor<?> d = this; d != null; d = d.superDescriptor) {
            if (d == other) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the members this descriptor declares to the list, those of the super descriptor first.
     */
    protected void collectProperties(final List list) {
        if (superDescriptor != null) {
            superDescriptor.collectMembers(list);
        }
    }

    /**
     * All members: those of collectProperties, then those that subclasses add in the steps they
     * override under the other names. A member reached by two steps is listed once.
     */
    @Override
    protected void collectMembers(final List list) {
        collectParameters(list);
        addParameters(list);
        addProperties(list);
        collectFields(list);
        collectDescriptors(list);
        addFields(list);
        collectSettings(list);
        addSettings(list);
        addPreferences(list);
        collectItems(list);
        addChildren(list);
        collectAttributes(list);
        populateProperties(list);
        registerParameters(list);
        describeFields(list);
        registerChildren(list);
        registerAll(list);
        populate(list);
        initialize(list);
        addDescriptors(list);
        initProperties(list);
        collectFunctions(list);
        loadDefaults(list);
        addParams(list);
        registerParams(list);
        registerMembers(list);
        addDefaultProperties(list);
        addEntries(list);
        collectDependencies(list);
    }

    protected void collectParameters(final List list) {
        collectProperties(list);
    }

    // The steps below are where subclasses add their own members, after calling the super step;
    // this base declares no members in them (its members, those of the super descriptor, come
    // from collectProperties).

    protected void addParameters(final List list) {
    }

    protected void addProperties(final List list) {
    }

    protected void collectFields(final List list) {
    }

    /** The collecting step under the name the kinds that drive it themselves call (ExpressionPanel's register). */
    protected void collect(final List list) {
        collectProperties(list);
    }

    protected void collectDescriptors(final List list) {
    }

    protected void addFields(final List list) {
    }

    protected void collectSettings(final List list) {
    }

    protected void addSettings(final List list) {
    }

    protected void addPreferences(final List list) {
    }

    protected void collectItems(final List list) {
    }

    protected void addChildren(final List list) {
    }

    protected void collectAttributes(final List list) {
    }

    protected void populateProperties(final List list) {
    }

    protected void registerParameters(final List list) {
    }

    protected void describeFields(final List list) {
    }

    protected void registerChildren(final List list) {
    }

    protected void registerAll(final List list) {
    }

    protected void populate(final List list) {
    }

    protected void initialize(final List list) {
    }

    protected void addDescriptors(final List list) {
    }

    protected void initProperties(final List list) {
    }

    protected void collectFunctions(final List list) {
    }

    protected void loadDefaults(final List list) {
    }

    protected void addParams(final List list) {
    }

    protected void registerParams(final List list) {
    }

    protected void registerMembers(final List list) {
    }

    protected void addDefaultProperties(final List list) {
    }

    /** register under the parent kind, under the name the note-editor selection kinds call it by. */
    protected void addDefaultProperties(final ItemDescriptor<?> parent) {
        register(parent);
    }

    protected void addEntries(final List list) {
    }

    protected void collectDependencies(final List list) {
    }

    protected final void addProperty(final ItemFactory member, final List list) {
        if (!list.contains(member)) {
            list.add(member);
        }
    }

    /**
     * A member is both an item and a type's property; it is added as the item, once. Static, so
     * that subclasses naming this class raw still see the list as a list of properties.
     */
    protected static void addProperty(final Component2 member, final List<Property> list) {
        if (!list.contains(member)) {
            list.add(member);
        }
    }

    /** An action is both an item and a type's property, like a component; it is added once. */
    protected static void addProperty(final ActionDescriptor member, final List<Property> list) {
        if (!list.contains(member)) {
            list.add(member);
        }
    }

    /** addProperty for a component, under the name the widget types call (MappingsOverlayWidget). */
    protected static void addProperties(final Component2 member, final List<Property> list) {
        addProperty(member, list);
    }

    /**
     * Gives this descriptor an attribute while its members are collected ("not_engine": the
     * engine does not hear of this kind). Subclasses call it under two names.
     */
    protected final void addProperty(final String attribute, final Object value) {
        setAttribute(attribute, value);
    }

    protected final void addSetting(final String attribute, final Object value) {
        addProperty(attribute, value);
    }

    protected final void putValue(final String attribute, final Object value) {
        addProperty(attribute, value);
    }

    protected final void addParameter(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected void register(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void registerProperty(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void populate(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void initialize(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void loadDefaults(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void registerMember(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void registerParam(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addFunction(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addComponent(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addField(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addSetting(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void registerChild(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addDescriptor(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addChild(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void putList(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collectParameter(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collectProperty(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collectParams(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collectSetting(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addParam(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void initProperty(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collect(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collectList(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addMember(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addItem(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addSettings(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addPreferences(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected void addAttribute(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected void addDependency(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    public Class getResourceClass() {
        return getInstanceClass();
    }

    public Class getDataClass() {
        return getInstanceClass();
    }

    public Class getObjectClass() {
        return getInstanceClass();
    }

    /**
     * The class of the preferences objects this descriptor describes.
     */
    public Class getPreferencesClass() {
        return getObjectClass();
    }

    /** {@link #getPreferencesClass()} under the name the hardware control kinds override it by. */
    public Class getPrefsClass() {
        return getPreferencesClass();
    }

    /** The set-up pass under the name the hardware control kinds override it by. */
    public void initPreferences() {
        initialize();
    }

    /** Registers this descriptor in the scope of the given one (as {@link #registerIn}). */
    protected final void addPreferences(final ItemDescriptor<?> scope) {
        registerIn(scope);
    }

    protected void addPreference(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    /**
     * Whether the engine keeps objects of this kind too: every kind but one marked "not_engine".
     */
    public boolean isUsingEngineBackend() {
        return !isAttributeSet("not_engine");
    }

    /** Whether the kind is hidden from the user: the "hidden" attribute is set (as the atom kinds). */
    public boolean isHidden() {
        return isAttributeSet("hidden");
    }

    /** Whether the kind has one instance only: the "single_instance" attribute is set. */
    public boolean isSingleInstance() {
        return isAttributeSet("single_instance");
    }

    /** Whether more than one item of this kind may exist: the kind is not single-instance. */
    public boolean isMultiInstance() {
        return !isSingleInstance();
    }

    /** Whether the kind's items are indexed: the "indexed" attribute is set (as the atom and port kinds). */
    public boolean isIndexed() {
        return isAttributeSet("indexed");
    }

    /** Whether the kind's objects carry state of their own: the "stateful" attribute is set. */
    public boolean isStateful() {
        return isAttributeSet("stateful");
    }

    public boolean isEngineBacked() {
        return isUsingEngineBackend();
    }

    public Class getStateClass() {
        return getInstanceClass();
    }

    public Class getValueClass() {
        return getInstanceClass();
    }

    public Class getItemClass() {
        return getInstanceClass();
    }

    public Class getModelClass() {
        return getInstanceClass();
    }

    public Class getBeanClass() {
        return getInstanceClass();
    }

    /**
     * Whether the invariants of this kind's items are checked; kinds are unless they say otherwise.
     */
    public boolean isCheckable() {
        return true;
    }

    /**
     * Whether this kind's items depend on the preset they were loaded from; kinds do unless they
     * say otherwise.
     */
    public boolean isPresetDependent() {
        return true;
    }

    public void postInitialize() {
        finished = true;
    }

    public void finish() {
        finished = true;
    }

    public void finishSetup() {
        finished = true;
    }

    public void finishInitialization() {
        finished = true;
    }

    public void finishInitialize() {
        finishInitialization();
    }

    public void completeInitialization() {
        finishInitialization();
    }

    public void postInit() {
        finishInitialization();
    }

    public void complete() {
        finish();
    }

    public void resetState() {
        reset();
    }

    public void onReset() {
        reset();
    }

    public void resetParameters() {
        reset();
    }

    public void refresh() {
        reset();
    }

    public void clearProperties() {
        reset();
    }

    public void registerProperties() {
        initialize();
    }

    public void initParameters() {
        initialize();
    }

    public void initProperties() {
        initialize();
    }

    /** The set-up pass under the name the kinds override it by (they call it first). */
    public void onInit() {
        initialize();
    }

    public void register() {
        initialize();
    }

    /** The set-up pass under the name the kinds that name their parent override (MenuToggleItem). */
    public void initParent() {
        initialize();
    }

    public void registerItems() {
        initialize();
    }

    public void populate() {
        initialize();
    }

    public void populateFields() {
        initialize();
    }

    public void initFields() {
        initialize();
    }

    public void initPropertyList() {
        initialize();
    }

    public void addDefaultProperties() {
        initialize();
    }

    /** The set-up pass under the name the atom and selection kinds override (MultisampleZoneGroupProperties). */
    public void addDefaults() {
        initialize();
    }

    /** The set-up pass under the name the preset and bus-configuration kinds override (RoutingPresetType). */
    public void setUpDefaults() {
        initialize();
    }

    /** The set-up pass under the name the kinds that give their super type override (SettingsItemDescriptor). */
    public void initSuperType() {
        initialize();
    }

    /** The set-up pass under the name the kinds that create their parameters override (ExecutionTestAudio). */
    public void createParameters() {
        initialize();
    }

    /** The set-up pass under the name the settings kinds that set their defaults override (RemoteControlSurfaceSettings). */
    public void setDefaults() {
        initialize();
    }

    /** The set-up pass under the name the settings kinds that load their settings override (EngineConfigurationSettings). */
    public void loadSettings() {
        initialize();
    }

    /** The set-up pass under the name the cell widget kinds that give their super type override (ResizableCellWidget). */
    public void initSuperClass() {
        initialize();
    }

    /** The set-up pass under the name the mapping kinds that give their parent override (MappingAction). */
    public void initAction() {
        initialize();
    }

    /** The set-up pass under the name the kinds that give their super types override (UiGridDevice). */
    public void initSuperTypes() {
        initialize();
    }

    /** The schema the kinds are set up in (one for all kinds). */
    public DescriptorSchema getSchema() {
        return DescriptorSchema.getInstance();
    }

    /** {@link #getSchema()} under the name the workflow mode kinds reach it by (WorkflowModeSchema). */
    public DescriptorSchema getController() {
        return getSchema();
    }

    /** {@link #getSchema()} under the name the port info, profile and quantize kinds reach it by (PortInfoType). */
    public DescriptorSchema getDomain() {
        return getSchema();
    }

    /** {@link #getSchema()} under the name the engine settings kinds reach it by (EngineConfigurationSettings). */
    public DescriptorSchema getSettingsRoot() {
        return getSchema();
    }

    /** {@link #getSchema()} under the name the execution test kinds reach it by (ExecutionTestAudio). */
    public DescriptorSchema getScope() {
        return getSchema();
    }

    /** The set-up pass under the name the workflow mode kinds override (WorkflowModeSchema). */
    public void applyMode() {
        initialize();
    }

    /** The set-up pass under the name the workflow layer kinds override (WorkflowLayer). */
    public void registerDescriptors() {
        initialize();
    }

    /** {@link #reset()} under the name the mapping kinds override it by (MappingAction). */
    public void applyMapping() {
        reset();
    }

    /** The class of the kind's instances under the name the mapping kinds give it (MappingAction). */
    public Class getMappingClass() {
        return getInstanceClass();
    }

    /** The class of the kind's instances under the name the workflow mode kinds give it (WorkflowModeSchema). */
    public Class getOemClass() {
        return getInstanceClass();
    }

    /** The group the kind is listed under, as getCategory gives it, under the mapping kinds' name. */
    public String getMappingName() {
        return getCategory();
    }

    /** The set-up pass under the name the preset kinds override (UiItemPreset, MixerChainPreset). */
    public void collectParameters() {
        initialize();
    }

    public void init() {
        initialize();
    }

    public void initDescriptors() {
        initialize();
    }

    public void setUp() {
        initialize();
    }

    protected void setup() {
        initialize();
    }

    /**
     * The passes a preferences module runs over its descriptors: members are collected when the
     * descriptor is loaded (or migrated), and it is finished when resolved and activated.
     */
    public void load() {
        initialize();
    }

    public void migrate() {
        initialize();
    }

    public void resolve() {
        finishInitialization();
    }

    /** The pass after every kind of a library is initialized: the kind's members are in place. */
    public void link() {
        finishInitialization();
    }

    public void resolveParameters() {
        resolve();
    }

    public void activate() {
        finish();
    }

    public ItemFactory findProperty(final int id) {
        return (ItemFactory) findPropertyById(id);
    }

    public ItemFactory findProperty(final String name) {
        return (ItemFactory) findPropertyByName(name);
    }

    /**
     * Collects the members once, so that the list is ready before the first item is made; the
     * life-cycle steps call it under many names. The kind's own set-up step runs first, under
     * whichever of those names the kind gives it (it names the parent kind there), so that the
     * parent's members count as inherited when they are indexed. As ObjectType2.addProperty does,
     * the members this very kind declares are then marked declared; inherited ones are not.
     */
    @Override
    public void initialize() {
        if (!collected) {
            collected = true;
            settingUp = true;
            setUpKind();
            settingUp = false;
            linkParent();
            indexMembers();
            for (final Property member : getProperties()) {
                if (member.getDeclaringType() == this) {
                    member.markDeclared();
                }
            }
        }
    }

    /** The set-up steps under every name a kind overrides one by; those it doesn't give do nothing here. */
    private void setUpKind() {
        initPreferences(); registerProperties(); initParameters(); initProperties(); onInit(); register();
        initParent(); registerItems(); populate(); populateFields(); initFields(); initPropertyList();
        addDefaultProperties(); addDefaults(); setUpDefaults(); initSuperType(); createParameters();
        setDefaults(); loadSettings(); initSuperClass(); initAction(); initSuperTypes(); applyMode();
        registerDescriptors(); collectParameters(); init(); initDescriptors(); setUp(); setup(); load();
        migrate(); describe(); refreshPages(); refreshChildren(); populateProperties(); initSettings();
        addSettings(); addFields(); addDefaultSettings(); registerParameters(); prepare();
        collectDefaultParameters(); initDescriptor(); onActivate(); initDefaults(); loadDefaults();
        collectSettings(); collectDefaults(); loadDefaultMappings(); populateDefaults(); buildItems();
        registerParams(); addProperties(); buildSettings();
    }

    /** Collects the kind's members, as initialize does; a kind that lists them from elsewhere overrides it. */
    public void describe() {
        initialize();
    }

    /**
     * Starts the life cycle again; the members, collected once, stay.
     */
    public void reset() {
        finished = false;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Whether the descriptor takes no more members: its set-up has finished.
     */
    public boolean isFrozen() {
        return isFinished();
    }

    /**
     * The class of the items this descriptor makes; null for a kind that has no instances of
     * its own.
     */
    public Class getInstanceClass() {
        return null;
    }

    /** The class of the items this descriptor makes, as getInstanceClass gives it. */
    public Class getEntityClass() {
        return getInstanceClass();
    }

    /** The name the kind's selection is known by: the kind's name; a selection kind gives its own. */
    public String getSelectionName() {
        return getName();
    }

    /** The class of the items (rows) of a result kind, as getInstanceClass gives it. */
    public Class getRowClass() {
        return getInstanceClass();
    }

    /** The class of the items of a reference kind, as getInstanceClass gives it. */
    public Class getReferenceClass() {
        return getInstanceClass();
    }

    /** The class of the items of a mapping kind, as getInstanceClass gives it. */
    public Class getSpecClass() {
        return getInstanceClass();
    }

    /** Whether the engine sees items of this kind: {@link #isEngineBacked()}. */
    public boolean isEngineVisible() {
        return isEngineBacked();
    }

    @Override
    public Class getJavaClass() {
        return getObjectClass();
    }

    public boolean isAbstract() {
        return getInstanceClass() == null;
    }

    /** Whether the user can create items of the kind: a kind with instances can. */
    public boolean isCreatable() {
        return !isAbstract();
    }

    /**
     * Makes a new, empty item through the instance class's no-argument constructor; the item
     * knows this descriptor.
     */
    protected ModelObject createInstance() {
        final Class type = getInstanceClass();
        if (type == null) {
            throw new IllegalStateException(getName() + " has no instances");
        }
        try {
            final ModelObject object = (ModelObject) type.getDeclaredConstructor().newInstance();
            object.setObjectType(this);
            object.setDescriptor(this);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + getName(), e);
        }
    }

    protected ModelObject instantiate() {
        return createInstance();
    }

    /** A new, empty resource of the kind, as createInstance makes it. */
    protected com.drarovan.ramona.core.DocumentObject createEmptyRes() {
        return createInstance();
    }

    /** Whether items of the kind play: a kind plays when the kind it derives from does. */
    public boolean isPlayable() {
        final ItemDescriptor<?> parent = getSuperDescriptor();
        return parent != null && parent.isPlayable();
    }

    protected ModelObject createObject() {
        return createInstance();
    }

    /** The data object a new item of the kind starts with, as createInstance makes it. */
    protected ModelObject createDefaultData() {
        return createInstance();
    }

    /** The state of a new layer of the kind (a workflow layer's state object). */
    protected ModelObject createEmptyState() {
        return createInstance();
    }

    /** The state a new layer of the kind starts with, as createEmptyState makes it. */
    public ModelObject createLayerState() {
        return createEmptyState();
    }

    /** The class of the kind's layer states, as getInstanceClass gives it. */
    public Class getParameterClass() {
        return getInstanceClass();
    }

    /** A kind the user can't edit is built in. */
    public boolean isBuiltIn() {
        return !isUserEditable();
    }

    /** The resource-making form of the same step; a kind with its own resource class overrides it. */
    protected ModelObject instantiateResource() {
        return createInstance();
    }

    /** The storage object of a new item of the kind; a kind with its own storage class overrides it. */
    protected ModelObject createStorage() {
        return createInstance();
    }

    /** The resource value of a new item of the kind; a kind with its own resource class overrides it. */
    protected ModelObject createResourceValue() {
        return createInstance();
    }

    /** The kind's default resource value: a new one, as createResourceValue makes it. */
    public ModelObject getDefaultResourceValue() {
        return createResourceValue();
    }

    /** The class of the kind's elements: the class of its instances. */
    public Class getElementClass() {
        return getInstanceClass();
    }

    public String getTypeName() {
        return getName();
    }

    /** The clipboard flavour the kind's items are copied under: "clipboard/" and the kind's name. */
    public String getClipboardType() {
        return "clipboard/" + getName();
    }

    /** Whether the items of the kind are shown as items of their own; by default not. */
    public boolean isVisibleItem() {
        return false;
    }

    /** Whether what the kind answers for an item may be kept and reused; by default it may. */
    public boolean isCacheable() {
        return true;
    }

    /** Whether the kind's items hold items of their own; by default not. */
    public boolean isContainer() {
        return false;
    }

    /** The name the kind's code goes under; by default its type name. */
    public String getCodeName() {
        return getTypeName();
    }

    /**
     * The group the kind is listed under; by default none.
     */
    public String getCategory() {
        return null;
    }

    /** The group the kind is listed under, as getCategory gives it. */
    public String getGroupName() {
        return getCategory();
    }

    /** The namespace the kind's items are named in, as setNamespace stores it (the schema root's). */
    private String namespace;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(final String namespace) {
        this.namespace = namespace;
    }

    /**
     * Whether the items of the kind can be automated; by default not.
     */
    public boolean supportsAutomation() {
        return false;
    }

    /**
     * Items of a persistent kind are saved with the document.
     */
    public boolean isPersistent() {
        return true;
    }

    public boolean isTransient() {
        return !isPersistent();
    }

    public boolean isSerializable() {
        return isPersistent();
    }

    public boolean isReadOnly() {
        return false;
    }

    // More names of the life-cycle steps and of the kind's properties, as further kinds override
    // them; each leads to the step or property it stands for.

    public void resetDefaults() {
        reset();
    }

    public void updateState() {
        reset();
    }

    public void clear() {
        reset();
    }

    public void refreshPages() {
        initialize();
    }

    public void refreshChildren() {
        initialize();
    }

    protected void applyPageList(final List list) {
        addProperties(list);
    }

    public Class getSettingsClass() {
        return getInstanceClass();
    }

    public Class getRenderingClass() {
        return getInstanceClass();
    }

    public Class getPageType() {
        return getInstanceClass();
    }

    public String getCategoryName() {
        return getCategory();
    }

    public String getTaskName() {
        return getName();
    }

    public boolean isConcrete() {
        return !isAbstract();
    }

    /** A kind is top-level when it inherits from no other kind. */
    public boolean isTopLevel() {
        return getSuperDescriptor() == null;
    }

    public boolean isUserEditable() {
        return !isReadOnly();
    }

    /** Changes to items of the kind can be recorded where the kind can be automated. */
    public boolean isRecordable() {
        return supportsAutomation();
    }

    protected ModelObject createPageValue() {
        return createInstance();
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * True unless the kind is marked "not_engine", which keeps its items out of the audio engine.
     */
    public boolean isEngineObject() {
        return !isAttributeSet("not_engine");
    }

    /** Whether the engine keeps items of the kind, as isEngineObject says. */
    public boolean isEngineType() {
        return isEngineObject();
    }

    /** Whether the engine keeps items of the kind, under the name the preset kinds override it by. */
    public boolean hasEngine() {
        return isEngineObject();
    }

    /** Adds the kind's functions to the shared list of functions. */
    public void registerFunctions() {
        collectFunctions(ObjectType.DEFAULT_FUNCTIONS);
    }

    /** The property pass under the name further kinds override it by. */
    public void populateProperties() {
        initialize();
    }

    /** The settings pass under the name further kinds override it by. */
    public void initSettings() {
        initialize();
    }

    public void addSettings() {
        initialize();
    }

    public void addFields() {
        initialize();
    }

    public void addDefaultSettings() {
        initialize();
    }

    public Class getResType() {
        return getInstanceClass();
    }

    /** Items of the kind can be deleted unless the kind is read-only. */
    public boolean isDeletable() {
        return !isReadOnly();
    }

    /** Whether items of the kind can be edited: the "editable" attribute is set. */
    public boolean isEditable() {
        return isAttributeSet("editable");
    }

    public void setEditable(final boolean editable) {
        setAttribute("editable", editable);
    }

    /** The name of the section the kind's items are listed under: the kind's category. */
    public String getSectionName() {
        return getCategory();
    }

    /** The state of an item of the kind, at its defaults. */
    public ModelObject getSettingsState() {
        return createStateBase();
    }

    /** The state object of the kind's items, as {@link #getSettingsState()}. */
    public ModelObject getStateObject() {
        return getSettingsState();
    }

    /** A new state object of an item of the kind, as {@link #createStateBase()}. */
    protected ModelObject createStateObject() {
        return createStateBase();
    }

    /** A new state of an item of the kind. */
    protected ModelObject createStateBase() {
        return createInstance();
    }

    // Per-id access to the values of an item's members. A subclass answers the ids of the members
    // it keeps in fields of its own and hands every other id to these, which keep the value in the
    // item (a Res) itself, see ModelObject.getMemberValue. Callers use the suffixes Value, Property
    // and Field for the same access.

    /**
     * The value that the item keeps for the member with the given id; null when it was never set.
     */
    @SuppressWarnings("unchecked")
    public <V> V getObjectValue(final Res item, final int id) {
        return (V) item.getObject().getMemberValue(id);
    }

    /**
     * Keeps the value in the item and then tells the listeners of the member.
     */
    protected void setObjectValue(final Res item, final int id, final Object value) {
        final ModelObject object = item.getObject();
        object.setMemberValue(id, value);
        for (final ParameterValue listener : object.getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }

    /** setObjectValue for a value given as a parameter value; descriptors route it by member id. */
    public void setObjectValue(final Res item, final int id, final ParameterValue value) {
        setObjectValue(item, id, (Object) value);
    }

    /** setObjectValue for a model object; descriptors route it by member id. */
    protected void setObjectValue(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, (Object) value);
    }

    public <V> V getObjectProperty(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public <V> V getObjectField(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    protected void setObjectProperty(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
    }

    protected void setObjectProperty(final Res item, final int id, final ModelObject value) {
        setObjectProperty(item, id, (Object) value);
    }

    /** setObjectProperty for a value given as a parameter value, as {@link #setObjectValue(Res, int, ParameterValue)}. */
    public void setObjectProperty(final Res item, final int id, final ParameterValue value) {
        setObjectValue(item, id, value);
    }

    /** setObjectProperty for a callback object; descriptors route it by member id. */
    public void setObjectProperty(final Res item, final int id, final com.drarovan.ramona.core.Callback value) {
        setObjectProperty(item, id, (Object) value);
    }

    /** setObjectValue for a callback object; descriptors route it by member id. */
    protected void setObjectValue(final Res item, final int id, final com.drarovan.ramona.core.Callback value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectField(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
    }

    /** A parameter value given to setObjectField binds: it is added to the member's value listeners. */
    public void setObjectField(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    /** Unset members read as null. */
    public String getStringValue(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public String getStringProperty(final Res item, final int id) {
        return getStringValue(item, id);
    }

    public String getStringField(final Res item, final int id) {
        return getStringValue(item, id);
    }

    /** The string member of the item, as getStringField reads it. */
    public String getFieldValue(final Res item, final int id) {
        return getStringField(item, id);
    }

    protected void setStringValue(final Res item, final int id, final String value) {
        setObjectValue(item, id, value);
    }

    protected void setStringProperty(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void setStringField(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    /** Unset members read as false. */
    public boolean getBooleanValue(final Res item, final int id) {
        final Boolean value = getObjectValue(item, id);
        return value != null && value;
    }

    public boolean getBooleanProperty(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    public boolean getBooleanField(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    public boolean readBooleanProperty(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    protected void setBooleanValue(final Res item, final int id, final boolean value) {
        setObjectValue(item, id, value);
    }

    protected void setBooleanProperty(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void setBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /** Unset members read as 0. */
    public int getIntValue(final Res item, final int id) {
        final Number value = getObjectValue(item, id);
        return value == null ? 0 : value.intValue();
    }

    public int getIntProperty(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public int getIntField(final Res item, final int id) {
        return getIntValue(item, id);
    }

    protected void setIntValue(final Res item, final int id, final int value) {
        setObjectValue(item, id, value);
    }

    /** The setting index kept under the id: the item's int value of that id. */
    public void setSettingIndex(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    /** The attribute id kept under the id: the item's int value of that id. */
    public void setAttributeId(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void setIntProperty(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void setIntField(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    /** Unset members read as 0. */
    public long getLongValue(final Res item, final int id) {
        final Number value = getObjectValue(item, id);
        return value == null ? 0L : value.longValue();
    }

    public long getLongProperty(final Res item, final int id) {
        return getLongValue(item, id);
    }

    public long getLongField(final Res item, final int id) {
        return getLongValue(item, id);
    }

    protected void setLongValue(final Res item, final int id, final long value) {
        setObjectValue(item, id, value);
    }

    protected void setLongProperty(final Res item, final int id, final long value) {
        setLongValue(item, id, value);
    }

    protected void setLongField(final Res item, final int id, final long value) {
        setLongValue(item, id, value);
    }

    /** Unset members read as 0. */
    public double getDoubleValue(final Res item, final int id) {
        final Number value = getObjectValue(item, id);
        return value == null ? 0.0 : value.doubleValue();
    }

    public double getDoubleProperty(final Res item, final int id) {
        return getDoubleValue(item, id);
    }

    public double getDoubleField(final Res item, final int id) {
        return getDoubleValue(item, id);
    }

    protected void setDoubleValue(final Res item, final int id, final double value) {
        setObjectValue(item, id, value);
    }

    protected void setDoubleProperty(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    protected void setDoubleField(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    /** Unset members read as 0. */
    public float getFloatValue(final Res item, final int id) {
        final Number value = getObjectValue(item, id);
        return value == null ? 0.0f : value.floatValue();
    }

    public float getFloatProperty(final Res item, final int id) {
        return getFloatValue(item, id);
    }

    public float getFloatField(final Res item, final int id) {
        return getFloatValue(item, id);
    }

    protected void setFloatValue(final Res item, final int id, final float value) {
        setObjectValue(item, id, value);
    }

    protected void setFloatProperty(final Res item, final int id, final float value) {
        setFloatValue(item, id, value);
    }

    protected void setFloatField(final Res item, final int id, final float value) {
        setFloatValue(item, id, value);
    }

    /** {@link #setFloatValue}, under the name the cell widget kinds call it by. */
    protected void updateFloatValue(final Res item, final int id, final float value) {
        setFloatValue(item, id, value);
    }

    // List members: the item keeps the list of a list member under the member's id, like the
    // values above; a list never set reads as empty.

    public List getListField(final Res item, final int id) {
        List list = getObjectValue(item, id);
        if (list == null) {
            list = new ArrayList();
            item.getObject().setMemberValue(id, list);
        }
        return list;
    }

    protected void setListField(final Res item, final int id, final List list) {
        setObjectValue(item, id, list);
    }

    public int getListSize(final Res item, final int id) {
        return getListField(item, id).size();
    }

    public ModelObject getListElement(final Res item, final int id, final int index) {
        return (ModelObject) getListField(item, id).get(index);
    }

    public ModelObject getListItem(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public ModelObject getChild(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public ModelObject getChildAt(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public int indexOfChild(final Res item, final int id, final ModelObject child) {
        return getListField(item, id).indexOf(child);
    }

    /**
     * Empties the list member and tells its listeners.
     */
    protected void clearList(final Res item, final int id) {
        setObjectValue(item, id, new ArrayList());
    }

    protected void clearListField(final Res item, final int id) {
        clearList(item, id);
    }

    protected void clearChildren(final Res item, final int id) {
        clearList(item, id);
    }

    /**
     * Unsets the member: it reads as its type's empty value again.
     */
    protected void clearField(final Res item, final int id) {
        setObjectValue(item, id, (Object) null);
    }

    // The dispatch methods of the subclasses answer their own ids and hand the others on under
    // these names too; each leads to the access above.

    public boolean getBoolean(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    public boolean readBoolean(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    public boolean readBooleanField(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    protected void setBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void assignBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void storeBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void writeBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setBooleanState(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void applyBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void applyBooleanState(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public String getString(final Res item, final int id) {
        return getStringValue(item, id);
    }

    public String readString(final Res item, final int id) {
        return getStringValue(item, id);
    }

    /** The name member of the item with the id (a workflow layer's displayed name, for one). */
    public String getName(final Res item, final int id) {
        return getStringValue(item, id);
    }

    protected void setString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void assignString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void writeString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void applyStringField(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void updateString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void applyString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void setStringState(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void applyStringState(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public int readInt(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public int readIntField(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public int readInt(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    public int getIntField(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    public int getIntProperty(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    protected void setIntField(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    /** The plain member access, past the typed accessors a subclass puts in front of it. */
    protected void setRawIntValue(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int getRawIntValue(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    protected void setIntProperty(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public double getDouble(final Res item, final int id) {
        return getDoubleValue(item, id);
    }

    public void setDouble(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public ModelObject getObject(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    protected void setObject(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    protected void setObjectField(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    protected void setObject(final Res item, final int id, final DataObject value) {
        setObjectValue(item, id, value);
    }

    public List getList(final Res item, final int id) {
        return getListField(item, id);
    }

    public List readList(final Res item, final int id) {
        return getListField(item, id);
    }

    public List getListProperty(final Res item, final int id) {
        return getListField(item, id);
    }

    public List getListValue(final Res item, final int id) {
        return getListField(item, id);
    }

    protected void setList(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    protected void setListValue(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    protected void setListProperty(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    protected void assignList(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    public int indexOfListItem(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    public int indexOfListElement(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    /**
     * Puts the element into the list member at the index and tells the member's listeners.
     */
    protected void insertListItem(final Res item, final int id, final ModelObject element, final int index) {
        final List list = new ArrayList(getListField(item, id));
        list.add(index, element);
        setObjectValue(item, id, list);
    }

    /** As the four-argument form; with after set, the element goes after the index instead of at it. */
    protected void insertListItem(final Res item, final int id, final ModelObject element, final int index, final boolean after) {
        insertListItem(item, id, element, after ? index + 1 : index);
    }

    protected void insertListElement(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    /**
     * Adds a listener told with the new value after each change of the member.
     */
    public void bindBoolean(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void bindString(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void removeStringListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    /** Adds a listener of the member with the id (a user-defined layer's name or label). */
    protected void attachValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void detachValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    /** Sets a string member while the item is read in, as assignString does. */
    protected void initString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    // The same accesses in the ModelObject form: a uuid and a boolean member kept in the item, and
    // writeObject/writeObjectValue adding and removing a listener of the member.

    protected void writeUuid(final ModelObject item, final int id, final java.util.UUID value) {
        setObjectValue(item, id, (Object) value);
    }

    public java.util.UUID readUuid(final ModelObject item, final int id) {
        return getObjectValue(item, id);
    }

    public void writeObject(final ModelObject item, final int id, final ParameterValue listener) {
        item.getValueListeners(id).add(listener);
    }

    public void writeObjectValue(final ModelObject item, final int id, final ParameterValue listener) {
        item.getValueListeners(id).remove(listener);
    }

    public void applyAutoConnect(final ModelObject item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /** Tells the listeners only when the value changes. */
    public void setAutoConnect(final ModelObject item, final int id, final boolean value) {
        if (readAutoConnect(item, id) != value) {
            applyAutoConnect(item, id, value);
        }
    }

    protected void writeAutoConnect(final ModelObject item, final int id, final boolean value) {
        item.setMemberValue(id, value);
    }

    public boolean readAutoConnect(final ModelObject item, final int id) {
        return getBooleanValue(item, id);
    }

    // Making a new item, under the names the subclasses use.

    protected ModelObject createModel() {
        return createInstance();
    }

    public ModelObject createDefault() {
        return createInstance();
    }

    protected ModelObject createModelObject() {
        return createInstance();
    }

    protected ModelObject createItem() {
        return createInstance();
    }

    protected Res createResource() {
        return createInstance();
    }

    /**
     * True for a kind whose one resource all its users share; none does unless it says so.
     */
    public boolean isShared() {
        return false;
    }

    /**
     * The resource the preferences keep of this kind: a new one, unless the kind shares one.
     */
    public Res getPreferenceResource() {
        return createResource();
    }

    /** A new object of the kind; kinds whose objects are settings or states narrow the type. */
    protected Object newObject() {
        return createInstance();
    }

    protected ModelObject createRecord() {
        return createInstance();
    }

    protected ModelObject createData() {
        return createInstance();
    }

    /**
     * Whether the kind has an item to make through {@link #newBackBuffer()}: by default, when it
     * has an instance class.
     */
    public boolean hasBackBuffer() {
        return !isAbstract();
    }

    public ModelObject newBackBuffer() {
        return createInstance();
    }

    /**
     * Runs the action member with the given id on the item. This kind declares no actions of its
     * own: the kind it is registered under runs it.
     */
    public Object invokeAction(final Res item, final int id, final List arguments) {
        if (superDescriptor == null) {
            throw new IllegalArgumentException(getName() + " has no action " + id);
        }
        return superDescriptor.invokeAction(item, id, arguments);
    }

    public void registerParameters() {
        initialize();
    }

    // More names of the same access, as further subclasses call it.

    public void applyResBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setResBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void updateBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void writeBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void applyBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void applyBooleanProperty(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void initBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void assignStringProperty(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void storeString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void putString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public String readStringField(final Res item, final int id) {
        return getStringValue(item, id);
    }

    public String readStringProperty(final Res item, final int id) {
        return getStringValue(item, id);
    }

    public double readDouble(final Res item, final int id) {
        return getDoubleValue(item, id);
    }

    protected void storeDouble(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public void updateDouble(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    protected void writeDouble(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    protected void applyDouble(final Res item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public int getInt(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public int getInt(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    /** The int field of the id of an item this descriptor creates; ids it doesn't hold go to the super descriptor. */
    public int getInt(final com.drarovan.ramona.core.DataModel item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getInt(item, id);
    }

    /** Writes the int field of the id directly; ids the descriptor doesn't hold go to the super descriptor. */
    protected void setIntInternal(final com.drarovan.ramona.core.DataModel item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntInternal(item, id, value);
    }

    public int getIntValue(final ModelObject item, final int id) {
        return getIntValue((Res) item, id);
    }

    protected void setIntValue(final ModelObject item, final int id, final int value) {
        setIntValue((Res) item, id, value);
    }

    protected void setInt(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void applyIntState(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void storeInt(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public List readListField(final Res item, final int id) {
        return getListField(item, id);
    }

    public int readListSize(final Res item, final int id) {
        return getListSize(item, id);
    }

    public int getChildCount(final Res item, final int id) {
        return getListSize(item, id);
    }

    protected void writeList(final Res item, final int id, final List list) {
        setListField(item, id, list);
    }

    /**
     * Puts the element in place of the one at the index of the list member and tells the member's
     * listeners.
     */
    protected void setChildAt(final Res item, final int id, final ModelObject element, final int index) {
        final List list = new ArrayList(getListField(item, id));
        list.set(index, element);
        setObjectValue(item, id, list);
    }

    /** The object a reference member points at; null when unset. */
    public ModelObject getReference(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    /** The reference at the index of a reference-list member. */
    public ModelObject getReference(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public ModelObject getReferenceProperty(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public void addBooleanListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void removeBooleanListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void addBooleanObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void removeBooleanObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void addStringListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void addObjectListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void addPropertyListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void removePropertyListener(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public Class getResClass() {
        return getInstanceClass();
    }

    public Class getResultClass() {
        return getInstanceClass();
    }

    public Class getEntryClass() {
        return getInstanceClass();
    }

    public Class getRecordType() {
        return getInstanceClass();
    }

    public boolean isEngine() {
        return isEngineObject();
    }

    // Hooks that kinds override: the class of their nodes, whether their items can be selected,
    // whether a device kind runs in the audio engine, and the item holding the kind's defaults.

    public Class getNodeClass() {
        return getInstanceClass();
    }

    /** Items of a kind can be selected unless the kind says otherwise. */
    public boolean isSelectable() {
        return true;
    }

    /** Whether further members can be added to the kind's items: its "extensible" attribute. */
    public boolean isExtensible() {
        return isAttributeSet("extensible");
    }

    /** Whether the kind is locked against edits: its "locked" attribute. */
    public boolean isLocked() {
        return isAttributeSet("locked");
    }

    /** Whether documents of the kind can be shared with other users: its "supports_sharing" attribute. */
    public boolean supportsSharing() {
        return isAttributeSet("supports_sharing");
    }

    /** Whether the kind's items start enabled: its "default_enabled" attribute. */
    public boolean isDefaultEnabled() {
        return isAttributeSet("default_enabled");
    }

    public boolean isEngineDevice() {
        return isEngineObject();
    }

    /** Collects the members before the first item of the kind is made. */
    public void prepare() {
        initialize();
    }

    public void collectDefaultParameters() {
        initialize();
    }

    /** The set-up step under the names some kinds give it: collects the members. */
    public void initDescriptor() {
        initialize();
    }

    public void onActivate() {
        initialize();
    }

    /** Makes the item that holds the kind's default values: a new, empty item. */
    protected com.drarovan.ramona.core.Callback createDefaultState() {
        return createInstance();
    }

    /** The item that holds the kind's default values: made on first use, then shared. */
    public DataObject getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = (DataObject) createDefaultState();
        }
        return defaultInstance;
    }

    public DataObject getDefaultState() {
        return getDefaultInstance();
    }

    /** A new data object of the kind, as createInstance makes it (not the shared default instance). */
    public DataObject getDataInstance() {
        return createInstance();
    }

    /** A new object of the kind as its default object, as createInstance makes it. */
    public com.drarovan.ramona.core.DocumentObject createDefaultObject() {
        return createInstance();
    }

    /** The object the kind's users start from: its default instance, unless the kind names another. */
    public Object getDefaultObject() {
        return getDefaultInstance();
    }

    public Object getDefaultItem() {
        return getDefaultInstance();
    }

    public boolean isInstantiable() {
        return !isAbstract();
    }

    /** The module path the kind is listed under, as its category gives it. */
    public String getCategoryPath() {
        return getCategory();
    }

    /** The path the kind's type is listed under; by default its category path. */
    public String getTypePath() {
        return getCategoryPath();
    }

    /** The path of the kind, as getTypePath gives it. */
    public String getPath() {
        return getTypePath();
    }

    protected void initDefaults() {
        initialize();
    }

    /** Adds the members of this kind to the shared list of defaults. */
    protected void initDefaults(final List list) {
        collectMembers(list);
    }

    public void loadDefaults() {
        initialize();
    }

    /** The set-up pass, under the name some kinds give it (HardwareSectionType). */
    public void collectSettings() {
        initialize();
    }

    /** The set-up pass, under the name some kinds give it (MediaManagerParameters). */
    public void collectDefaults() {
        initialize();
    }

    /** The set-up pass, under the name some kinds give it (MidiInputMappings). */
    public void loadDefaultMappings() {
        initialize();
    }

    public void populateDefaults() {
        initialize();
    }

    // Further names of the same access, as the document part's descriptors (view settings,
    // remote controls, component settings) call and override them. A ParameterValue passed to a
    // name that binds is added to the member's value listeners; its partner name removes it.

    protected void setInt(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void setResourceInt(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int getResourceInt(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public void putInt(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public void bindInt(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void putIntValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void putStringValue(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void applyStringBinding(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void putObject(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    /** Stores the object value of the member, as {@link #putObject} does. */
    protected void storeObject(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    public void putObjectValue(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    protected void applyObjectProperty(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void applyObject(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    /** Keeps the value given as a plain object and tells the listeners of the member. */
    protected void applyObject(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
    }

    protected void applyObjectValue(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
    }

    /** The same for a model object value (the form the kinds that hold model objects override). */
    protected void applyObjectValue(final Res item, final int id, final ModelObject value) {
        applyObjectValue(item, id, (Object) value);
    }

    protected void insertListItemFlagged(final Res item, final int id, final ModelObject element, final int index, final boolean delete) {
        final List list = new ArrayList(getListField(item, id));
        assert list.get(index) == element;
        list.remove(index);
        setObjectValue(item, id, list);
        if (delete) {
            element.dispose();
        }
    }

    protected void writeIntField(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int readIntField(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    protected void putIntField(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int fetchIntField(final Res item, final int id) {
        return getIntValue(item, id);
    }

    protected void writeBytesField(final Res item, final int id, final byte[] value) {
        setObjectValue(item, id, value);
    }

    public void storeBytesField(final Res item, final int id, final byte[] value) {
        setObjectValue(item, id, value);
    }

    public void restoreBytesField(final Res item, final int id, final byte[] value) {
        setObjectValue(item, id, value);
    }

    public byte[] readBytesField(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public void assignFileField(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void storeFileField(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void restoreFileField(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void assignFileRefField(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void storeBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void restoreBooleanField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    protected void writeListField(final Res item, final int id, final List value) {
        setListField(item, id, value);
    }

    public ModelObject readListElement(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public int findListElement(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    protected void writeRecordField(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    protected void writeRecordFlag(final Res item, final int id, final ModelObject element, final int index, final boolean delete) {
        final List list = new ArrayList(getListField(item, id));
        assert list.get(index) == element;
        list.remove(index);
        setObjectValue(item, id, list);
        if (delete) {
            element.dispose();
        }
    }

    public void setValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void applyValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void writeIntProperty(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void assignInt(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int readIntProperty(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    public int readIntProperty(final Res item, final int id) {
        return getIntValue(item, id);
    }

    protected void storeIntProperty(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int fetchIntProperty(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public void assignIntValue(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public void updateIntValue(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public void assignIntFromParameter(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void updateIntFromParameter(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void storeStringProperty(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void assignStringValue(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void updateStringValue(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void assignStringFromParameter(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void updateStringFromParameter(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public List readListProperty(final Res item, final int id) {
        return getListField(item, id);
    }

    protected void storeListProperty(final Res item, final int id, final List value) {
        setListField(item, id, value);
    }

    protected void insertListElementFlagged(final Res item, final int id, final ModelObject element, final int index, final boolean delete) {
        final List list = new ArrayList(getListField(item, id));
        assert list.get(index) == element;
        list.remove(index);
        setObjectValue(item, id, list);
        if (delete) {
            element.dispose();
        }
    }

    /** The same removal, under the name HardwareAudioRouting's list dispatcher answers. */
    protected void putListElement(final Res item, final int id, final ModelObject element, final int index, final boolean delete) {
        insertListElementFlagged(item, id, element, index, delete);
    }

    public List dispatchGetPageList(final Res item, final int id) {
        return getListField(item, id);
    }

    protected void dispatchSetPageList(final Res item, final int id, final List value) {
        setListField(item, id, value);
    }

    public int dispatchGetPageCount(final Res item, final int id) {
        return getListSize(item, id);
    }

    public ModelObject dispatchGetPageAt(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public int dispatchIndexOfPage(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    protected void dispatchInsertPage(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    protected void dispatchInsertPageAt(final Res item, final int id, final ModelObject element, final int index, final boolean delete) {
        final List list = new ArrayList(getListField(item, id));
        assert list.get(index) == element;
        list.remove(index);
        setObjectValue(item, id, list);
        if (delete) {
            element.dispose();
        }
    }

    protected void dispatchClearPages(final Res item, final int id) {
        clearList(item, id);
    }

    protected void dispatchSetGridValue(final ModelObject item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int dispatchGetGridValue(final ModelObject item, final int id) {
        return getIntValue(item, id);
    }

    protected void dispatchSetGridIndex(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public int dispatchGetGridIndex(final Res item, final int id) {
        return getIntValue(item, id);
    }

    protected void dispatchSetAuxiliaryDevice(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    public ModelObject dispatchGetAuxiliaryDevice(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public boolean getBooleanParam(final Res item, final int id) {
        return getBooleanValue(item, id);
    }

    protected void setBooleanParam(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setBooleanParamDirect(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setBooleanParamIndexed(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setValueParam(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void setValueParamDirect(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void setValueParamIndexed(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void setValueParamAlt(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public ModelObject getObjectParam(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    protected void setObjectParam(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    public void setObjectParamDirect(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    public void setObjectParamIndexed(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    public int getIntParam(final Res item, final int id) {
        return getIntValue(item, id);
    }

    public List getListParam(final Res item, final int id) {
        return getListField(item, id);
    }

    protected void setListParam(final Res item, final int id, final List value) {
        setListField(item, id, value);
    }

    public ModelObject getConnectionParam(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public int setConnectionParam(final Res item, final int id, final ModelObject element) {
        final int index = getListSize(item, id);
        insertListItem(item, id, element, index);
        return index;
    }

    protected void setConnectionAt(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    protected void clearConnections(final Res item, final int id) {
        clearList(item, id);
    }

    protected void setEventParam(final Res item, final int id, final Object event) {
        for (final ParameterValue listener : item.getObject().getValueListeners(id)) {
            listener.eventOccurred(event);
        }
    }

    public ModelObject getElement(final Res item, final int id, final int index) {
        return getListElement(item, id, index);
    }

    public int indexOf(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    protected void setElement(final Res item, final int id, final ModelObject element, final int index) {
        insertListItem(item, id, element, index);
    }

    protected void setElementFlag(final Res item, final int id, final ModelObject element, final int index, final boolean delete) {
        final List list = new ArrayList(getListField(item, id));
        assert list.get(index) == element;
        list.remove(index);
        setObjectValue(item, id, list);
        if (delete) {
            element.dispose();
        }
    }

    public void setReferenceValue(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void setReferenceProperty(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void applyIntValue(final Res item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    protected void addIntObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void removeIntObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void writeStringField(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void applyStringValue(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    protected void addStringObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void removeStringObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    protected void writeObjectField(final Res item, final int id, final DocumentObject value) {
        setObjectValue(item, id, value);
    }

    /** An observer written to an object member: it listens to the member from then on. */
    public void writeObjectField(final Res item, final int id, final FieldObserver observer) {
        item.getObject().getValueListeners(id).add(observer);
    }

    /** A flag member set to the value. */
    public void setFlagField(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /** A reference member's observer, set as setRefField sets any listener of the member. */
    public void setRefField(final Res item, final int id, final FieldObserver observer) {
        setRefField(item, id, (ParameterValue) observer);
    }

    protected void addSignalObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void removeSignalObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    /** The super descriptor if it is a {@code kind}, which answers an id this descriptor doesn't know. */
    protected final <D extends ItemDescriptor> D superDescriptorFor(final int id, final Class<D> kind) {
        if (!kind.isInstance(superDescriptor)) {
            throw new IllegalArgumentException(getName() + " has no property " + id);
        }
        return kind.cast(superDescriptor);
    }

    protected void addChildListListener(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).addChildListListener(item, id, actionRef);
    }

    public void addIntPropertyListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addIntPropertyListener(item, id, listener);
    }

    // The listener steps of the menu item kinds (MenuItemWidget): ids a kind does not know go to its super descriptor.

    public void applyIntValue(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).applyIntValue(item, id, listener);
    }

    public void setIntProperty(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setIntProperty(item, id, listener);
    }

    public void setIntAttribute(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setIntAttribute(item, id, listener);
    }

    public void setIntState(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setIntState(item, id, listener);
    }

    protected void applyActionValue(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).applyActionValue(item, id, listener);
    }

    public void setIntTarget(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setIntTarget(item, id, listener);
    }

    public void setIntLink(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setIntLink(item, id, listener);
    }

    public void setIntSlot(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setIntSlot(item, id, listener);
    }

    protected void applyIntProperty(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).applyIntProperty(item, id, listener);
    }

    protected void applyInvokedValue(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).applyInvokedValue(item, id, listener);
    }

    protected void applyInvokedProperty(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).applyInvokedProperty(item, id, listener);
    }

    protected void setColorField(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorField(item, id, value);
    }

    protected void setActionField(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setActionField(item, id, value);
    }

    public ModelObject getActionValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getActionValue(item, id);
    }

    protected void setInvokedField(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).setInvokedField(item, id, value);
    }

    public void setPropertyValue(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).setPropertyValue(item, id, listener);
    }

    public void applyPropertyValue(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).applyPropertyValue(item, id, listener);
    }

    protected void addSignalListener(final Res item, final int id, final ModulationSource listener) {
        superDescriptorFor(id, ItemDescriptor.class).addSignalListener(item, id, listener);
    }

    protected void applyFuzzyRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).applyFuzzyRes(item, id, val);
    }

    protected void assignSignal(final Res item, final int id, final Object signal) {
        superDescriptorFor(id, ItemDescriptor.class).assignSignal(item, id, signal);
    }

    protected Object createSignal(final Res item, final int id, final Object[] arguments) {
        return superDescriptorFor(id, ItemDescriptor.class).createSignal(item, id, arguments);
    }

    protected Object invokeRes(final Res item, final int id, final Object[] objectList) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeRes(item, id, objectList);
    }

    protected void moveChild(final Res item, final int id, final DataObject object, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).moveChild(item, id, object, index, flag);
    }

    protected void removeChildListListener(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).removeChildListListener(item, id, actionRef);
    }

    public void removeIntPropertyListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeIntPropertyListener(item, id, listener);
    }

    protected void removeSignalListener(final Res item, final int id, final ModulationSource listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeSignalListener(item, id, listener);
    }

    public void replaceObject(final Res item, final int id, final DataObject object) {
        superDescriptorFor(id, ItemDescriptor.class).replaceObject(item, id, object);
    }

    public void setIntPropertyQuiet(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntPropertyQuiet(item, id, value);
    }

    protected void updateValueRes(final Res item, final int id, final Object val) {
        superDescriptorFor(id, ItemDescriptor.class).updateValueRes(item, id, val);
    }

    protected void writeFuzzyRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).writeFuzzyRes(item, id, val);
    }

    protected void addAction(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).addAction(item, id, action);
    }

    protected void addItem(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).addItem(item, id, ref);
    }

    protected void addItem(final Res item, final int id, final ModelObject value, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).addItem(item, id, value, index, flag);
    }

    protected void setObjectProperty(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectProperty(item, id, value);
    }

    protected void applyObjectProperty(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).applyObjectProperty(item, id, value);
    }

    protected void setReferenceProperty(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setReferenceProperty(item, id, value);
    }

    /** Sets a reference member of the item, by its id, under the name the folder schemas override it by. */
    protected void setReference(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setReference(item, id, value);
    }

    protected void addActionForResource(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).addActionForResource(item, id, value);
    }

    protected void addBinding(final Res item, final int id, final ActionRef binding) {
        superDescriptorFor(id, ItemDescriptor.class).addBinding(item, id, binding);
    }

    public void addBooleanListenerForResource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addBooleanListenerForResource(item, id, listener);
    }

    public void addBooleanPropertyListener(final Res item, final int id, final ParameterValue l) {
        superDescriptorFor(id, ItemDescriptor.class).addBooleanPropertyListener(item, id, l);
    }

    public void addColorListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addColorListener(item, id, listener);
    }

    public void addDoubleListenerForResource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addDoubleListenerForResource(item, id, listener);
    }

    protected void addElementListener(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).addElementListener(item, id, listener);
    }

    protected void addEntry(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).addEntry(item, id, action);
    }

    protected void addEventListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addEventListener(item, id, listener);
    }

    protected void addEventListenerForResource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addEventListenerForResource(item, id, listener);
    }

    public void addFieldListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).addFieldListener(item, id, listener);
    }

    public int addListElement(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).addListElement(item, id, value);
    }

    protected void addListItem(final Res item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).addListItem(item, id, element, index);
    }

    protected void addListItem(final Res item, final int id, final ActionRef obj) {
        superDescriptorFor(id, ItemDescriptor.class).addListItem(item, id, obj);
    }

    protected void addListListener(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).addListListener(item, id, listener);
    }

    protected void addListObserver(final Res item, final int id, final ListObserver observer) {
        superDescriptorFor(id, ItemDescriptor.class).addListObserver(item, id, observer);
    }

    protected void addListObserver(final Res item, final int id, final ActionRef observer) {
        superDescriptorFor(id, ItemDescriptor.class).addListObserver(item, id, observer);
    }

    protected void addListRef(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).addListRef(item, id, actionRef);
    }

    protected void addMode(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).addMode(item, id, actionRef);
    }

    protected void addNodeFromRes(final Res item, final int id, final ActionRef node) {
        superDescriptorFor(id, ItemDescriptor.class).addNodeFromRes(item, id, node);
    }

    protected void addReference(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).addReference(item, id, ref);
    }

    protected void addResourceAction(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).addResourceAction(item, id, action);
    }

    protected void addResourceObjectListener(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).addResourceObjectListener(item, id, value);
    }

    public void addStringPropertyListener(final Res item, final int id, final ParameterValue l) {
        superDescriptorFor(id, ItemDescriptor.class).addStringPropertyListener(item, id, l);
    }

    /** The string listener step for a value listener (the marker kinds' name and comment, TitledCueMarkerType). */
    public void addStringPropertyListener(final Res item, final int id, final ValueListener l) {
        superDescriptorFor(id, ItemDescriptor.class).addStringPropertyListener(item, id, l);
    }

    public void removeStringPropertyListener(final Res item, final int id, final ValueListener l) {
        superDescriptorFor(id, ItemDescriptor.class).removeStringPropertyListener(item, id, l);
    }

    public void applyBindingProperty(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyBindingProperty(item, id, pValue);
    }

    public void applyBindingPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyBindingPropertyParameter(item, id, pValue);
    }

    public void applyBooleanAction(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanAction(item, id, value);
    }

    public void applyBooleanFlag(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanFlag(item, id, value);
    }

    public void applyBooleanParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanParameter(item, id, value);
    }

    /** Binds a boolean member of the item to the parameter, under the name the folder schemas override it by. */
    public void setBooleanParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanParameter(item, id, value);
    }

    public void applyBooleanPropertyForResource(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanPropertyForResource(item, id, value);
    }

    public void applyBooleanPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanPropertyParameter(item, id, pValue);
    }

    protected void applyBooleanRes(final Res item, final int id, final boolean val) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanRes(item, id, val);
    }

    public void applyBooleanSetting(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanSetting(item, id, b);
    }

    public void applyBooleanUpdate(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanUpdate(item, id, value);
    }

    protected void applyBooleanValue(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanValue(item, id, value);
    }

    public void applyBooleanValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanValue(item, id, value);
    }

    public void applyBytesProperty(final Res item, final int id, final byte[] pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyBytesProperty(item, id, pValue);
    }

    public void applyBytesPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyBytesPropertyParameter(item, id, pValue);
    }

    public void applyColor(final Res item, final int id, final Color value) {
        superDescriptorFor(id, ItemDescriptor.class).applyColor(item, id, value);
    }

    public void applyColorProperty(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).applyColorProperty(item, id, value);
    }

    public void applyColorValue(final Res item, final int id, final Color value) {
        superDescriptorFor(id, ItemDescriptor.class).applyColorValue(item, id, value);
    }

    public void applyDoubleArray(final Res item, final int id, final double[] da) {
        superDescriptorFor(id, ItemDescriptor.class).applyDoubleArray(item, id, da);
    }

    public void applyDoubleBinding(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).applyDoubleBinding(item, id, binding);
    }

    public void applyDoubleField(final Res item, final int id, final double val) {
        superDescriptorFor(id, ItemDescriptor.class).applyDoubleField(item, id, val);
    }

    public void applyDoublePropertyForResource(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).applyDoublePropertyForResource(item, id, value);
    }

    protected void applyDoubleRes(final Res item, final int id, final double val) {
        superDescriptorFor(id, ItemDescriptor.class).applyDoubleRes(item, id, val);
    }

    protected void applyEnumRes(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding val) {
        superDescriptorFor(id, ItemDescriptor.class).applyEnumRes(item, id, val);
    }

    public void applyEnumSetting(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyEnumSetting(item, id, parameterValue);
    }

    protected void applyFloatField(final Res item, final int id, final float value) {
        superDescriptorFor(id, ItemDescriptor.class).applyFloatField(item, id, value);
    }

    protected void applyFolderParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyFolderParameter(item, id, value);
    }

    public void applyFuzzyDoubleRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).applyFuzzyDoubleRes(item, id, val);
    }

    public void applyFuzzyEnumRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).applyFuzzyEnumRes(item, id, val);
    }

    protected void applyGenericValue(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).applyGenericValue(item, id, value);
    }

    public void applyInt(final Res item, final int id, final int i) {
        superDescriptorFor(id, ItemDescriptor.class).applyInt(item, id, i);
    }

    public void applyIntUpdate(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyIntUpdate(item, id, value);
    }

    public void setIntBinding(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).setIntBinding(item, id, binding);
    }

    public void setBooleanBinding(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanBinding(item, id, binding);
    }

    protected void applyLong(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).applyLong(item, id, value);
    }

    protected void applyNamed(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).applyNamed(item, id, value);
    }

    public com.drarovan.ramona.core.NamedBinding getNamed(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getNamed(item, id);
    }

    public void setNamed(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setNamed(item, id, value);
    }

    public void setNamedValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setNamedValue(item, id, value);
    }

    public void bindNamed(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).bindNamed(item, id, listener);
    }

    protected void applyReference(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).applyReference(item, id, value);
    }

    protected void applyHandler(final Res item, final int id, final Object handler) {
        superDescriptorFor(id, ItemDescriptor.class).applyHandler(item, id, handler);
    }

    public void bindHandler(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).bindHandler(item, id, listener);
    }

    protected void applyHandlerBinding(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).applyHandlerBinding(item, id, binding);
    }

    protected void applyListAction(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).applyListAction(item, id, value);
    }

    protected void applyListEntry(final Res item, final int id, final ActionRef kRef) {
        superDescriptorFor(id, ItemDescriptor.class).applyListEntry(item, id, kRef);
    }

    protected void applyListField(final Res item, final int id, final List list) {
        superDescriptorFor(id, ItemDescriptor.class).applyListField(item, id, list);
    }

    protected void applyLongField(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).applyLongField(item, id, value);
    }

    public void applyLongForResource(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).applyLongForResource(item, id, value);
    }

    public void applyModelObjectForResource(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).applyModelObjectForResource(item, id, value);
    }

    public void applyNamedBindingForResource(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).applyNamedBindingForResource(item, id, value);
    }

    protected void applyObjectField(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).applyObjectField(item, id, value);
    }

    protected void applyParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyParameterValue(item, id, value);
    }

    public void applyParameterValueForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyParameterValueForResource(item, id, value);
    }

    protected void applyPropertyString(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).applyPropertyString(item, id, value);
    }

    public void applyRefField(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefField(item, id, ref);
    }

    public void applyRefObjectField(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefObjectField(item, id, ref);
    }

    public void applyRefProperty(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefProperty(item, id, ref);
    }

    protected void applyRefResField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefResField(item, id, value);
    }

    public void applyRefStringField(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefStringField(item, id, ref);
    }

    protected void applyResField(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).applyResField(item, id, value);
    }

    protected void applyResource(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).applyResource(item, id, action);
    }

    protected void applySettingValue(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).applySettingValue(item, id, actionRef);
    }

    protected void applySource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).applySource(item, id, source);
    }

    protected void applyStateBoolean(final Res item, final int id, final boolean enabled) {
        superDescriptorFor(id, ItemDescriptor.class).applyStateBoolean(item, id, enabled);
    }

    public void applyStringArray(final Res item, final int id, final String[] value) {
        superDescriptorFor(id, ItemDescriptor.class).applyStringArray(item, id, value);
    }

    public void applyStringForResource(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).applyStringForResource(item, id, value);
    }

    protected void applyStringProperty(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).applyStringProperty(item, id, value);
    }

    public void applyStringPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyStringPropertyParameter(item, id, pValue);
    }

    public void applyUuidProperty(final Res item, final int id, final java.util.UUID pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyUuidProperty(item, id, pValue);
    }

    public void applyUuidPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).applyUuidPropertyParameter(item, id, pValue);
    }

    public void applyValueField(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).applyValueField(item, id, val);
    }

    protected void assignActionRef(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).assignActionRef(item, id, action);
    }

    protected void assignActionRefField(final Res item, final int id, final ActionRef desc) {
        superDescriptorFor(id, ItemDescriptor.class).assignActionRefField(item, id, desc);
    }

    protected void assignActionRefValue(final Res item, final int id, final ActionRef desc) {
        superDescriptorFor(id, ItemDescriptor.class).assignActionRefValue(item, id, desc);
    }

    protected void assignBool(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).assignBool(item, id, value);
    }

    protected void assignBooleanFieldForResource(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).assignBooleanFieldForResource(item, id, value);
    }

    public void assignBooleanParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignBooleanParameterValue(item, id, value);
    }

    protected void assignBooleanProperty(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).assignBooleanProperty(item, id, value);
    }

    public void assignBooleanUpdate(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignBooleanUpdate(item, id, value);
    }

    protected void assignChildObject(final Res item, final int id, final ModelObject child, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).assignChildObject(item, id, child, index);
    }

    protected void assignChildObjectFlag(final Res item, final int id, final ModelObject child, final int index, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).assignChildObjectFlag(item, id, child, index, value);
    }

    protected void assignColorField(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).assignColorField(item, id, value);
    }

    protected void assignDefaultMode(final Res item, final int id, final ModelObject modelObject) {
        superDescriptorFor(id, ItemDescriptor.class).assignDefaultMode(item, id, modelObject);
    }

    protected void assignDouble(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).assignDouble(item, id, value);
    }

    protected void assignDoubleFieldForResource(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).assignDoubleFieldForResource(item, id, value);
    }

    protected void assignField(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).assignField(item, id, s);
    }

    protected void assignInt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).assignInt(item, id, value);
    }

    protected void assignIntProperty(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).assignIntProperty(item, id, value);
    }

    protected void assignIntField(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).assignIntField(item, id, value);
    }

    public void assignIntUpdate(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignIntUpdate(item, id, value);
    }

    protected void assignItemField(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).assignItemField(item, id, value);
    }

    protected void assignLinkedProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignLinkedProperty(item, id, value);
    }

    protected void assignListAction(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).assignListAction(item, id, action);
    }

    protected void assignListField(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).assignListField(item, id, value);
    }

    protected void assignListProperty(final Res item, final int id, final List list) {
        superDescriptorFor(id, ItemDescriptor.class).assignListProperty(item, id, list);
    }

    protected void assignModelObjectAt(final Res item, final int id, final ModelObject newObject, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).assignModelObjectAt(item, id, newObject, index);
    }

    protected void assignModelObjectAtFlagged(final Res item, final int id, final ModelObject newObject, final int index, final boolean forced) {
        superDescriptorFor(id, ItemDescriptor.class).assignModelObjectAtFlagged(item, id, newObject, index, forced);
    }

    protected void assignModelObjectField(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).assignModelObjectField(item, id, value);
    }

    public void assignModelObjectProperty(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).assignModelObjectProperty(item, id, value);
    }

    public void assignModelObjectValue(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).assignModelObjectValue(item, id, value);
    }

    protected void assignModes(final Res item, final int id, final List list) {
        superDescriptorFor(id, ItemDescriptor.class).assignModes(item, id, list);
    }

    protected void assignName(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).assignName(item, id, s);
    }

    protected void assignNamedBinding(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, ItemDescriptor.class).assignNamedBinding(item, id, binding);
    }

    protected void assignNoModeSelected(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).assignNoModeSelected(item, id, b);
    }

    protected void assignObject(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).assignObject(item, id, value);
    }

    public void assignObject(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignObject(item, id, value);
    }

    public void assignObjectProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignObjectProperty(item, id, value);
    }

    public void assignParameterProperty(final Res item, final int id, final ParameterValue param) {
        superDescriptorFor(id, ItemDescriptor.class).assignParameterProperty(item, id, param);
    }

    protected void assignParameterReference(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignParameterReference(item, id, value);
    }

    protected void assignParameterTarget(final Res item, final int id, final ParameterValue newCvalue) {
        superDescriptorFor(id, ItemDescriptor.class).assignParameterTarget(item, id, newCvalue);
    }

    public void assignParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignParameterValue(item, id, value);
    }

    public void assignParameterValueNamed(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignParameterValueNamed(item, id, value);
    }

    protected void assignProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignProperty(item, id, value);
    }

    public void assignRefField(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).assignRefField(item, id, ref);
    }

    public void assignRefObjectField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignRefObjectField(item, id, value);
    }

    public void assignRefProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignRefProperty(item, id, value);
    }

    protected void assignRefResField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignRefResField(item, id, value);
    }

    public void assignRefStringField(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).assignRefStringField(item, id, ref);
    }

    public void assignReference(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).assignReference(item, id, value);
    }

    protected void assignStringField(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).assignStringField(item, id, value);
    }

    public void assignUuidObjectProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).assignUuidObjectProperty(item, id, value);
    }

    protected void assignUuidProperty(final Res item, final int id, final java.util.UUID value) {
        superDescriptorFor(id, ItemDescriptor.class).assignUuidProperty(item, id, value);
    }

    protected void assignValue(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).assignValue(item, id, value);
    }

    public void assignValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).assignValue(item, id, parameterValue);
    }

    public void attachBindingSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).attachBindingSource(item, id, source);
    }

    public void attachBooleanSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).attachBooleanSource(item, id, source);
    }

    protected void attachListField(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).attachListField(item, id, value);
    }

    protected void attachModelObjectSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).attachModelObjectSource(item, id, source);
    }

    protected void attachSignalSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).attachSignalSource(item, id, source);
    }

    /** Gives the item the sink of the signal with the given id. */
    protected void attachSignal(final Res item, final int id, final Object sink) {
        superDescriptorFor(id, ItemDescriptor.class).attachSignal(item, id, sink);
    }

    public void attachStringSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).attachStringSource(item, id, source);
    }

    public void bindBooleanField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindBooleanField(item, id, value);
    }

    protected void bindColor(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindColor(item, id, value);
    }

    public void bindDefaultMode(final Res item, final int id, final ModelObject modelObject) {
        superDescriptorFor(id, ItemDescriptor.class).bindDefaultMode(item, id, modelObject);
    }

    protected void bindDefaultModeValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).bindDefaultModeValue(item, id, parameterValue);
    }

    public void bindDisplayedName(final Res item, final int id, final ParameterValue accessor) {
        superDescriptorFor(id, ItemDescriptor.class).bindDisplayedName(item, id, accessor);
    }

    protected void bindDouble(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).bindDouble(item, id, parameter);
    }

    protected void bindExpression(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).bindExpression(item, id, binding);
    }

    protected void bindField(final Res item, final int id, final ParameterValue pv) {
        superDescriptorFor(id, ItemDescriptor.class).bindField(item, id, pv);
    }

    public void bindFlagValue(final Res item, final int id, final ParameterValue accessor) {
        superDescriptorFor(id, ItemDescriptor.class).bindFlagValue(item, id, accessor);
    }

    protected void bindModelParameterForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindModelParameterForResource(item, id, value);
    }

    public void bindName(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).bindName(item, id, parameterValue);
    }

    public void bindNoModeSelected(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).bindNoModeSelected(item, id, b);
    }

    public void bindNoModeSelectedValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).bindNoModeSelectedValue(item, id, parameterValue);
    }

    protected void bindObject(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindObject(item, id, value);
    }

    public void bindParameterValueForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindParameterValueForResource(item, id, value);
    }

    public void bindPropertySource(final Res item, final int id, final ParameterValue target) {
        superDescriptorFor(id, ItemDescriptor.class).bindPropertySource(item, id, target);
    }

    public void bindPropertyValue(final Res item, final int id, final ParameterValue target) {
        superDescriptorFor(id, ItemDescriptor.class).bindPropertyValue(item, id, target);
    }

    protected void bindReference(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).bindReference(item, id, parameter);
    }

    protected void bindSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).bindSource(item, id, source);
    }

    protected void bindStateValue(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).bindStateValue(item, id, binding);
    }

    protected void bindStringArray(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindStringArray(item, id, value);
    }

    protected void bindTriggerValue(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).bindTriggerValue(item, id, binding);
    }

    protected void bindValue(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).bindValue(item, id, binding);
    }

    public void bindValueParameterForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindValueParameterForResource(item, id, value);
    }

    public Object callCommand(final Res item, final int id, final List list) {
        return superDescriptorFor(id, ItemDescriptor.class).callCommand(item, id, list);
    }

    public void changeBindingValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, ItemDescriptor.class).changeBindingValue(item, id, binding);
    }

    public void changeBooleanValue(final Res item, final int id, final boolean newValue) {
        superDescriptorFor(id, ItemDescriptor.class).changeBooleanValue(item, id, newValue);
    }

    public void changeDouble(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).changeDouble(item, id, value);
    }

    public void changeModelObjectValue(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).changeModelObjectValue(item, id, value);
    }

    public void changeObjectValue(final Res item, final int id, final ModelObject newValue) {
        superDescriptorFor(id, ItemDescriptor.class).changeObjectValue(item, id, newValue);
    }

    public void changeParameterValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).changeParameterValue(item, id, parameterValue);
    }

    public void changeStringValue(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).changeStringValue(item, id, value);
    }

    public ModelObject childAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).childAt(item, id, index);
    }

    public int childIndex(final Res item, final int id, final ModelObject modelObject) {
        return superDescriptorFor(id, ItemDescriptor.class).childIndex(item, id, modelObject);
    }

    protected void clearBindings(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearBindings(item, id);
    }

    protected void clearChildProperty(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearChildProperty(item, id);
    }

    protected void clearExceptions(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearExceptions(item, id);
    }

    protected void clearGeneric(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearGeneric(item, id);
    }

    protected void clearItems(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearItems(item, id);
    }

    protected void clearListForResource(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearListForResource(item, id);
    }

    protected void clearListValue(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearListValue(item, id);
    }

    protected void clearModes(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearModes(item, id);
    }

    protected void clearPropertyFromRes(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearPropertyFromRes(item, id);
    }

    protected void clearReferences(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearReferences(item, id);
    }

    protected void clearResChildren(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearResChildren(item, id);
    }

    protected void clearResource(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearResource(item, id);
    }

    public void commitBoolean(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).commitBoolean(item, id, value);
    }

    public void connectBoolean(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).connectBoolean(item, id, parameter);
    }

    public void connectColor(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).connectColor(item, id, value);
    }

    public void connectDouble(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).connectDouble(item, id, parameter);
    }

    public void connectObject(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).connectObject(item, id, value);
    }

    public void connectReference(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).connectReference(item, id, parameter);
    }

    public void connectString(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).connectString(item, id, value);
    }

    public void connectStringArray(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).connectStringArray(item, id, value);
    }

    public int countItems(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).countItems(item, id);
    }

    protected Object createEngineObject(final Res item, final int id, final Object[] args) {
        return superDescriptorFor(id, ItemDescriptor.class).createEngineObject(item, id, args);
    }

    protected Object createEvent(final Res item, final int id, final Object[] parameters) {
        return superDescriptorFor(id, ItemDescriptor.class).createEvent(item, id, parameters);
    }

    protected Object createEventForResource(final Res item, final int id, final Object[] args) {
        return superDescriptorFor(id, ItemDescriptor.class).createEventForResource(item, id, args);
    }

    public Object createSettingFromRes(final Res item, final int id, final List params) {
        return superDescriptorFor(id, ItemDescriptor.class).createSettingFromRes(item, id, params);
    }

    protected Object createSignalValue(final Res item, final int id, final Object[] args) {
        return superDescriptorFor(id, ItemDescriptor.class).createSignalValue(item, id, args);
    }

    protected Object createValue(final Res item, final int id, final Object[] arguments) {
        return superDescriptorFor(id, ItemDescriptor.class).createValue(item, id, arguments);
    }

    public void detachBindingSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).detachBindingSource(item, id, source);
    }

    public void detachBooleanSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).detachBooleanSource(item, id, source);
    }

    protected void detachListField(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).detachListField(item, id, value);
    }

    protected void detachModelObjectSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).detachModelObjectSource(item, id, source);
    }

    protected void detachSignalSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).detachSignalSource(item, id, source);
    }

    public void detachStringSource(final Res item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).detachStringSource(item, id, source);
    }

    protected void dispatchAttachObserver(final Res item, final int id, final ActionRef observer) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchAttachObserver(item, id, observer);
    }

    protected void dispatchClear(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchClear(item, id);
    }

    protected void dispatchDetachObserver(final Res item, final int id, final ActionRef observer) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchDetachObserver(item, id, observer);
    }

    protected void dispatchEvent(final Res item, final int id, final Object event) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchEvent(item, id, event);
    }

    protected void dispatchEventForResource(final Res item, final int id, final Object event) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchEventForResource(item, id, event);
    }

    public int dispatchFindRegionIndex(final Res item, final int id, final DocumentObject widget) {
        return superDescriptorFor(id, ItemDescriptor.class).dispatchFindRegionIndex(item, id, widget);
    }

    public DocumentObject dispatchGetNoteRef(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).dispatchGetNoteRef(item, id);
    }

    public DocumentObject dispatchGetRegionAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).dispatchGetRegionAt(item, id, index);
    }

    public int dispatchGetRegionCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).dispatchGetRegionCount(item, id);
    }

    public List dispatchGetRegionList(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).dispatchGetRegionList(item, id);
    }

    public String dispatchGetString(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).dispatchGetString(item, id);
    }

    protected void dispatchPointerValue(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchPointerValue(item, id, value);
    }

    public void dispatchSetColor(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetColor(item, id, value);
    }

    public void dispatchSetLabel(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetLabel(item, id, value);
    }

    protected void dispatchSetNoteRef(final Res item, final int id, final DocumentObject widget) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetNoteRef(item, id, widget);
    }

    protected void dispatchSetPointer(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetPointer(item, id, value);
    }

    protected void dispatchSetRegionAt(final Res item, final int id, final DocumentObject widget, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetRegionAt(item, id, widget, index);
    }

    protected void dispatchSetRegionAtFlag(final Res item, final int id, final DocumentObject widget, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetRegionAtFlag(item, id, widget, index, flag);
    }

    protected void dispatchSetRegionList(final Res item, final int id, final List widget) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetRegionList(item, id, widget);
    }

    protected void dispatchSetString(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetString(item, id, value);
    }

    public void dispatchSetStyle(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetStyle(item, id, value);
    }

    public void dispatchSetText(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).dispatchSetText(item, id, value);
    }

    protected void emitSignal(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).emitSignal(item, id, value);
    }

    public void exportBoolean(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).exportBoolean(item, id, parameterValue);
    }

    protected void exportObject(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).exportObject(item, id, parameterValue);
    }

    public int findIndexOf(final Res item, final int id, final ModelObject object) {
        return superDescriptorFor(id, ItemDescriptor.class).findIndexOf(item, id, object);
    }

    public com.drarovan.ramona.core.NamedBinding getBindingProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBindingProperty(item, id);
    }

    public com.drarovan.ramona.core.NamedBinding getBindingValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBindingValue(item, id);
    }

    public boolean getBool(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBool(item, id);
    }

    public boolean getBooleanPropertyForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBooleanPropertyForResource(item, id);
    }

    public boolean getBooleanRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBooleanRes(item, id);
    }

    public boolean getBooleanSetting(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBooleanSetting(item, id);
    }

    public byte[] getBytes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBytes(item, id);
    }

    public byte[] getBytesProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getBytesProperty(item, id);
    }

    public int getChildIndex(final Res item, final int id, final ModelObject child) {
        return superDescriptorFor(id, ItemDescriptor.class).getChildIndex(item, id, child);
    }

    public ModelObject getChildObject(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getChildObject(item, id, index);
    }

    public ModelObject getChildPropertyFromRes(final Res item, final int id, final int pos) {
        return superDescriptorFor(id, ItemDescriptor.class).getChildPropertyFromRes(item, id, pos);
    }

    public Color2 getColorProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getColorProperty(item, id);
    }

    public Color2 getColorRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getColorRes(item, id);
    }

    public int getCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getCount(item, id);
    }

    public int getCountForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getCountForResource(item, id);
    }

    public int getCountSetting(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getCountSetting(item, id);
    }

    public ModelObject getDefaultMode(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getDefaultMode(item, id);
    }

    public double[] getDoubleArray(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getDoubleArray(item, id);
    }

    public double getDoublePropertyForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getDoublePropertyForResource(item, id);
    }

    public com.drarovan.ramona.core.NamedBinding getEnumValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getEnumValue(item, id);
    }

    public ModelObject getExceptionItem(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getExceptionItem(item, id, index);
    }

    public int getGenericInt(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getGenericInt(item, id);
    }

    public com.drarovan.ramona.core.Callback getGenericObject(final Res item, final int id, final int i) {
        return superDescriptorFor(id, ItemDescriptor.class).getGenericObject(item, id, i);
    }

    public List getGenericValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getGenericValue(item, id);
    }

    public ModelObject getIndexedObject(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getIndexedObject(item, id, index);
    }

    public int getIntPropertyFromRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getIntPropertyFromRes(item, id);
    }

    public ModelObject getItem(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getItem(item, id, index);
    }

    public ModelObject getItemAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getItemAt(item, id, index);
    }

    public int getItemCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getItemCount(item, id);
    }

    public ModelObject getItemForResource(final Res item, final int id, final int offset) {
        return superDescriptorFor(id, ItemDescriptor.class).getItemForResource(item, id, offset);
    }

    public com.drarovan.ramona.core.ItemRef getItemRef(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getItemRef(item, id);
    }

    public int getListCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getListCount(item, id);
    }

    protected ModelObject getListElementByName(final Res item, final int id, final String name) {
        return superDescriptorFor(id, ItemDescriptor.class).getListElementByName(item, id, name);
    }

    public ModelObject getListFieldItem(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getListFieldItem(item, id, index);
    }

    public int getListFieldSize(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getListFieldSize(item, id);
    }

    public List getListForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getListForResource(item, id);
    }

    public int getListIndex(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).getListIndex(item, id, value);
    }

    public List getListPropertyFromRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getListPropertyFromRes(item, id);
    }

    public List getListSetting(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getListSetting(item, id);
    }

    public long getLongForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getLongForResource(item, id);
    }

    protected java.util.Map getMapValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getMapValue(item, id);
    }

    public ModelObject getModeAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getModeAt(item, id, index);
    }

    public int getModeCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getModeCount(item, id);
    }

    public ModelObject getModelObject(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getModelObject(item, id);
    }

    public ModelObject getModelObjectForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getModelObjectForResource(item, id);
    }

    public ModelObject getModelObjectValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getModelObjectValue(item, id);
    }

    public List getModes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getModes(item, id);
    }

    public com.drarovan.ramona.core.NamedBinding getNamedBinding(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getNamedBinding(item, id);
    }

    public com.drarovan.ramona.core.NamedBinding getNamedBindingForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getNamedBindingForResource(item, id);
    }

    public ModelObject getNodeValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getNodeValue(item, id);
    }

    public ModelObject getObjectAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getObjectAt(item, id, index);
    }

    public ModelObject getParamRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getParamRes(item, id);
    }

    public int getPointCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getPointCount(item, id);
    }

    public ModelObject getRefField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getRefField(item, id);
    }

    public ModelObject getResAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getResAt(item, id, index);
    }

    public com.drarovan.ramona.core.ResObject getResChildAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getResChildAt(item, id, index);
    }

    public int getResChildIndex(final Res item, final int id, final com.drarovan.ramona.core.ResObject child) {
        return superDescriptorFor(id, ItemDescriptor.class).getResChildIndex(item, id, child);
    }

    public int getResIntProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResIntProperty(item, id);
    }

    public List getResListProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResListProperty(item, id);
    }

    public String getResStringProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResStringProperty(item, id);
    }

    public ModelObject getResourceAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceAt(item, id, index);
    }

    public boolean getResourceBooleanValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceBooleanValue(item, id);
    }

    public int getResourceCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceCount(item, id);
    }

    public int getResourceIntValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceIntValue(item, id);
    }

    public List getResourceList(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceList(item, id);
    }

    public ModelObject getResourceObjectValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceObjectValue(item, id);
    }

    public String getResourceStringValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceStringValue(item, id);
    }

    public boolean getStateBoolean(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getStateBoolean(item, id);
    }

    public String getStringAttribute(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getStringAttribute(item, id);
    }

    public String getStringForResource(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getStringForResource(item, id);
    }

    public String getStringPropertyFromRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getStringPropertyFromRes(item, id);
    }

    public String getStringRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getStringRes(item, id);
    }

    public java.util.UUID getUuidProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getUuidProperty(item, id);
    }

    public void importBoolean(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).importBoolean(item, id, parameterValue);
    }

    protected void importObject(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).importObject(item, id, parameterValue);
    }

    public int indexOfBinding(final Res item, final int id, final ModelObject binding) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfBinding(item, id, binding);
    }

    public int indexOfChildFromRes(final Res item, final int id, final ModelObject descr) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfChildFromRes(item, id, descr);
    }

    public int indexOfElement(final Res item, final int id, final ModelObject child) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfElement(item, id, child);
    }

    public int indexOfException(final Res item, final int id, final ModelObject modelObject) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfException(item, id, modelObject);
    }

    public int indexOfForResource(final Res item, final int id, final ModelObject needle) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfForResource(item, id, needle);
    }

    public int indexOfGenericObject(final Res item, final int id, final com.drarovan.ramona.core.Callback obj) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfGenericObject(item, id, obj);
    }

    public int indexOfItem(final Res item, final int id, final ModelObject element) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfItem(item, id, element);
    }

    public int indexOfListFieldItem(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfListFieldItem(item, id, value);
    }

    public int indexOfMode(final Res item, final int id, final ModelObject modelObject) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfMode(item, id, modelObject);
    }

    public int indexOfObject(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfObject(item, id, value);
    }

    public int indexOfReference(final Res item, final int id, final ModelObject target) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfReference(item, id, target);
    }

    public int indexOfRes(final Res item, final int id, final ModelObject object) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfRes(item, id, object);
    }

    public int indexOfResource(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfResource(item, id, value);
    }

    protected void initBindingField(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, ItemDescriptor.class).initBindingField(item, id, binding);
    }

    protected void initBindingProperty(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding pValue) {
        superDescriptorFor(id, ItemDescriptor.class).initBindingProperty(item, id, pValue);
    }

    protected void initBooleanProperty(final Res item, final int id, final boolean pValue) {
        superDescriptorFor(id, ItemDescriptor.class).initBooleanProperty(item, id, pValue);
    }

    protected void initBytesProperty(final Res item, final int id, final byte[] pValue) {
        superDescriptorFor(id, ItemDescriptor.class).initBytesProperty(item, id, pValue);
    }

    protected void initDouble(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).initDouble(item, id, value);
    }

    protected void initListField(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).initListField(item, id, value);
    }

    protected void initModelObjectField(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).initModelObjectField(item, id, value);
    }

    protected void initResourceObject(final Res item, final int id, final com.drarovan.ramona.core.RamonaObject value) {
        superDescriptorFor(id, ItemDescriptor.class).initResourceObject(item, id, value);
    }

    protected void initStringField(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).initStringField(item, id, value);
    }

    protected void initStringProperty(final Res item, final int id, final String pValue) {
        superDescriptorFor(id, ItemDescriptor.class).initStringProperty(item, id, pValue);
    }

    protected void initUuidProperty(final Res item, final int id, final java.util.UUID pValue) {
        superDescriptorFor(id, ItemDescriptor.class).initUuidProperty(item, id, pValue);
    }

    protected void insertAt(final Res item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertAt(item, id, element, index);
    }

    protected void insertChild(final Res item, final int id, final ModelObject modelObject, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertChild(item, id, modelObject, index);
    }

    protected void insertChildFlagged(final Res item, final int id, final ModelObject child, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).insertChildFlagged(item, id, child, index, flag);
    }

    protected void insertChildAt(final Res item, final int id, final ModelObject child, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).insertChildAt(item, id, child, index, flag);
    }

    public ModelObject getChildField(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getChildField(item, id, index);
    }

    public void setStringRef(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringRef(item, id, value);
    }

    public void setParamField(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setParamField(item, id, parameter);
    }

    public void setParamValue(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setParamValue(item, id, parameter);
    }

    protected void setSignalParamField(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalParamField(item, id, parameter);
    }

    protected void bindSignalParam(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).bindSignalParam(item, id, parameter);
    }

    protected void insertChildWithFlag(final Res item, final int id, final ModelObject modelObject, final int index, final boolean atEnd) {
        superDescriptorFor(id, ItemDescriptor.class).insertChildWithFlag(item, id, modelObject, index, atEnd);
    }

    protected void insertElement(final Res item, final int id, final ModelObject child, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertElement(item, id, child, index);
    }

    protected void insertElement(final Res item, final int id, final ModelObject child, final int index, final boolean sync) {
        superDescriptorFor(id, ItemDescriptor.class).insertElement(item, id, child, index, sync);
    }

    protected void insertItem(final Res item, final int id, final ModelObject modelObject, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertItem(item, id, modelObject, index);
    }

    protected void insertItemAlt(final Res item, final int id, final ModelObject modelObject, final int index, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).insertItemAlt(item, id, modelObject, index, b);
    }

    protected void insertListFieldItem(final Res item, final int id, final ModelObject value, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertListFieldItem(item, id, value, index);
    }

    protected void insertListFieldItem(final Res item, final int id, final ModelObject value, final int index, final boolean append) {
        superDescriptorFor(id, ItemDescriptor.class).insertListFieldItem(item, id, value, index, append);
    }

    protected void insertMode(final Res item, final int id, final ModelObject modelObject, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertMode(item, id, modelObject, index);
    }

    protected void insertModeWithFlag(final Res item, final int id, final ModelObject modelObject, final int index, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).insertModeWithFlag(item, id, modelObject, index, b);
    }

    protected void insertReference(final Res item, final int id, final ModelObject target, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertReference(item, id, target, index);
    }

    protected void insertResAt(final Res item, final int id, final ModelObject object, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).insertResAt(item, id, object, index);
    }

    protected void insertResAtOrdered(final Res item, final int id, final ModelObject object, final int ordinal, final boolean preserveOrdinal) {
        superDescriptorFor(id, ItemDescriptor.class).insertResAtOrdered(item, id, object, ordinal, preserveOrdinal);
    }

    public Object invokeEvent(final Res item, final int id, final List list) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeEvent(item, id, list);
    }

    public Object invokeFunction(final Res item, final int id, final List args) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeFunction(item, id, args);
    }

    public Object invokeGeneric(final Res item, final int id, final List args) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeGeneric(item, id, args);
    }

    public Object invokeMethod(final Res item, final int id, final List args) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeMethod(item, id, args);
    }

    protected Object invokeSignal(final Res item, final int id, final Object[] arguments) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeSignal(item, id, arguments);
    }

    public boolean isNoModeSelected(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).isNoModeSelected(item, id);
    }

    protected void loadGenericData(final Res item, final int id, final ActionRef command) {
        superDescriptorFor(id, ItemDescriptor.class).loadGenericData(item, id, command);
    }

    public int loadInt(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).loadInt(item, id);
    }

    protected void loadIntField(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).loadIntField(item, id, value);
    }

    public int loadResourceInt(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).loadResourceInt(item, id);
    }

    protected void moveListItem(final Res item, final int id, final ModelObject res, final int to) {
        superDescriptorFor(id, ItemDescriptor.class).moveListItem(item, id, res, to);
    }

    protected void moveListItem(final Res item, final int id, final ModelObject res, final int to, final boolean notify) {
        superDescriptorFor(id, ItemDescriptor.class).moveListItem(item, id, res, to, notify);
    }

    protected void placeListItem(final Res item, final int id, final ModelObject reference, final int index, final boolean postRemove) {
        superDescriptorFor(id, ItemDescriptor.class).placeListItem(item, id, reference, index, postRemove);
    }

    public void putBoolean(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).putBoolean(item, id, b);
    }

    protected void readActionRef(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).readActionRef(item, id, listener);
    }

    public ModelObject readBinding(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).readBinding(item, id, index);
    }

    public int readBindingCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readBindingCount(item, id);
    }

    public List readBindings(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readBindings(item, id);
    }

    public boolean readBooleanRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readBooleanRes(item, id);
    }

    public void readBooleanValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).readBooleanValue(item, id, value);
    }

    public ModelObject readChild(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readChild(item, id);
    }

    public ModelObject readChild(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).readChild(item, id, index);
    }

    public Color readColor(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readColor(item, id);
    }

    public int readCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readCount(item, id);
    }

    public String readDisplayedName(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readDisplayedName(item, id);
    }


    // The dispatchers a descriptor's typed overrides fall back to for the ids it does not own
    // (the model-object forms of the boolean, enum and listener members).

    protected void applyBooleanItem(final ModelObject item, final int id, final boolean val) {
        superDescriptorFor(id, ItemDescriptor.class).applyBooleanItem(item, id, val);
    }

    public boolean readBooleanItem(final ModelObject item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readBooleanItem(item, id);
    }

    public void writeBooleanItem(final ModelObject item, final int id, final boolean val) {
        superDescriptorFor(id, ItemDescriptor.class).writeBooleanItem(item, id, val);
    }

    public void updateBooleanItem(final ModelObject item, final int id, final boolean val) {
        superDescriptorFor(id, ItemDescriptor.class).updateBooleanItem(item, id, val);
    }

    public void writeFuzzyOther(final ModelObject item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).writeFuzzyOther(item, id, val);
    }

    public void updateFuzzyOther(final ModelObject item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).updateFuzzyOther(item, id, val);
    }

    protected void applyEnumItem(final ModelObject item, final int id, final com.drarovan.ramona.core.NamedBinding val) {
        superDescriptorFor(id, ItemDescriptor.class).applyEnumItem(item, id, val);
    }

    public com.drarovan.ramona.core.NamedBinding readEnumItem(final ModelObject item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readEnumItem(item, id);
    }

    public void writeEnumItem(final ModelObject item, final int id, final com.drarovan.ramona.core.NamedBinding val) {
        superDescriptorFor(id, ItemDescriptor.class).writeEnumItem(item, id, val);
    }

    public void updateEnumItem(final ModelObject item, final int id, final com.drarovan.ramona.core.NamedBinding val) {
        superDescriptorFor(id, ItemDescriptor.class).updateEnumItem(item, id, val);
    }

    public void setFuzzyItem(final ModelObject item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).setFuzzyItem(item, id, val);
    }

    public void writeFuzzyItem(final ModelObject item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).writeFuzzyItem(item, id, val);
    }

    /** A new object of this descriptor's kind with every member at its default. */
    public com.drarovan.ramona.core.CoreObject createDefaultItem() {
        return createDefault();
    }

    /** A plain new object of this descriptor's kind, as {@link #createItem()} makes it. */
    protected com.drarovan.ramona.core.CoreObject createItemBase() {
        return createItem();
    }

    public double readDoubleRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readDoubleRes(item, id);
    }

    public com.drarovan.ramona.core.NamedBinding readEnumRes(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readEnumRes(item, id);
    }

    /** The value of the reference property: an object, or the option of an enum-typed one, as the subclass that knows the id gives it. */
    @SuppressWarnings("unchecked")
    public <V> V readReference(final Res item, final int id) {
        return (V) superDescriptorFor(id, ItemDescriptor.class).readReference(item, id);
    }

    public Object readObjectField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readObjectField(item, id);
    }

    public boolean readFlag(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readFlag(item, id);
    }

    public float readFloatField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readFloatField(item, id);
    }

    public int readIntValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readIntValue(item, id);
    }

    public ModelObject readListItem(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).readListItem(item, id, index);
    }

    public long readLongField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readLongField(item, id);
    }

    public ModelObject readModelObjectAt(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).readModelObjectAt(item, id, index);
    }

    public ModelObject readModelObjectField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readModelObjectField(item, id);
    }

    public String readName(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readName(item, id);
    }

    public Object readObject(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readObject(item, id);
    }

    public ModelObject readProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readProperty(item, id);
    }

    public String readPropertyString(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readPropertyString(item, id);
    }

    public ModelObject readResField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readResField(item, id);
    }

    public String[] readStringArray(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readStringArray(item, id);
    }

    public void readStringValue(final Res item, final int id, final ParameterValue p) {
        superDescriptorFor(id, ItemDescriptor.class).readStringValue(item, id, p);
    }

    public java.util.UUID readUuid(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readUuid(item, id);
    }

    public java.util.UUID readUuidProperty(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readUuidProperty(item, id);
    }

    protected void registerListAction(final Res item, final int id, final ActionRef component) {
        superDescriptorFor(id, ItemDescriptor.class).registerListAction(item, id, component);
    }

    protected void removeAction(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).removeAction(item, id, action);
    }

    protected void removeActionForResource(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).removeActionForResource(item, id, value);
    }

    protected void removeBinding(final Res item, final int id, final ActionRef binding) {
        superDescriptorFor(id, ItemDescriptor.class).removeBinding(item, id, binding);
    }

    public void removeBooleanListenerForResource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeBooleanListenerForResource(item, id, listener);
    }

    public void removeBooleanPropertyListener(final Res item, final int id, final ParameterValue l) {
        superDescriptorFor(id, ItemDescriptor.class).removeBooleanPropertyListener(item, id, l);
    }

    public void removeColorListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeColorListener(item, id, listener);
    }

    public void removeDoubleListenerForResource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeDoubleListenerForResource(item, id, listener);
    }

    protected void removeElementAt(final Res item, final int id, final ModelObject child, final int index, final boolean clear) {
        superDescriptorFor(id, ItemDescriptor.class).removeElementAt(item, id, child, index, clear);
    }

    protected void removeElementListener(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeElementListener(item, id, listener);
    }

    protected void removeEntry(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).removeEntry(item, id, action);
    }

    protected void removeEventListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeEventListener(item, id, listener);
    }

    protected void removeEventListenerForResource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeEventListenerForResource(item, id, listener);
    }

    public void removeFieldListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeFieldListener(item, id, listener);
    }

    protected void removeItem(final Res item, final int id, final Item element) {
        superDescriptorFor(id, ItemDescriptor.class).removeItem(item, id, element);
    }

    protected void removeItem(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).removeItem(item, id, ref);
    }

    protected void removeListElement(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).removeListElement(item, id, element, index, flag);
    }

    protected void removeListItem(final Res item, final int id, final ActionRef obj) {
        superDescriptorFor(id, ItemDescriptor.class).removeListItem(item, id, obj);
    }

    /**
     * Removes the item at the index from the list member; a removal that is not part of a removal
     * event disposes of the item.
     */
    protected void removeListItem(final Res item, final int id, final ModelObject element, final int index, final boolean inRemovalEvent) {
        insertListItemFlagged(item, id, element, index, !inRemovalEvent);
    }

    protected void removeListListener(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeListListener(item, id, listener);
    }

    protected void removeListObserver(final Res item, final int id, final ListObserver observer) {
        superDescriptorFor(id, ItemDescriptor.class).removeListObserver(item, id, observer);
    }

    protected void removeListObserver(final Res item, final int id, final ActionRef observer) {
        superDescriptorFor(id, ItemDescriptor.class).removeListObserver(item, id, observer);
    }

    protected void removeListRef(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).removeListRef(item, id, actionRef);
    }

    protected void removeMode(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).removeMode(item, id, actionRef);
    }

    public void removeObjectListener(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeObjectListener(item, id, listener);
    }

    protected void removeReference(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).removeReference(item, id, ref);
    }

    protected void removeResourceObjectListener(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).removeResourceObjectListener(item, id, value);
    }

    public void removeStringPropertyListener(final Res item, final int id, final ParameterValue l) {
        superDescriptorFor(id, ItemDescriptor.class).removeStringPropertyListener(item, id, l);
    }

    protected void replaceReference(final Res item, final int id, final ModelObject target, final int index, final boolean appending) {
        superDescriptorFor(id, ItemDescriptor.class).replaceReference(item, id, target, index, appending);
    }

    protected void resetField(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).resetField(item, id);
    }

    protected void resetListField(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).resetListField(item, id);
    }

    protected void resetProperty(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).resetProperty(item, id);
    }

    protected void restoreIntProperty(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).restoreIntProperty(item, id, value);
    }

    protected void setAction(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).setAction(item, id, listener);
    }

    protected void setActionProperty(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).setActionProperty(item, id, value);
    }

    protected void setActionPropertyAlt(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).setActionPropertyAlt(item, id, action);
    }

    protected void setActionRef(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).setActionRef(item, id, action);
    }

    protected void setActionValue(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).setActionValue(item, id, listener);
    }

    public void setBindingAttribute(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setBindingAttribute(item, id, value);
    }

    protected void setBindingProperty(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setBindingProperty(item, id, pValue);
    }

    public void setBindingPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setBindingPropertyParameter(item, id, pValue);
    }

    public void setBindingValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setBindingValue(item, id, value);
    }

    public void setBoolValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setBoolValue(item, id, value);
    }

    public void setBooleanAttribute(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanAttribute(item, id, value);
    }

    protected void setBooleanDirect(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanDirect(item, id, b);
    }

    protected void setBooleanInternal(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanInternal(item, id, b);
    }

    public void setBooleanModulation(final Res item, final int id, final ModulationSource modulationSource) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanModulation(item, id, modulationSource);
    }

    public void setBooleanModulationValue(final Res item, final int id, final ModulationSource modulationSource) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanModulationValue(item, id, modulationSource);
    }

    public void setBooleanPropertyFlag(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanPropertyFlag(item, id, value);
    }

    public void setBooleanPropertyForResource(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanPropertyForResource(item, id, value);
    }

    public void setBooleanPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanPropertyParameter(item, id, pValue);
    }

    public void setBooleanPropertyValue(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanPropertyValue(item, id, value);
    }

    public void setBooleanRes(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanRes(item, id, value);
    }

    public void setBooleanResAlt(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanResAlt(item, id, value);
    }

    protected void setBooleanResRef(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanResRef(item, id, value);
    }

    protected void setBooleanSetting(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanSetting(item, id, b);
    }

    protected void setBooleanValue2(final Res item, final int id, final boolean v) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanValue2(item, id, v);
    }

    public void setBooleanValue3(final Res item, final int id, final boolean v) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanValue3(item, id, v);
    }

    public void setBooleanValueAlt(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanValueAlt(item, id, value);
    }

    public void setBytes(final Res item, final int id, final byte[] value) {
        superDescriptorFor(id, ItemDescriptor.class).setBytes(item, id, value);
    }

    public void setBytesProperty(final Res item, final int id, final byte[] pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setBytesProperty(item, id, pValue);
    }

    public void setBytesPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setBytesPropertyParameter(item, id, pValue);
    }

    protected void setChildAtFlag(final Res item, final int id, final ModelObject child, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setChildAtFlag(item, id, child, index, flag);
    }

    protected void setChildAtFlagged(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setChildAtFlagged(item, id, element, index, flag);
    }

    protected void setChildAtFlaggedFromRes(final Res item, final int id, final ModelObject descr, final int pos, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setChildAtFlaggedFromRes(item, id, descr, pos, flag);
    }

    protected void setChildAtFromRes(final Res item, final int id, final ModelObject descr, final int pos) {
        superDescriptorFor(id, ItemDescriptor.class).setChildAtFromRes(item, id, descr, pos);
    }

    public int setChildProperty(final Res item, final int id, final ModelObject child) {
        return superDescriptorFor(id, ItemDescriptor.class).setChildProperty(item, id, child);
    }

    public void setClipItemRef(final Res item, final int id, final com.drarovan.ramona.core.ItemRef ir) {
        superDescriptorFor(id, ItemDescriptor.class).setClipItemRef(item, id, ir);
    }

    public void setColorFlag(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorFlag(item, id, value);
    }

    public void setColorObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorObjectValue(item, id, value);
    }

    public void setColorProperty(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorProperty(item, id, value);
    }

    public void setColorRes(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorRes(item, id, value);
    }

    public void setColorResAlt(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorResAlt(item, id, value);
    }

    protected void setColorResRef(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorResRef(item, id, value);
    }

    public void setColorResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorResource(item, id, value);
    }

    protected void setColorValue(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorValue(item, id, value);
    }

    public void setColorValueAlt(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ItemDescriptor.class).setColorValueAlt(item, id, value);
    }

    public void setDefaultMode(final Res item, final int id, final ModelObject modelObject) {
        superDescriptorFor(id, ItemDescriptor.class).setDefaultMode(item, id, modelObject);
    }

    protected void setDefaultModeValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setDefaultModeValue(item, id, parameterValue);
    }

    public void setDescriptorValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setDescriptorValue(item, id, value);
    }

    protected void setDisplayedNameField(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setDisplayedNameField(item, id, value);
    }

    protected void setDoubleArray(final Res item, final int id, final double[] da) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleArray(item, id, da);
    }

    protected void setDoubleArrayInternal(final Res item, final int id, final double[] da) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleArrayInternal(item, id, da);
    }

    public void setDoubleBinding(final Res item, final int id, final ParameterValue binding) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleBinding(item, id, binding);
    }

    public void setDoublePropertyForResource(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).setDoublePropertyForResource(item, id, value);
    }

    public void setDoubleSetting(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleSetting(item, id, value);
    }

    protected void setDoubleValue2(final Res item, final int id, final double v) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleValue2(item, id, v);
    }

    public void setDoubleValue3(final Res item, final int id, final double v) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleValue3(item, id, v);
    }

    protected void setEngineObject(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).setEngineObject(item, id, value);
    }

    public void setEnumSetting(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setEnumSetting(item, id, parameterValue);
    }

    public void setEnumValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setEnumValue(item, id, value);
    }

    protected void setExceptionItem(final Res item, final int id, final ModelObject modelObject, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setExceptionItem(item, id, modelObject, index);
    }

    protected void setExceptionItemFlag(final Res item, final int id, final ModelObject modelObject, final int index, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).setExceptionItemFlag(item, id, modelObject, index, b);
    }

    public void setFieldFromText(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).setFieldFromText(item, id, s);
    }

    protected void setFieldValue(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).setFieldValue(item, id, s);
    }

    public void setFieldValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setFieldValue(item, id, parameterValue);
    }

    protected void setFlagField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setFlagField(item, id, value);
    }

    protected void setFlagProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setFlagProperty(item, id, value);
    }

    public void setFloatPropertyFlag(final Res item, final int id, final float value) {
        superDescriptorFor(id, ItemDescriptor.class).setFloatPropertyFlag(item, id, value);
    }

    public void setFloatPropertyValue(final Res item, final int id, final float value) {
        superDescriptorFor(id, ItemDescriptor.class).setFloatPropertyValue(item, id, value);
    }

    public void setFolder(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setFolder(item, id, value);
    }

    protected void setFolderParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setFolderParameter(item, id, value);
    }

    public void setFolderState(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setFolderState(item, id, value);
    }

    public void setFuzzyCheckedRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).setFuzzyCheckedRes(item, id, val);
    }

    protected void setGenericData(final Res item, final int id, final ActionRef command) {
        superDescriptorFor(id, ItemDescriptor.class).setGenericData(item, id, command);
    }

    protected void setGenericObjectAt(final Res item, final int id, final com.drarovan.ramona.core.Callback obj, final int i) {
        superDescriptorFor(id, ItemDescriptor.class).setGenericObjectAt(item, id, obj, i);
    }

    protected void setGenericObjectAtFlag(final Res item, final int id, final com.drarovan.ramona.core.Callback obj, final int i, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setGenericObjectAtFlag(item, id, obj, i, value);
    }

    protected void setIndexedObject(final Res item, final int id, final ModelObject value, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setIndexedObject(item, id, value, index);
    }

    protected void setIndexedObjectFlagged(final Res item, final int id, final ModelObject value, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setIndexedObjectFlagged(item, id, value, index, flag);
    }

    public void setIntAttribute(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntAttribute(item, id, value);
    }

    protected void setIntDirect(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntDirect(item, id, value);
    }

    public void setIntParameter(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntParameter(item, id, value);
    }

    public void setIntPropertyFromChild(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntPropertyFromChild(item, id, value);
    }

    public void setIntPropertyValue(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntPropertyValue(item, id, value);
    }

    public void setIntRaw(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntRaw(item, id, value);
    }

    public void setIntSetting(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntSetting(item, id, value);
    }

    protected void setIntValueInternal(final Res item, final int id, final int i) {
        superDescriptorFor(id, ItemDescriptor.class).setIntValueInternal(item, id, i);
    }

    public void setIntValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntValue(item, id, value);
    }

    protected void setItem(final Res item, final int id, final ModelObject value, final int idx) {
        superDescriptorFor(id, ItemDescriptor.class).setItem(item, id, value, idx);
    }

    protected void setItem(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).setItem(item, id, value);
    }

    protected void setItemFlag(final Res item, final int id, final ModelObject element, final int idx, final boolean status) {
        superDescriptorFor(id, ItemDescriptor.class).setItemFlag(item, id, element, idx, status);
    }

    protected void setItemForResource(final Res item, final int id, final ModelObject value, final int insert) {
        superDescriptorFor(id, ItemDescriptor.class).setItemForResource(item, id, value, insert);
    }

    protected void setItemRef(final Res item, final int id, final com.drarovan.ramona.core.ItemRef ir) {
        superDescriptorFor(id, ItemDescriptor.class).setItemRef(item, id, ir);
    }

    protected void setItemWithFlagForResource(final Res item, final int id, final ModelObject value, final int insert, final boolean replace) {
        superDescriptorFor(id, ItemDescriptor.class).setItemWithFlagForResource(item, id, value, insert, replace);
    }

    protected void setKptValue(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).setKptValue(item, id, actionRef);
    }

    protected void setKptValueAlt(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).setKptValueAlt(item, id, actionRef);
    }

    protected void setListElement(final Res item, final int id, final ModelObject value, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setListElement(item, id, value, index);
    }

    protected void setListElement(final Res item, final int id, final ModelObject value, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setListElement(item, id, value, index, flag);
    }

    protected void setListEntry(final Res item, final int id, final ActionRef kRef) {
        superDescriptorFor(id, ItemDescriptor.class).setListEntry(item, id, kRef);
    }

    protected void setListForResource(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).setListForResource(item, id, value);
    }

    protected void setListItem(final Res item, final int id, final ModelObject obj, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setListItem(item, id, obj, index);
    }

    protected void setListItem(final Res item, final int id, final ModelObject obj, final int index, final boolean rangeCheck) {
        superDescriptorFor(id, ItemDescriptor.class).setListItem(item, id, obj, index, rangeCheck);
    }

    protected void setListItemFlag(final Res item, final int id, final ModelObject onObj, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setListItemFlag(item, id, onObj, index, flag);
    }

    protected void setListPropertyFromRes(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).setListPropertyFromRes(item, id, value);
    }

    protected void setListSetting(final Res item, final int id, final List list) {
        superDescriptorFor(id, ItemDescriptor.class).setListSetting(item, id, list);
    }

    public void setLongAttribute(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).setLongAttribute(item, id, value);
    }

    protected void setLongForResource(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).setLongForResource(item, id, value);
    }

    protected void setModelObjectForResource(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setModelObjectForResource(item, id, value);
    }

    public void setModelObjectValue(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setModelObjectValue(item, id, value);
    }

    protected void setModelParameterForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setModelParameterForResource(item, id, value);
    }

    public void setModulation(final Res item, final int id, final ModulationSource modulationSource) {
        superDescriptorFor(id, ItemDescriptor.class).setModulation(item, id, modulationSource);
    }

    public void setModulationValue(final Res item, final int id, final ModulationSource modulationSource) {
        superDescriptorFor(id, ItemDescriptor.class).setModulationValue(item, id, modulationSource);
    }

    public void setName(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).setName(item, id, s);
    }

    public void setNameValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setNameValue(item, id, parameterValue);
    }

    protected void setNamedBinding(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, ItemDescriptor.class).setNamedBinding(item, id, binding);
    }

    protected void setNamedBindingForResource(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setNamedBindingForResource(item, id, value);
    }

    public void setNoModeSelected(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).setNoModeSelected(item, id, b);
    }

    public void setNoModeSelectedValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setNoModeSelectedValue(item, id, parameterValue);
    }

    protected void setNodeFromRes(final Res item, final int id, final ActionRef node) {
        superDescriptorFor(id, ItemDescriptor.class).setNodeFromRes(item, id, node);
    }

    protected void setNodeObject(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setNodeObject(item, id, value);
    }

    public void setNodeReference(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setNodeReference(item, id, value);
    }

    protected void setNodeResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setNodeResource(item, id, value);
    }

    protected void setNodeValue(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setNodeValue(item, id, value);
    }

    protected void setObjectAt(final Res item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAt(item, id, element, index);
    }

    protected void setObjectAtFlag(final Res item, final int id, final ModelObject element, final int index, final boolean state) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAtFlag(item, id, element, index, state);
    }

    public void setObjectAttribute(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAttribute(item, id, value);
    }

    public void setObjectPropertyValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectPropertyValue(item, id, value);
    }

    protected void setObjectRef(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectRef(item, id, value);
    }

    protected void setObjectRefField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectRefField(item, id, value);
    }

    public void setObjectValueSecond(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectValueSecond(item, id, parameterValue);
    }

    public void setObjectValueThird(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectValueThird(item, id, parameterValue);
    }

    public void setParamRes(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setParamRes(item, id, value);
    }

    public void setParamResAlt(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setParamResAlt(item, id, value);
    }

    protected void setParamResRef(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setParamResRef(item, id, value);
    }

    public void setParameterListener(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterListener(item, id, parameter);
    }

    public void setParameterRef(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterRef(item, id, value);
    }

    public void setParameterSetting(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterSetting(item, id, value);
    }

    protected void setParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterValue(item, id, value);
    }

    public void setParameterValueForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterValueForResource(item, id, value);
    }

    protected void setPayloadField(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).setPayloadField(item, id, ref);
    }

    protected void setPayloadProperty(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).setPayloadProperty(item, id, ref);
    }

    protected void setProperty2(final Res item, final int id, final ModelObject object) {
        superDescriptorFor(id, ItemDescriptor.class).setProperty2(item, id, object);
    }

    public void setRefAttribute(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefAttribute(item, id, value);
    }

    public void setRefBinding(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefBinding(item, id, value);
    }

    public void setRefBindingField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefBindingField(item, id, value);
    }

    protected void setRefField(final Res item, final int id, final ModelObject val) {
        superDescriptorFor(id, ItemDescriptor.class).setRefField(item, id, val);
    }

    public void setRefField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefField(item, id, value);
    }

    public void setRefParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefParameter(item, id, value);
    }

    public void setRefProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefProperty(item, id, value);
    }

    protected void setRefTarget(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefTarget(item, id, value);
    }

    public void setRefValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefValue(item, id, value);
    }

    protected void setResChildProperty(final Res item, final int id, final com.drarovan.ramona.core.ResObject child, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setResChildProperty(item, id, child, index, flag);
    }

    protected void setResChildValue(final Res item, final int id, final com.drarovan.ramona.core.ResObject child, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setResChildValue(item, id, child, index);
    }

    protected void setResListProperty(final Res item, final int id, final List list) {
        superDescriptorFor(id, ItemDescriptor.class).setResListProperty(item, id, list);
    }

    public void setResProperty(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setResProperty(item, id, value);
    }

    protected void setResRefProperty(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).setResRefProperty(item, id, ref);
    }

    protected void setResRefValue(final Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).setResRefValue(item, id, ref);
    }

    protected void setResStringProperty(final Res item, final int id, final String str) {
        superDescriptorFor(id, ItemDescriptor.class).setResStringProperty(item, id, str);
    }

    protected void setResourceAction(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceAction(item, id, action);
    }

    protected void setResourceAt(final Res item, final int id, final ModelObject value, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceAt(item, id, value, index);
    }

    protected void setResourceAtFlagged(final Res item, final int id, final ModelObject value, final int index, final boolean keptConnections) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceAtFlagged(item, id, value, index, keptConnections);
    }

    public void setResourceBooleanReference(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceBooleanReference(item, id, value);
    }

    public void setResourceBooleanTargetReference(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceBooleanTargetReference(item, id, value);
    }

    protected void setResourceIntField(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceIntField(item, id, value);
    }

    protected void setResourceList(final Res item, final int id, final List array) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceList(item, id, array);
    }

    /** The object value of the item's property of the given id (the kind that declares the id answers). */
    protected Object getResourceObject(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getResourceObject(item, id);
    }

    public void setResourceObject(final Res item, final int id, final com.drarovan.ramona.core.RamonaObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceObject(item, id, value);
    }

    protected void setResourceObjectField(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceObjectField(item, id, value);
    }

    public void setResourceObjectParameter(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceObjectParameter(item, id, value);
    }

    public void setResourceObjectProperty(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceObjectProperty(item, id, value);
    }

    public void setSecondaryObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setSecondaryObjectValue(item, id, value);
    }

    protected void setSettingValue(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).setSettingValue(item, id, actionRef);
    }

    protected void setSignalParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalParameter(item, id, value);
    }

    protected void setSignalParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalParameterValue(item, id, value);
    }

    protected void setSignalValue(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalValue(item, id, value);
    }

    public void setStateBoolean(final Res item, final int id, final boolean enabled) {
        superDescriptorFor(id, ItemDescriptor.class).setStateBoolean(item, id, enabled);
    }

    protected void setStringAttribute(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringAttribute(item, id, value);
    }

    protected void setStringDirect(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).setStringDirect(item, id, s);
    }

    public void setStringFieldValue(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringFieldValue(item, id, value);
    }

    protected void setStringForResource(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringForResource(item, id, value);
    }

    public void setStringListener(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setStringListener(item, id, parameter);
    }

    public void setStringModulation(final Res item, final int id, final ModulationSource modulationSource) {
        superDescriptorFor(id, ItemDescriptor.class).setStringModulation(item, id, modulationSource);
    }

    public void setStringModulationValue(final Res item, final int id, final ModulationSource modulationSource) {
        superDescriptorFor(id, ItemDescriptor.class).setStringModulationValue(item, id, modulationSource);
    }

    protected void setStringPropertyFromRes(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringPropertyFromRes(item, id, value);
    }

    public void setStringPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setStringPropertyParameter(item, id, pValue);
    }

    public void setStringPropertyValue(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringPropertyValue(item, id, value);
    }

    public void setStringRaw(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringRaw(item, id, value);
    }

    protected void setStringRes(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringRes(item, id, value);
    }

    public void setStringResAlt(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringResAlt(item, id, value);
    }

    protected void setStringResRef(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringResRef(item, id, value);
    }

    protected void setStringValueAlt(final Res item, final int id, final String s) {
        superDescriptorFor(id, ItemDescriptor.class).setStringValueAlt(item, id, s);
    }

    public void setStringValueOrName(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringValueOrName(item, id, value);
    }

    public void setTertiaryObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTertiaryObjectValue(item, id, value);
    }

    public void setTitleText(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setTitleText(item, id, value);
    }

    public void setTrackItemRef(final Res item, final int id, final com.drarovan.ramona.core.ItemRef ir) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackItemRef(item, id, ir);
    }

    public void setTypedValue(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setTypedValue(item, id, parameter);
    }

    public void setTypedValue2(final Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, ItemDescriptor.class).setTypedValue2(item, id, parameter);
    }

    public void setTypedValue3(final Res item, final int id, final ParameterValue othervalue) {
        superDescriptorFor(id, ItemDescriptor.class).setTypedValue3(item, id, othervalue);
    }

    public void setTypedValue4(final Res item, final int id, final ParameterValue newvalue) {
        superDescriptorFor(id, ItemDescriptor.class).setTypedValue4(item, id, newvalue);
    }

    public void setUuidProperty(final Res item, final int id, final java.util.UUID pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setUuidProperty(item, id, pValue);
    }

    public void setUuidPropertyParameter(final Res item, final int id, final ParameterValue pValue) {
        superDescriptorFor(id, ItemDescriptor.class).setUuidPropertyParameter(item, id, pValue);
    }

    protected void setUuidValue(final Res item, final int id, final java.util.UUID value) {
        superDescriptorFor(id, ItemDescriptor.class).setUuidValue(item, id, value);
    }

    public void setValueField(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).setValueField(item, id, val);
    }

    public void setValueParameterForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueParameterForResource(item, id, value);
    }

    public void setValuePropertyAlign(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValuePropertyAlign(item, id, value);
    }

    public void setValuePropertyAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValuePropertyAlt(item, id, value);
    }

    public void setValuePropertyChild(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValuePropertyChild(item, id, value);
    }

    public void setValuePropertyFlag(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValuePropertyFlag(item, id, value);
    }

    public void setValuePropertyLate(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValuePropertyLate(item, id, value);
    }

    protected void setValueRes(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueRes(item, id, value);
    }

    protected void setValueResAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResAlt(item, id, value);
    }

    public void setValueResBase(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResBase(item, id, value);
    }

    public void setValueResBaseAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResBaseAlt(item, id, value);
    }

    public void setValueResRef(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResRef(item, id, value);
    }

    public void setValueResRefAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResRefAlt(item, id, value);
    }

    public void setValueResTarget(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResTarget(item, id, value);
    }

    public void setValueResTargetAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueResTargetAlt(item, id, value);
    }

    protected void storeActionRef(final Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, ItemDescriptor.class).storeActionRef(item, id, actionRef);
    }

    public void storeBooleanSetting(final Res item, final int id, final boolean b) {
        superDescriptorFor(id, ItemDescriptor.class).storeBooleanSetting(item, id, b);
    }

    protected void storeBooleanValue(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).storeBooleanValue(item, id, value);
    }

    protected void storeBytes(final Res item, final int id, final byte[] value) {
        superDescriptorFor(id, ItemDescriptor.class).storeBytes(item, id, value);
    }

    protected void storeEnumValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).storeEnumValue(item, id, value);
    }

    protected void storeFlag(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).storeFlag(item, id, value);
    }

    public void storeFloatProperty(final Res item, final int id, final float value) {
        superDescriptorFor(id, ItemDescriptor.class).storeFloatProperty(item, id, value);
    }

    public void storeObjectField(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).storeObjectField(item, id, value);
    }

    public void storeRefField(final Res item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).storeRefField(item, id, ref);
    }

    protected void storeReference(final Res item, final int id, final ModelObject res) {
        superDescriptorFor(id, ItemDescriptor.class).storeReference(item, id, res);
    }

    protected void storeResourceInt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).storeResourceInt(item, id, value);
    }

    public void storeValue(final Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, ItemDescriptor.class).storeValue(item, id, parameterValue);
    }

    public void unbindBoolean(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).unbindBoolean(item, id, value);
    }

    public void unbindBooleanField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).unbindBooleanField(item, id, value);
    }

    public void unbindDouble(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).unbindDouble(item, id, value);
    }

    protected void unbindField(final Res item, final int id, final ParameterValue pv) {
        superDescriptorFor(id, ItemDescriptor.class).unbindField(item, id, pv);
    }

    public void unbindString(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).unbindString(item, id, value);
    }

    protected void unregisterListAction(final Res item, final int id, final ActionRef component) {
        superDescriptorFor(id, ItemDescriptor.class).unregisterListAction(item, id, component);
    }

    public void updateBooleanRes(final Res item, final int id, final boolean val) {
        superDescriptorFor(id, ItemDescriptor.class).updateBooleanRes(item, id, val);
    }

    public void updateBooleanValue(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).updateBooleanValue(item, id, value);
    }

    public void updateBytes(final Res item, final int id, final byte[] value) {
        superDescriptorFor(id, ItemDescriptor.class).updateBytes(item, id, value);
    }

    public void updateDoubleRes(final Res item, final int id, final double val) {
        superDescriptorFor(id, ItemDescriptor.class).updateDoubleRes(item, id, val);
    }

    public void updateEnumRes(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding val) {
        superDescriptorFor(id, ItemDescriptor.class).updateEnumRes(item, id, val);
    }

    public void updateEnumValue(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).updateEnumValue(item, id, value);
    }

    public void updateFlag(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).updateFlag(item, id, value);
    }

    public void updateFlagValue(final Res item, final int id, final ParameterValue accessor) {
        superDescriptorFor(id, ItemDescriptor.class).updateFlagValue(item, id, accessor);
    }

    public void updateFuzzyDoubleRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).updateFuzzyDoubleRes(item, id, val);
    }

    public void updateFuzzyEnumRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).updateFuzzyEnumRes(item, id, val);
    }

    public void updateInt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).updateInt(item, id, value);
    }

    protected void updateListAction(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).updateListAction(item, id, value);
    }

    public void updateObjectValue(final Res item, final int id, final com.drarovan.ramona.core.EnumValue value) {
        superDescriptorFor(id, ItemDescriptor.class).updateObjectValue(item, id, value);
    }

    /** An enumeration value of an object member, kept in the item like any other object value. */
    public void setObjectValue(final Res item, final int id, final com.drarovan.ramona.core.EnumValue value) {
        setObjectValue(item, id, (Object) value);
    }

    protected void setObjectField(final Res item, final int id, final com.drarovan.ramona.core.EnumValue value) {
        setObjectValue(item, id, (Object) value);
    }

    /** Adds a listener of an object member of the item; removeObjectObserver takes it away. */
    protected void addObjectObserver(final Res item, final int id, final ParameterValue observer) {
        item.getObject().getValueListeners(id).add(observer);
    }

    protected void removeObjectObserver(final Res item, final int id, final ParameterValue observer) {
        item.getObject().getValueListeners(id).remove(observer);
    }

    protected void writeActionRef(final Res item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).writeActionRef(item, id, listener);
    }

    protected void writeBinding(final Res item, final int id, final ModelObject binding, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).writeBinding(item, id, binding, index);
    }

    protected void writeBindingEnabled(final Res item, final int id, final ModelObject binding, final int index, final boolean enabled) {
        superDescriptorFor(id, ItemDescriptor.class).writeBindingEnabled(item, id, binding, index, enabled);
    }

    public void writeBool(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).writeBool(item, id, value);
    }

    public void writeBoolValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeBoolValue(item, id, value);
    }

    public void writeBooleanProperty(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).writeBooleanProperty(item, id, value);
    }

    public void writeBooleanProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeBooleanProperty(item, id, value);
    }

    public void writeBooleanRes(final Res item, final int id, final boolean val) {
        superDescriptorFor(id, ItemDescriptor.class).writeBooleanRes(item, id, val);
    }

    public void writeBooleanValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeBooleanValue(item, id, value);
    }

    protected void writeChild(final Res item, final int id, final ModelObject child) {
        superDescriptorFor(id, ItemDescriptor.class).writeChild(item, id, child);
    }

    protected void writeChild(final Res item, final int id, final ModelObject child, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).writeChild(item, id, child, index);
    }

    protected void writeChildFlag(final Res item, final int id, final ModelObject child, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).writeChildFlag(item, id, child, index, flag);
    }

    protected void writeColor(final Res item, final int id, final Color value) {
        superDescriptorFor(id, ItemDescriptor.class).writeColor(item, id, value);
    }

    public void writeDisplayedName(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writeDisplayedName(item, id, value);
    }

    public void writeDisplayedNameValue(final Res item, final int id, final ParameterValue accessor) {
        superDescriptorFor(id, ItemDescriptor.class).writeDisplayedNameValue(item, id, accessor);
    }

    public void writeDoubleField(final Res item, final int id, final double val) {
        superDescriptorFor(id, ItemDescriptor.class).writeDoubleField(item, id, val);
    }

    public void writeDoubleRes(final Res item, final int id, final double val) {
        superDescriptorFor(id, ItemDescriptor.class).writeDoubleRes(item, id, val);
    }

    public void writeEnumRes(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding val) {
        superDescriptorFor(id, ItemDescriptor.class).writeEnumRes(item, id, val);
    }

    protected void writeFlag(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).writeFlag(item, id, value);
    }

    public void writeFlag(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeFlag(item, id, value);
    }

    public void writeFuzzyBooleanRes(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).writeFuzzyBooleanRes(item, id, val);
    }

    protected void writeInt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).writeInt(item, id, value);
    }

    protected void writeInt(final ModelObject item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).writeInt((Res) item, id, value);
    }

    public void writeIntValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeIntValue(item, id, value);
    }

    public void readIntValue(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).readIntValue(item, id, listener);
    }

    protected void writeItemField(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).writeItemField(item, id, value);
    }

    public void writeLabel(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writeLabel(item, id, value);
    }

    public void writeLongForResource(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).writeLongForResource(item, id, value);
    }

    public void writeModelObjectForResource(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).writeModelObjectForResource(item, id, value);
    }

    public void writeName(final Res item, final int id, final String name) {
        superDescriptorFor(id, ItemDescriptor.class).writeName(item, id, name);
    }

    protected void writeNameField(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writeNameField(item, id, value);
    }

    public void writeNamedBinding(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, ItemDescriptor.class).writeNamedBinding(item, id, binding);
    }

    public void writeNamedBindingForResource(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).writeNamedBindingForResource(item, id, value);
    }

    public void writeObject(final Res item, final int id, final com.drarovan.ramona.core.Callback value) {
        superDescriptorFor(id, ItemDescriptor.class).writeObject(item, id, value);
    }

    public void writeObject(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).writeObject(item, id, value);
    }

    protected void writeObject(final Res item, final int id, final Object list) {
        superDescriptorFor(id, ItemDescriptor.class).writeObject(item, id, list);
    }

    public void writeObject(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeObject(item, id, value);
    }

    public void writeObjectProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeObjectProperty(item, id, value);
    }

    public void writeParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeParameterValue(item, id, value);
    }

    public void writeParameterValueForResource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeParameterValueForResource(item, id, value);
    }

    public void writeParameterValueNamed(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeParameterValueNamed(item, id, value);
    }

    public void writePropertyString(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writePropertyString(item, id, value);
    }

    public void writeRef(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeRef(item, id, value);
    }

    protected void writeReference(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).writeReference(item, id, value);
    }

    public void writeReference(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).writeReference(item, id, val);
    }

    protected void writeResource(final Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, ItemDescriptor.class).writeResource(item, id, action);
    }

    public void writeStateBoolean(final Res item, final int id, final boolean enabled) {
        superDescriptorFor(id, ItemDescriptor.class).writeStateBoolean(item, id, enabled);
    }

    protected void writeStringArray(final Res item, final int id, final String[] list) {
        superDescriptorFor(id, ItemDescriptor.class).writeStringArray(item, id, list);
    }

    public void writeStringForResource(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writeStringForResource(item, id, value);
    }

    public void writeStringProperty(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writeStringProperty(item, id, value);
    }

    public void writeStringValue(final Res item, final int id, final ParameterValue p) {
        superDescriptorFor(id, ItemDescriptor.class).writeStringValue(item, id, p);
    }

    public void writeTarget(final Res item, final int id, final ParameterValue val) {
        superDescriptorFor(id, ItemDescriptor.class).writeTarget(item, id, val);
    }

    protected void writeUuid(final Res item, final int id, final java.util.UUID list) {
        superDescriptorFor(id, ItemDescriptor.class).writeUuid(item, id, list);
    }

    public void writeUuidObjectProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeUuidObjectProperty(item, id, value);
    }

    public void writeUuidProperty(final Res item, final int id, final java.util.UUID value) {
        superDescriptorFor(id, ItemDescriptor.class).writeUuidProperty(item, id, value);
    }

    // The same dispatchers for items seen as a ModelResource, which some descriptors override.
    // Each does what its Res form does, handing ids it doesn't know to the super descriptor in the
    // ModelResource form, so that the super descriptor's own overrides answer them.

    /** A kind has many items unless it says it keeps a single shared one. */
    public boolean isSingleton() {
        return hasSingleInstance();
    }

    /** Same as {@link #isSingleton()}, the name some kinds override. */
    public boolean hasSingleInstance() {
        return false;
    }

    public Object invokeAction(final ModelResource item, final int id, final List arguments) {
        if (superDescriptor == null) {
            throw new IllegalArgumentException(getName() + " has no action " + id);
        }
        return superDescriptor.invokeAction(item, id, arguments);
    }

    protected void setPayloadField(final ModelResource item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).setPayloadField(item, id, ref);
    }

    protected void setPayloadProperty(final ModelResource item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).setPayloadProperty(item, id, ref);
    }

    protected void resetField(final ModelResource item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).resetField(item, id);
    }

    protected void setObjectAtFlag(final ModelResource item, final int id, final ModelObject element, final int index, final boolean state) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAtFlag(item, id, element, index, state);
    }

    protected void setObjectAt(final ModelResource item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAt(item, id, element, index);
    }

    public int getIndexOf(final Res item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    public int getIndexOf(final ModelResource item, final int id, final ModelObject element) {
        return indexOfChild(item, id, element);
    }

    public ModelObject getObjectAt(final ModelResource item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getObjectAt(item, id, index);
    }

    public int getIntProperty(final ModelResource item, final int id) {
        return getIntValue(item, id);
    }

    public void setIntProperty(final ModelResource item, final int id, final int value) {
        setIntValue(item, id, value);
    }

    public void setIntAttribute(final ModelResource item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntAttribute(item, id, value);
    }

    public int getResourceIntField(final ModelResource item, final int id) {
        return getIntValue(item, id);
    }

    protected void setResourceIntField(final ModelResource item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setResourceIntField(item, id, value);
    }

    public List getListField(final ModelResource item, final int id) {
        List list = getObjectValue(item, id);
        if (list == null) {
            list = new ArrayList();
            item.getObject().setMemberValue(id, list);
        }
        return list;
    }

    protected void setListField(final ModelResource item, final int id, final List list) {
        setObjectValue(item, id, list);
    }

    public ModelObject getObjectField(final ModelResource item, final int id) {
        return getObjectValue(item, id);
    }

    public void setObjectProperty(final ModelResource item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    protected void setObjectField(final ModelResource item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    public void setObjectAttribute(final ModelResource item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAttribute(item, id, value);
    }

    protected void setRefSlot(final ModelResource item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefSlot(item, id, value);
    }

    protected void setRefSlotValue(final ModelResource item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefSlotValue(item, id, value);
    }

    public void setRefField(final ModelResource item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefField(item, id, value);
    }

    public void setRefField(final ModelResource item, final int id, final FieldObserver observer) {
        setRefField(item, id, (ParameterValue) observer);
    }

    public void setRefProperty(final ModelResource item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefProperty(item, id, value);
    }

    public void setRefAttribute(final ModelResource item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefAttribute(item, id, value);
    }

    public void setRefValue(final ModelResource item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setRefValue(item, id, value);
    }

    public void applyRefField(final ModelResource item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefField(item, id, ref);
    }

    public void applyRefProperty(final ModelResource item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefProperty(item, id, ref);
    }

    public void applyRefAttribute(final ModelResource item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefAttribute(item, id, ref);
    }

    public void applyRefValue(final ModelResource item, final int id, final ParameterValue ref) {
        superDescriptorFor(id, ItemDescriptor.class).applyRefValue(item, id, ref);
    }

    protected void setStringArrayField(final ModelResource item, final int id, final String[] value) {
        setObjectValue(item, id, value);
    }

    public String[] getStringArrayProperty(final ModelResource item, final int id) {
        return getObjectValue(item, id);
    }

    public void setStringArrayProperty(final ModelResource item, final int id, final String[] value) {
        setObjectValue(item, id, value);
    }

    public void setStringArrayAttribute(final ModelResource item, final int id, final String[] value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringArrayAttribute(item, id, value);
    }

    protected void setDoubleField(final ModelResource item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public void setDoubleProperty(final ModelResource item, final int id, final double value) {
        setDoubleValue(item, id, value);
    }

    public void setDoubleAttribute(final ModelResource item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleAttribute(item, id, value);
    }

    public double getDoubleField(final ModelResource item, final int id) {
        return getDoubleValue(item, id);
    }

    protected void setBooleanField(final ModelResource item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public boolean getBooleanField(final ModelResource item, final int id) {
        return getBooleanValue(item, id);
    }

    public void setBooleanProperty(final ModelResource item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void setBooleanAttribute(final ModelResource item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanAttribute(item, id, value);
    }

    // The same dispatchers for items of the kind's own class T, which descriptors declared with
    // their item class override. Each does what its Res form does.

    /** Collects the members, as initialize() does. */
    public void buildItems() {
        initialize();
    }

    @SuppressWarnings("unchecked")
    protected T createRes() {
        return (T) createObject();
    }

    /** A new item of this kind. */
    public T getRes() {
        return createRes();
    }

    /** The class of the wrapper objects that hold this kind's items: the class of its items. */
    public Class getWrapperClass() {
        return getInstanceClass();
    }

    /** A new wrapper for an item of this kind: a new item. */
    protected T createWrapper() {
        return createRes();
    }

    protected void storeBoolean(final T item, final int id, final boolean value) {
        setBooleanValue((Res) item, id, value);
    }

    protected void setDefaultParameterValue(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setDefaultParameterValue((Res) item, id, value);
    }

    protected void storeItem(final T item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).storeItem((Res) item, id, value);
    }

    protected void setItem(final T item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setItem((Res) item, id, value);
    }

    protected void setTrackRef(final T item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackRef((Res) item, id, value);
    }

    protected void setTrackParameterValue(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackParameterValue((Res) item, id, value);
    }

    protected void setTrackDefaultValue(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackDefaultValue((Res) item, id, value);
    }

    protected void storeWindows(final T item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).storeWindows((Res) item, id, value);
    }

    protected List getWindowList(final T item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getWindowList((Res) item, id);
    }

    protected int getWindowCount(final T item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getWindowCount((Res) item, id);
    }

    protected ModelObject getWindow(final T item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).getWindow((Res) item, id, index);
    }

    protected int indexOfWindow(final T item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfWindow((Res) item, id, value);
    }

    protected void setWindow(final T item, final int id, final ModelObject window, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setWindow((Res) item, id, window, index);
    }

    protected void setWindowWithFlag(final T item, final int id, final ModelObject window, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setWindowWithFlag((Res) item, id, window, index, flag);
    }

    protected void addWindow(final T item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).addWindow((Res) item, id, value);
    }

    protected void removeWindow(final T item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).removeWindow((Res) item, id, value);
    }

    protected void clearWindows(final T item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearWindows((Res) item, id);
    }

    public boolean getBoolean(final T item, final int id) {
        return getBooleanValue((Res) item, id);
    }

    public void setBoolean(final T item, final int id, final boolean value) {
        setBooleanValue((Res) item, id, value);
    }

    protected void setBooleanField(final T item, final int id, final boolean value) {
        setBooleanValue((Res) item, id, value);
    }

    public void bindBoolean(final T item, final int id, final ParameterValue listener) {
        ((Res) item).getObject().getValueListeners(id).add(listener);
    }

    public void unbindBoolean(final T item, final int id, final ParameterValue listener) {
        ((Res) item).getObject().getValueListeners(id).remove(listener);
    }

    protected void setObjectField(final T item, final int id, final ModelObject value) {
        setObjectValue((Res) item, id, value);
    }

    public ModelObject getObject(final T item, final int id) {
        return getObjectValue((Res) item, id);
    }

    /** The object member of the item, as getObject reads it. */
    public ModelObject getItem(final T item, final int id) {
        return getObject(item, id);
    }

    protected void setParameterValue(final T item, final int id, final ParameterValue value) {
        setParameterValue((Res) item, id, value);
    }

    public void setObjectRef(final T item, final int id, final ModelObject value) {
        setObjectValue((Res) item, id, value);
    }

    public void setObject(final T item, final int id, final ModelObject value) {
        setObjectValue((Res) item, id, value);
    }

    protected void bindObject(final T item, final int id, final ParameterValue listener) {
        ((Res) item).getObject().getValueListeners(id).add(listener);
    }

    protected void unbindObject(final T item, final int id, final ParameterValue listener) {
        ((Res) item).getObject().getValueListeners(id).remove(listener);
    }

    protected void setListField(final T item, final int id, final List list) {
        setObjectValue((Res) item, id, list);
    }

    public List getList(final T item, final int id) {
        return getListField((ModelResource) item, id);
    }

    public int getListSize(final T item, final int id) {
        return getListField((ModelResource) item, id).size();
    }

    public ModelObject getListElement(final T item, final int id, final int index) {
        return (ModelObject) getListField((ModelResource) item, id).get(index);
    }

    public int indexOfListElement(final T item, final int id, final ModelObject element) {
        return indexOfChild((Res) item, id, element);
    }

    protected void addListElement(final T item, final int id, final ModelObject element, final int index) {
        final List list = new ArrayList(getListField((ModelResource) item, id));
        list.add(index, element);
        setObjectValue((Res) item, id, list);
    }

    /** Takes the element out of the list member; with dispose set, the element is disposed. */
    protected void removeListElement(final T item, final int id, final ModelObject element, final int index, final boolean dispose) {
        final List list = new ArrayList(getListField((ModelResource) item, id));
        list.remove(index);
        setObjectValue((Res) item, id, list);
        if (dispose) {
            element.dispose();
        }
    }

    protected void clearList(final T item, final int id) {
        setObjectValue((Res) item, id, new ArrayList());
    }

    protected void bindList(final T item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).addListListener((Res) item, id, listener);
    }

    protected void unbindList(final T item, final int id, final ActionRef listener) {
        superDescriptorFor(id, ItemDescriptor.class).removeListListener((Res) item, id, listener);
    }

    public Object invokeAction(final T item, final int id, final List arguments) {
        if (superDescriptor == null) {
            throw new IllegalArgumentException(getName() + " has no action " + id);
        }
        return superDescriptor.invokeAction((Res) item, id, arguments);
    }

    // The accessors of the library preferences' kind in the form for items of the kind's own
    // class T, which its descriptor overrides. Each does what its Res form does; an id that no
    // Res form answers goes to the super descriptor.

    /** A new item of this kind, as createRes() makes it. */
    protected T newResource() {
        return createRes();
    }

    /** The item a singleton kind shares; a kind that keeps none makes a new one. */
    public T getSharedResource() {
        return newResource();
    }

    protected void assignString(final T item, final int id, final String value) {
        assignString((Res) item, id, value);
    }

    public String readString(final T item, final int id) {
        return readString((Res) item, id);
    }

    public void setString(final T item, final int id, final String value) {
        setString((Res) item, id, value);
    }

    protected void initString(final T item, final int id, final String value) {
        initString((Res) item, id, value);
    }

    public String getString(final T item, final int id) {
        return getString((Res) item, id);
    }

    protected void applyString(final T item, final int id, final String value) {
        applyString((Res) item, id, value);
    }

    protected void attachValue(final T item, final int id, final ParameterValue listener) {
        attachValue((Res) item, id, listener);
    }

    protected void detachValue(final T item, final int id, final ParameterValue listener) {
        detachValue((Res) item, id, listener);
    }

    public void setEffectiveString(final T item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setEffectiveString(item, id, value);
    }

    public void bindParameter(final T item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).bindParameter(item, id, listener);
    }

    public void setParameterSource(final T item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterSource(item, id, source);
    }

    protected void assignBoolean(final T item, final int id, final boolean value) {
        assignBoolean((Res) item, id, value);
    }

    public boolean readBoolean(final T item, final int id) {
        return readBoolean((Res) item, id);
    }

    public void setBooleanFlag(final T item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanFlag(item, id, value);
    }

    public void setBooleanSource(final T item, final int id, final ParameterValue source) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanSource(item, id, source);
    }

    protected void assignObject(final T item, final int id, final ModelObject value) {
        assignObject((Res) item, id, value);
    }

    public ModelObject readObject(final T item, final int id) {
        return (ModelObject) readObject((Res) item, id);
    }

    protected void assignList(final T item, final int id, final List list) {
        assignList((Res) item, id, list);
    }

    public List readList(final T item, final int id) {
        return readList((Res) item, id);
    }

    public int readListSize(final T item, final int id) {
        return readListSize((Res) item, id);
    }

    public ModelObject readListItem(final T item, final int id, final int index) {
        return readListItem((Res) item, id, index);
    }

    public int indexOfListItem(final T item, final int id, final ModelObject element) {
        return indexOfListItem((Res) item, id, element);
    }

    protected void setListItem(final T item, final int id, final ModelObject element, final int index) {
        setListItem((Res) item, id, element, index);
    }

    protected void setListItemFlag(final T item, final int id, final ModelObject element, final int index, final boolean flag) {
        setListItemFlag((Res) item, id, element, index, flag);
    }

    protected void addItem(final T item, final int id, final ActionRef ref) {
        superDescriptorFor(id, ItemDescriptor.class).addItem(item, id, ref);
    }

    protected void removeItem(final T item, final int id, final ActionRef ref) {
        removeItem((Res) item, id, ref);
    }

    // Dispatchers the kinds reach by super call under their own names, for the ids they don't
    // answer themselves: each goes to the super descriptor, as the dispatchers above do.

    protected void addFilter(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).addFilter(item, id, value);
    }

    protected void addListItemFlagged(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).addListItemFlagged(item, id, element, index, flag);
    }

    protected void addWindow(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).addWindow(item, id, value);
    }

    protected void applyActionValue(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).applyActionValue(item, id, value);
    }

    protected void applyBoolValue(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).applyBoolValue(item, id, value);
    }

    protected void applyItemAt(final Res item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).applyItemAt(item, id, element, index);
    }

    protected void applyItemAtFlag(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).applyItemAtFlag(item, id, element, index, flag);
    }

    protected void applyListActionDirect(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).applyListActionDirect(item, id, value);
    }

    protected void applyListValue(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).applyListValue(item, id, value);
    }

    protected void applyReferenceValue(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).applyReferenceValue(item, id, value);
    }

    protected void applyUuidValue(final Res item, final int id, final java.util.UUID value) {
        superDescriptorFor(id, ItemDescriptor.class).applyUuidValue(item, id, value);
    }

    protected void assignBooleanField(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).assignBooleanField(item, id, value);
    }

    protected void assignDoubleField(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).assignDoubleField(item, id, value);
    }

    protected void assignLongField(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).assignLongField(item, id, value);
    }

    protected void assignModelInt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).assignModelInt(item, id, value);
    }

    /** assignModelInt for a model object, under the form the kinds override (MediaManagerParameters). */
    protected void assignModelInt(final ModelObject item, final int id, final int value) {
        assignModelInt((Res) item, id, value);
    }

    protected void assignObjectField(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).assignObjectField(item, id, value);
    }

    protected void attachBooleanValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).attachBooleanValue(item, id, value);
    }

    protected void bindLongProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindLongProperty(item, id, value);
    }

    protected void bindProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindProperty(item, id, value);
    }

    protected void clearFilters(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearFilters(item, id);
    }

    protected void clearListSetting(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearListSetting(item, id);
    }

    protected void clearValue(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearValue(item, id);
    }

    protected void clearWindows(final Res item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearWindows(item, id);
    }

    protected void connectProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).connectProperty(item, id, value);
    }

    protected void detachBooleanValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).detachBooleanValue(item, id, value);
    }

    protected void emitBlobValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).emitBlobValue(item, id, value);
    }

    protected void emitBoolObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).emitBoolObjectValue(item, id, value);
    }

    protected void emitNullableValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).emitNullableValue(item, id, value);
    }

    protected void emitObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).emitObjectValue(item, id, value);
    }

    protected int findItemIndex(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).findItemIndex(item, id, value);
    }


    protected ModelObject getFilterAt(final Res item, final int id, final int value) {
        return superDescriptorFor(id, ItemDescriptor.class).getFilterAt(item, id, value);
    }

    protected int getFilterCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getFilterCount(item, id);
    }

    protected List getFilters(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getFilters(item, id);
    }


    protected ModelObject getWindow(final Res item, final int id, final int value) {
        return superDescriptorFor(id, ItemDescriptor.class).getWindow(item, id, value);
    }

    protected int getWindowCount(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getWindowCount(item, id);
    }

    protected List getWindowList(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getWindowList(item, id);
    }

    protected int indexOfFilter(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfFilter(item, id, value);
    }

    protected int indexOfWindow(final Res item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfWindow(item, id, value);
    }

    protected Object invokeSettingsCategory(final Res item, final int id, final List value) {
        return superDescriptorFor(id, ItemDescriptor.class).invokeSettingsCategory(item, id, value);
    }

    protected void moveListElement(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).moveListElement(item, id, element, index, flag);
    }

    protected void observeName(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).observeName(item, id, value);
    }

    protected void pushObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).pushObjectValue(item, id, value);
    }

    protected boolean readBoolValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readBoolValue(item, id);
    }

    protected int readCountValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readCountValue(item, id);
    }

    protected double readDoubleField(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readDoubleField(item, id);
    }

    protected ModelObject readItemValue(final Res item, final int id, final int index) {
        return superDescriptorFor(id, ItemDescriptor.class).readItemValue(item, id, index);
    }

    protected List readListValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readListValue(item, id);
    }

    protected int readModelInt(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readModelInt(item, id);
    }

    /** readModelInt for a model object, under the form the kinds override (MediaManagerParameters). */
    protected int readModelInt(final ModelObject item, final int id) {
        return readModelInt((Res) item, id);
    }


    protected ModelObject readReferenceValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readReferenceValue(item, id);
    }

    protected java.util.UUID readUuidValue(final Res item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readUuidValue(item, id);
    }

    protected void refreshProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).refreshProperty(item, id, value);
    }

    protected void removeFilter(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).removeFilter(item, id, value);
    }

    protected void removeListAction(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).removeListAction(item, id, value);
    }

    protected void removeWindow(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).removeWindow(item, id, value);
    }

    protected void setBindings(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).setBindings(item, id, value);
    }

    protected void setBooleanValueFromBase(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).setBooleanValueFromBase(item, id, value);
    }

    protected void setDefaultParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setDefaultParameterValue(item, id, value);
    }

    protected void setDoubleValueFromDouble(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).setDoubleValueFromDouble(item, id, value);
    }

    protected void setEvent(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).setEvent(item, id, value);
    }

    protected void setEventCallback(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setEventCallback(item, id, value);
    }

    protected void setEventListener(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setEventListener(item, id, value);
    }

    protected void setFilterAt(final Res item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setFilterAt(item, id, element, index);
    }

    protected void setFilterAt(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setFilterAt(item, id, element, index, flag);
    }

    protected void setFilters(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).setFilters(item, id, value);
    }

    protected void setFlagValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setFlagValue(item, id, value);
    }

    protected void setIntValueAlt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntValueAlt(item, id, value);
    }

    protected void setIntValueFromBase(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntValueFromBase(item, id, value);
    }

    protected void setIntValueFromInt(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntValueFromInt(item, id, value);
    }

    protected void setListAction(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).setListAction(item, id, value);
    }

    protected void setModulationSource(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setModulationSource(item, id, value);
    }

    protected void setNameLabel(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setNameLabel(item, id, value);
    }

    protected void setNameText(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setNameText(item, id, value);
    }

    protected void setObjectAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAlt(item, id, value);
    }

    protected void setObjectAltFromObject(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAltFromObject(item, id, value);
    }

    protected void setObjectAltProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAltProperty(item, id, value);
    }

    protected void setObjectAltValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectAltValue(item, id, value);
    }

    protected void setObjectValueAlt(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectValueAlt(item, id, value);
    }

    protected void setObjectValueAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectValueAlt(item, id, value);
    }

    protected void setObjectValueFromBase(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setObjectValueFromBase(item, id, value);
    }

    protected void setParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameter(item, id, value);
    }

    protected void setParameterField(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterField(item, id, value);
    }

    protected void setParameterProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setParameterProperty(item, id, value);
    }

    protected void setReference(final Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, ItemDescriptor.class).setReference(item, id, value);
    }

    protected void setSignalEnabled(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalEnabled(item, id, value);
    }

    protected void setSignalFlag(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalFlag(item, id, value);
    }

    protected void setSignalObject(final Res item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).setSignalObject(item, id, value);
    }

    protected void setStringValueFromString(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setStringValueFromString(item, id, value);
    }

    protected void setTextValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTextValue(item, id, value);
    }

    protected void setTextValueAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTextValueAlt(item, id, value);
    }

    protected void setTextValueAt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTextValueAt(item, id, value);
    }

    protected void setTextValueAtAlt(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTextValueAtAlt(item, id, value);
    }

    protected void setTextValueFromBase(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTextValueFromBase(item, id, value);
    }

    protected void setTextValueLate(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTextValueLate(item, id, value);
    }

    protected void setTrackDefaultValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackDefaultValue(item, id, value);
    }

    protected void setTrackParameterValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackParameterValue(item, id, value);
    }

    protected void setTrackRef(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setTrackRef(item, id, value);
    }

    protected void setValueProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setValueProperty(item, id, value);
    }

    protected void setWindow(final Res item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setWindow(item, id, element, index);
    }

    protected void setWindowWithFlag(final Res item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setWindowWithFlag(item, id, element, index, flag);
    }

    protected void storeBoolValue(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).storeBoolValue(item, id, value);
    }

    protected void storeIntValue(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).storeIntValue(item, id, value);
    }

    protected void storeItem(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).storeItem(item, id, value);
    }

    protected void setItem(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, ItemDescriptor.class).setItem(item, id, value);
    }

    public void attachSource(final Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ItemDescriptor.class).attachSource(item, id, listener);
    }

    protected void setDirect(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).setDirect(item, id, value);
    }

    // The same accessors for event lanes and timed containers, the items of the timeline kinds:
    // each does what its Res form does.

    public Object invoke(final AbstractEventLane lane, final int id, final List args) {
        return invoke((Res) lane, id, args);
    }

    public void bindSource(final AbstractEventLane lane, final int id, final ParameterValue source) {
        bindSource((Res) lane, id, source);
    }

    public void attachSource(final AbstractEventLane lane, final int id, final ParameterValue listener) {
        attachSource((Res) lane, id, listener);
    }

    public void setDouble(final AbstractEventLane lane, final int id, final double value) {
        setDouble((Res) lane, id, value);
    }

    public double getDouble(final AbstractEventLane lane, final int id) {
        return getDouble((Res) lane, id);
    }

    protected void setDirect(final AbstractEventLane lane, final int id, final double value) {
        setDirect((Res) lane, id, value);
    }

    public Object invoke(final TimedContainer container, final int id, final List args) {
        return invoke((Res) container, id, args);
    }

    public void bindSource(final TimedContainer container, final int id, final ParameterValue source) {
        bindSource((Res) container, id, source);
    }

    public void attachSource(final TimedContainer container, final int id, final ParameterValue listener) {
        attachSource((Res) container, id, listener);
    }

    public void setDouble(final TimedContainer container, final int id, final double value) {
        setDouble((Res) container, id, value);
    }

    public double getDouble(final TimedContainer container, final int id) {
        return getDouble((Res) container, id);
    }

    protected void setDirect(final TimedContainer container, final int id, final double value) {
        setDirect((Res) container, id, value);
    }

    protected void storeObjectValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).storeObjectValue(item, id, value);
    }

    protected void storeStringValue(final Res item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).storeStringValue(item, id, value);
    }

    protected void storeUuidValue(final Res item, final int id, final java.util.UUID value) {
        superDescriptorFor(id, ItemDescriptor.class).storeUuidValue(item, id, value);
    }

    protected void storeWindows(final Res item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).storeWindows(item, id, value);
    }

    protected void unbindLongProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).unbindLongProperty(item, id, value);
    }

    protected void unbindProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).unbindProperty(item, id, value);
    }

    protected void updateBooleanProperty(final Res item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).updateBooleanProperty(item, id, value);
    }

    protected void updateDoubleProperty(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).updateDoubleProperty(item, id, value);
    }

    protected void updateLongProperty(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).updateLongProperty(item, id, value);
    }

    protected void updateParameter(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).updateParameter(item, id, value);
    }

    protected void writeActionValue(final Res item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).writeActionValue(item, id, value);
    }

    protected void writeDoubleProperty(final Res item, final int id, final double value) {
        superDescriptorFor(id, ItemDescriptor.class).writeDoubleProperty(item, id, value);
    }

    protected void writeLongProperty(final Res item, final int id, final long value) {
        superDescriptorFor(id, ItemDescriptor.class).writeLongProperty(item, id, value);
    }

    protected void writeUuidValue(final Res item, final int id, final java.util.UUID value) {
        superDescriptorFor(id, ItemDescriptor.class).writeUuidValue(item, id, value);
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    protected void setIntField(final ResObject item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).setIntField(item, id, value);
    }

    public int getIntField(final ResObject item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getIntField(item, id);
    }

    protected void writeIntField(final Res item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).writeIntField(item, id, value);
    }

    protected void setName(final T item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setName(item, id, value);
    }

    public String getName(final T item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getName(item, id);
    }

    public void setNameText(final T item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setNameText(item, id, value);
    }

    public void setNameLabel(final T item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).setNameLabel(item, id, value);
    }

    public void bindName(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).bindName(item, id, value);
    }

    public void observeName(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).observeName(item, id, value);
    }

    protected void setFilters(final T item, final int id, final List value) {
        superDescriptorFor(id, ItemDescriptor.class).setFilters(item, id, value);
    }

    public List getFilters(final T item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getFilters(item, id);
    }

    public int getFilterCount(final T item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).getFilterCount(item, id);
    }

    public ModelObject getFilterAt(final T item, final int id, final int value) {
        return superDescriptorFor(id, ItemDescriptor.class).getFilterAt(item, id, value);
    }

    public int indexOfFilter(final T item, final int id, final ModelObject value) {
        return superDescriptorFor(id, ItemDescriptor.class).indexOfFilter(item, id, value);
    }

    protected void setFilterAt(final T item, final int id, final ModelObject element, final int index) {
        superDescriptorFor(id, ItemDescriptor.class).setFilterAt(item, id, element, index);
    }

    protected void setFilterAt(final T item, final int id, final ModelObject element, final int index, final boolean flag) {
        superDescriptorFor(id, ItemDescriptor.class).setFilterAt(item, id, element, index, flag);
    }

    protected void clearFilters(final T item, final int id) {
        superDescriptorFor(id, ItemDescriptor.class).clearFilters(item, id);
    }

    protected void addFilter(final T item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).addFilter(item, id, value);
    }

    protected void removeFilter(final T item, final int id, final ActionRef value) {
        superDescriptorFor(id, ItemDescriptor.class).removeFilter(item, id, value);
    }

    protected Object createEvent(final T item, final int id, final Object[] value) {
        return superDescriptorFor(id, ItemDescriptor.class).createEvent(item, id, value);
    }

    protected void setEvent(final T item, final int id, final Object value) {
        superDescriptorFor(id, ItemDescriptor.class).setEvent(item, id, value);
    }

    protected void setEventListener(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setEventListener(item, id, value);
    }

    protected void setEventCallback(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).setEventCallback(item, id, value);
    }

    // The life-cycle steps of the control surface kinds under their own names, and the dispatchers
    // they override for items of the kind's own class T. Each does what its Res form does; an id
    // that no Res form answers goes to the super descriptor.

    public void registerParams() {
        initialize();
    }

    public void addProperties() {
        initialize();
    }

    public void buildSettings() {
        initialize();
    }

    public void onLoad() {
        load();
    }

    /** Whether the items of the kind start enabled; kinds are unless they say otherwise. */
    public boolean isEnabledByDefault() {
        return true;
    }

    /** The key the kind's state is kept under in its document: the kind's name. */
    public String getDocumentKey() {
        return getName();
    }

    /** A new state item of this kind, as createRes() makes it. */
    protected T createState() {
        return createRes();
    }

    protected T newState() {
        return createState();
    }

    protected void applyIntValue(final T item, final int id, final int value) {
        applyIntValue((Res) item, id, value);
    }

    public int readIntValue(final T item, final int id) {
        return readIntValue((Res) item, id);
    }

    public void writeIntValue(final T item, final int id, final int value) {
        superDescriptorFor(id, ItemDescriptor.class).writeIntValue(item, id, value);
    }

    public void storeIntValue(final T item, final int id, final int value) {
        storeIntValue((Res) item, id, value);
    }

    public void writeObjectValue(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ItemDescriptor.class).writeObjectValue(item, id, value);
    }

    public void applyObjectValue(final T item, final int id, final ParameterValue value) {
        applyObjectValue((Res) item, id, value);
    }

    /** applyObjectValue for a value given as a parameter value, as {@link #applyObjectValue(Res, int, Object)}. */
    protected void applyObjectValue(final Res item, final int id, final ParameterValue value) {
        applyObjectValue(item, id, (Object) value);
    }

    protected void applyStringValue(final T item, final int id, final String value) {
        applyStringValue((Res) item, id, value);
    }

    public String readStringValue(final T item, final int id) {
        return superDescriptorFor(id, ItemDescriptor.class).readStringValue(item, id);
    }

    public void writeStringValue(final T item, final int id, final String value) {
        superDescriptorFor(id, ItemDescriptor.class).writeStringValue(item, id, value);
    }

    public void storeStringValue(final T item, final int id, final String value) {
        storeStringValue((Res) item, id, value);
    }

    public void storeObjectValue(final T item, final int id, final ParameterValue value) {
        storeObjectValue((Res) item, id, value);
    }

    public void emitObjectValue(final T item, final int id, final ParameterValue value) {
        emitObjectValue((Res) item, id, value);
    }

    protected void applyUuidValue(final T item, final int id, final java.util.UUID value) {
        applyUuidValue((Res) item, id, value);
    }

    public java.util.UUID readUuidValue(final T item, final int id) {
        return readUuidValue((Res) item, id);
    }

    public void writeUuidValue(final T item, final int id, final java.util.UUID value) {
        writeUuidValue((Res) item, id, value);
    }

    public void storeUuidValue(final T item, final int id, final java.util.UUID value) {
        storeUuidValue((Res) item, id, value);
    }

    public void pushObjectValue(final T item, final int id, final ParameterValue value) {
        pushObjectValue((Res) item, id, value);
    }

    public void emitBlobValue(final T item, final int id, final ParameterValue value) {
        emitBlobValue((Res) item, id, value);
    }

    protected void applyBoolValue(final T item, final int id, final boolean value) {
        applyBoolValue((Res) item, id, value);
    }

    public boolean readBoolValue(final T item, final int id) {
        return readBoolValue((Res) item, id);
    }

    public void writeBoolValue(final T item, final int id, final boolean value) {
        superDescriptorFor(id, ItemDescriptor.class).writeBoolValue(item, id, value);
    }

    public void storeBoolValue(final T item, final int id, final boolean value) {
        storeBoolValue((Res) item, id, value);
    }

    public void emitBoolObjectValue(final T item, final int id, final ParameterValue value) {
        emitBoolObjectValue((Res) item, id, value);
    }

    public void emitNullableValue(final T item, final int id, final ParameterValue value) {
        emitNullableValue((Res) item, id, value);
    }

    protected void applyReferenceValue(final T item, final int id, final ModelObject value) {
        applyReferenceValue((Res) item, id, value);
    }

    public ModelObject readReferenceValue(final T item, final int id) {
        return readReferenceValue((Res) item, id);
    }

    protected void applyListValue(final T item, final int id, final List value) {
        applyListValue((Res) item, id, value);
    }

    public List readListValue(final T item, final int id) {
        return readListValue((Res) item, id);
    }

    public int readCountValue(final T item, final int id) {
        return readCountValue((Res) item, id);
    }

    public ModelObject readItemValue(final T item, final int id, final int index) {
        return readItemValue((Res) item, id, index);
    }

    public int findItemIndex(final T item, final int id, final ModelObject value) {
        return findItemIndex((Res) item, id, value);
    }

    protected void applyItemAt(final T item, final int id, final ModelObject element, final int index) {
        applyItemAt((Res) item, id, element, index);
    }

    protected void applyItemAtFlag(final T item, final int id, final ModelObject element, final int index, final boolean flag) {
        applyItemAtFlag((Res) item, id, element, index, flag);
    }

    protected void clearValue(final T item, final int id) {
        clearValue((Res) item, id);
    }

    protected void applyActionValue(final T item, final int id, final ActionRef value) {
        applyActionValue((Res) item, id, value);
    }

    protected void writeActionValue(final T item, final int id, final ActionRef value) {
        writeActionValue((Res) item, id, value);
    }

    public Object invokeSettingsCategory(final T item, final int id, final List value) {
        return invokeSettingsCategory((Res) item, id, value);
    }
}
