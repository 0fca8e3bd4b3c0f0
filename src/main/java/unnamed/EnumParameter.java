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
    private ChoiceList choices;
    private Object parameterOwner;

    public EnumParameter(final String name, final int id, final ItemFactory owner, final ItemFactory enumType,
                         final Object defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.enumType = enumType;
        this.defaultValue = defaultValue;
    }

    /**
     * A live parameter that chooses among the options, made by the object that owns it (an LFO's
     * shape): it starts at the list's default option.
     */
    public static EnumParameter create(final ChoiceList choices, final Object owner) {
        final EnumParameter parameter = new EnumParameter(null, 0, null, null, choices.getDefault(), 0);
        parameter.choices = choices;
        parameter.parameterOwner = owner;
        parameter.valueIndex = choices.getDefaultIndex();
        return parameter;
    }

    /** The options of a live parameter that {@link #create(ChoiceList, Object)} made, else null. */
    public ChoiceList getChoices() {
        return choices;
    }

    /** The object that owns a live parameter that {@link #create(ChoiceList, Object)} made, else null. */
    public Object getParameterOwner() {
        return parameterOwner;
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
