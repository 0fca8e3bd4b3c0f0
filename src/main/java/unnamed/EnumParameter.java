package unnamed;

/**
 * A live enum parameter of a device (AccentRate extends it, MultiphaseLfo creates one, DeviceConverter
 * maps it among a device's parameters). Its body is still the descriptor member only because it is in
 * the build's includes while the live parameter classes don't compile yet; the descriptors that
 * declare enum members (FileReferenceSchema, ResamplerAtom) use EnumParameter2 itself.
 */
public class EnumParameter extends Component2 {
    private final ItemFactory enumType;
    private final Object defaultValue;
    /** The index of the selected option among the enum type's options. */
    private int valueIndex;

    public EnumParameter(final String name, final int id, final ItemFactory owner, final ItemFactory enumType,
                         final Object defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.enumType = enumType;
        this.defaultValue = defaultValue;
    }

    public ItemFactory getEnumType() {
        return enumType;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public int getValueIndex() {
        return valueIndex;
    }

    public void setValueIndex(final int valueIndex) {
        this.valueIndex = valueIndex;
    }
}
