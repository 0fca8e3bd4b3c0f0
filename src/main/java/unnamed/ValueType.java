package unnamed;

import com.drarovan.ramona.core.ValueObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of a kind of value object, one of the engine protocol module's elements: registered
 * under a name and number, set up with its parent types, and giving the value object that stands
 * for the kind by default. A value type is a resource type (the double settings' descriptor is
 * answered as both).
 */
public abstract class ValueType<T> extends ResType<T> {
    /** The value types made so far, by their number; declared first, as every type made below registers in it. */
    private static final Map<Integer, ValueType> BY_ID = new HashMap<>();

    /**
     * The parent types of a value type that derives from no other: no base value type is declared,
     * so such a type is a root.
     */
    public static final List<ValueType> BASE_TYPES = Collections.emptyList();

    /** The value type of tempo values; declared after BASE_TYPES, which its set-up reads. */
    public static final ValueType TEMPO = new TempoValueType();

    private ValueObject defaultValueObject;

    /** The value type of the signals and actions that give no value (none). */
    public static VoidType INSTANCE_NONE() {
        return VoidType.instance();
    }

    protected ValueType(final String name, final int id) {
        super(name, id);
        BY_ID.put(id, this);
    }

    /** The value type made under the number, or null when none is. */
    public static ValueType of(final int id) {
        return BY_ID.get(id);
    }

    @Override
    public void initialize() {
        initializeParents(BASE_TYPES);
    }

    /**
     * Sets the type up under the given parent types: the first becomes its super descriptor.
     */
    protected void initializeParents(final List parents) {
        if (!parents.isEmpty()) {
            setSuperDescriptor((ItemDescriptor<?>) parents.get(0));
        }
        super.initialize();
    }

    /** An internal type is not offered to the user. */
    public boolean isInternal() {
        return false;
    }

    public boolean isVisible() {
        return !isInternal();
    }

    /**
     * The value object that stands for this kind; created on first use.
     */
    public ValueObject getDefaultValueObject() {
        if (defaultValueObject == null) {
            defaultValueObject = createValueObject();
        }
        return defaultValueObject;
    }

    protected abstract ValueObject createValueObject();

    /**
     * The engine protocol module's start pass, after every element is initialized: the set-up is
     * finished.
     */
    public void start() {
        postInitialize();
    }

    /**
     * The protocol module's stop pass: the collected members are dropped.
     */
    public void stop() {
        reset();
    }
}
