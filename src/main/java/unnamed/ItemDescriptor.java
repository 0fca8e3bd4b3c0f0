package unnamed;

import com.drarovan.ramona.core.ModelObject;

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
     * Makes a new, empty item through the instance class's no-argument constructor.
     */
    protected ModelObject createInstance() {
        final Class type = getInstanceClass();
        if (type == null) {
            throw new IllegalStateException(getName() + " has no instances");
        }
        try {
            return (ModelObject) type.getDeclaredConstructor().newInstance();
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
}
