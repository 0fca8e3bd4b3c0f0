package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A property declared by an item descriptor that takes one option of an enumeration setting type.
 */
public class EnumParameter2 extends Component2 {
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
}
