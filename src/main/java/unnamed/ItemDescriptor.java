package unnamed;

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
            superDescriptor.collectProperties(list);
        }
    }

    protected void collectParameters(final List list) {
        collectProperties(list);
    }

    protected final void addProperty(final ItemFactory member, final List list) {
        list.add(member);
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

    protected final void addMember(final ItemFactory member, final List list) {
        addProperty(member, list);
    }

    protected final void addItem(final ItemFactory member, final List list) {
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
            collectProperties(list);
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
}
