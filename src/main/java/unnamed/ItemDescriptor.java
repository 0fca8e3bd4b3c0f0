package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes one kind of model item: its name and id, the members (properties, lists, actions)
 * it declares, the class of its instances and how they are made. Subclasses declare their
 * members in {@link #collectProperties(List)}, after those of the super descriptor.
 * <p>
 * Subclasses call the list-building and life-cycle steps under several names; each such name
 * leads to the one step it stands for.
 */
public abstract class ItemDescriptor<T> extends ItemFactory {
    private ItemDescriptor<?> superDescriptor;
    private List<ItemFactory> properties;
    private boolean finished;

    protected ItemDescriptor(final String name, final int id) {
        super(name, id);
    }

    protected ItemDescriptor(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }

    public ItemDescriptor<?> getSuperDescriptor() {
        return superDescriptor;
    }

    public void setSuperDescriptor(final ItemDescriptor<?> superDescriptor) {
        this.superDescriptor = superDescriptor;
        reset();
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

    protected void collect(final ItemDescriptor<?> parent) {
        register(parent);
    }

    protected void setDefaults(final ItemDescriptor<?> parent) {
        register(parent);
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
    private void collectMembers(final List list) {
        collectProperties(list);
        collectParameters(list);
        addParameters(list);
        addProperties(list);
        collectFields(list);
        addFields(list);
        collectSettings(list);
        addSettings(list);
        addPreferences(list);
        collectItems(list);
        addChildren(list);
        collectAttributes(list);
        populateProperties(list);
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

    protected final void addProperty(final ItemFactory member, final List list) {
        if (!list.contains(member)) {
            list.add(member);
        }
    }

    protected final void addParameter(final ItemFactory member, final List list) {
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

    protected final void collectParameter(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void collectProperty(final ItemFactory member, final List list) {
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

    public Class getResourceClass() {
        return getInstanceClass();
    }

    public Class getDataClass() {
        return getInstanceClass();
    }

    public Class getObjectClass() {
        return getInstanceClass();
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

    public void register() {
        initialize();
    }

    public void registerItems() {
        initialize();
    }

    public void populate() {
        initialize();
    }

    public void init() {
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

    public void activate() {
        finish();
    }

    /**
     * All members of this kind of item, in declaration order; collected on first use.
     */
    public List<ItemFactory> getProperties() {
        if (properties == null) {
            final List<ItemFactory> list = new ArrayList<>();
            collectMembers(list);
            properties = Collections.unmodifiableList(list);
        }
        return properties;
    }

    public ItemFactory findProperty(final int id) {
        for (final ItemFactory member : getProperties()) {
            if (member.getId() == id) {
                return member;
            }
        }
        return null;
    }

    public ItemFactory findProperty(final String name) {
        for (final ItemFactory member : getProperties()) {
            if (member.getName().equals(name)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Collects the members, so that the list is ready before the first item is made.
     */
    public void initialize() {
        getProperties();
    }

    /**
     * Drops the collected members; they are collected again on next use.
     */
    public void reset() {
        properties = null;
        finished = false;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * The class of the items this descriptor makes; null for a kind that has no instances of
     * its own.
     */
    public Class getInstanceClass() {
        return null;
    }

    public boolean isAbstract() {
        return getInstanceClass() == null;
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
            object.setDescriptor(this);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + getName(), e);
        }
    }

    protected ModelObject instantiate() {
        return createInstance();
    }

    protected ModelObject createObject() {
        return createInstance();
    }

    public String getTypeName() {
        return getName();
    }

    /**
     * The group the kind is listed under; by default none.
     */
    public String getCategory() {
        return null;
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

    public boolean isReadOnly() {
        return false;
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

    public <V> V getObjectProperty(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    public <V> V getObjectField(final Res item, final int id) {
        return getObjectValue(item, id);
    }

    protected void setObjectProperty(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
    }

    protected void setObjectField(final Res item, final int id, final Object value) {
        setObjectValue(item, id, value);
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
        setObjectValue(item, id, null);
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

    // Making a new item, under the names the subclasses use.

    protected ModelObject createModel() {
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

    protected ModelObject newObject() {
        return createInstance();
    }

    protected ModelObject createRecord() {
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

    public int getIntValue(final ModelObject item, final int id) {
        return getIntValue((Res) item, id);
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

    public boolean isEngine() {
        return isEngineObject();
    }

    public boolean isInstantiable() {
        return !isAbstract();
    }

    /** The module path the kind is listed under, as its category gives it. */
    public String getCategoryPath() {
        return getCategory();
    }

    protected void initDefaults() {
        initialize();
    }

    public void loadDefaults() {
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

    public void putObjectValue(final Res item, final int id, final ModelObject value) {
        setObjectValue(item, id, value);
    }

    protected void applyObjectProperty(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void applyObject(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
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

    public int readIntProperty(final ModelObject item, final int id) {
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

    protected void addSignalObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    protected void removeSignalObserver(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }
}
