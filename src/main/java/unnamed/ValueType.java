package unnamed;

import com.drarovan.ramona.core.ValueObject;

import java.util.Collections;
import java.util.List;

/**
 * Descriptor of a kind of value object, one of the engine protocol module's elements: registered
 * under a name and number, set up with its parent types, and giving the value object that stands
 * for the kind by default.
 */
public abstract class ValueType<T> extends ItemDescriptor<T> {
    /**
     * The parent types of a value type that derives from no other: no base value type is declared,
     * so such a type is a root.
     */
    public static final List<ValueType> BASE_TYPES = Collections.emptyList();

    private ValueObject defaultValueObject;

    /** The value type of the signals and actions that give no value (none). */
    public static VoidType INSTANCE_NONE() {
        return VoidType.instance();
    }

    protected ValueType(final String name, final int id) {
        super(name, id);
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
