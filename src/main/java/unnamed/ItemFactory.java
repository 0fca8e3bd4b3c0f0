package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of the model's named members: item descriptors and the parameters, settings and actions
 * they declare. Each has a name, a numeric id, the descriptor that declares it, its flags and a
 * set of named attributes (such as "not_engine") read by the engine and the editors.
 */
public abstract class ItemFactory {
    private String name;
    private final int id;
    private final ItemFactory owner;
    protected final int flags;
    private final Map<String, Object> attributes = new HashMap<>();

    protected ItemFactory(final String name) {
        this(name, 0, null, 0);
    }

    protected ItemFactory(final String name, final int id) {
        this(name, id, null, 0);
    }

    protected ItemFactory(final String name, final int id, final ItemFactory owner, final int flags) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    /** Names the item anew, as a kind does in its set-up (ShortcutMappingType). */
    public void setName(final String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** The id of this item as a type, as its members name their owner class. */
    public int getClassId() {
        return id;
    }

    /**
     * The descriptor that declares this member, or null for a descriptor itself.
     */
    public ItemFactory getDeclaringItem() {
        return owner;
    }

    /**
     * The members this item declares, in declaration order. A plain member declares none; types
     * and descriptors list theirs.
     */
    public List<?> getProperties() {
        return Collections.emptyList();
    }

    /**
     * Makes the item ready once the whole schema is known: its members are collected.
     */
    public void initialize() {
        getProperties();
    }

    /**
     * The module the item belongs to: that of the item that declares it. Types know their module
     * themselves.
     */
    public ModuleBase getModule() {
        return owner == null ? null : owner.getModule();
    }

    /**
     * What holds the members of this item: for a member, that of the item that declares it.
     * Types hold their members themselves.
     */
    public MemberHolder getMemberHolder() {
        return owner == null ? null : owner.getMemberHolder();
    }

    /**
     * An item is a subtype of itself alone; types are also subtypes of their supertypes.
     */
    public boolean isSubtypeOf(final Owner other) {
        return equals(other);
    }

    public int getFlags() {
        return flags;
    }

    public boolean hasFlag(final int flag) {
        return (flags & flag) == flag;
    }

    /**
     * True for a type whose objects are dropped rather than kept, so that their changes make no
     * undo steps. Types are kept unless they say otherwise.
     */
    public boolean isTransient() {
        return false;
    }

    public String getQualifiedName() {
        return owner == null ? name : owner.getQualifiedName() + "." + name;
    }

    public Object getAttribute(final String key) {
        return attributes.get(key);
    }

    public boolean hasAttribute(final String key) {
        return attributes.containsKey(key);
    }

    /**
     * True when the attribute is set to Boolean.TRUE, as "not_engine" is for members the engine
     * never sees.
     */
    public boolean isAttributeSet(final String key) {
        return Boolean.TRUE.equals(attributes.get(key));
    }

    /**
     * A tag of the member is an attribute set to true, such as "per_engine" for what only the
     * engine needs.
     */
    public boolean hasTag(final String key) {
        return isAttributeSet(key);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttribute(final String key, final Object value) {
        attributes.put(key, value);
    }

    // The declarations set attributes under several names; all of them land in the same map.

    public void setProperty(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void putProperty(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void putAttribute(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void addAttribute(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void setOption(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void putOption(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void putSetting(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void setFlag(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void setFuzzy(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void set(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void setValue(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void addParameter(final String key, final Object value) {
        setAttribute(key, value);
    }

    public void initialize(final String key, final Object value) {
        setAttribute(key, value);
    }

    @Override
    public String toString() {
        return getQualifiedName();
    }

    /**
     * What is known about an item that a source lists under the name and category, made from the
     * entry with the given label id.
     */
    public static ItemInfo create(final ItemSource source, final String name, final String category, final int labelId) {
        return new DeviceItemInfo(source, name, category, labelId);
    }
}
