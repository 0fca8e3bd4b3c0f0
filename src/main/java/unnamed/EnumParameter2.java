package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

/**
 * A property declared by an item descriptor that takes one option of an enumeration setting type.
 */
public class EnumParameter2 extends ObservableMember {
    private final BaseSetting enumType;
    private final NamedBinding defaultValue;

    public EnumParameter2(final String name, final int id, final ItemFactory owner, final BaseSetting enumType,
                          final NamedBinding defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.enumType = enumType;
        this.defaultValue = defaultValue;
    }

    public BaseSetting getEnumType() {
        return enumType;
    }

    /**
     * The declared default, or the first option when none is declared.
     */
    public NamedBinding getDefaultValue() {
        if (defaultValue == null && enumType != null && enumType.getOptionCount() > 0) {
            return enumType.getOptions()[0];
        }
        return defaultValue;
    }

    /**
     * The option the object has, kept in the object; the default until one is set.
     */
    @Override
    public Object getValue(final ModelObject object) {
        final Object value = object.getMemberValue(getId());
        return value == null ? getDefaultValue() : value;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void addListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).add(listener);
    }

    @Override
    public void removeListener(final ModelObject object, final ParameterValue listener) {
        object.getValueListeners(getId()).remove(listener);
    }
}
