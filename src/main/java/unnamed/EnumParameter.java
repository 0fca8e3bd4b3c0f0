package unnamed;

/**
 * A live enum parameter of a device (AccentRate extends it, MultiphaseLfo creates one, DeviceConverter
 * maps it among a device's parameters). Its body is still the descriptor member only because it is in
 * the build's includes while the live parameter classes don't compile yet; the descriptors that
 * declare enum members (FileReferenceSchema, ResamplerAtom) use EnumParameter2 itself.
 */
public class EnumParameter extends Component2 implements Lock {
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

    /** Set once a create method has finished making the live parameter. */
    private boolean created;

    /** A live parameter that a subclass's create method sets up (AccentRate): no option yet. */
    protected EnumParameter() {
        this(null, 0, null, null, null, 0);
    }

    /** The first step of a create method: the parameter offers no option yet and sits at the first. */
    protected void initEnumParameter() {
        choices = null;
        valueIndex = 0;
        created = false;
    }

    /** Takes the options {@link #getDefaultUnit()} gives and selects their default one. */
    protected void setUpChoices() {
        final ChoiceSet set = getDefaultUnit();
        choices = ChoiceList.of(set.getItems().toArray(), set.getDefaultIndex());
        valueIndex = choices.getDefaultIndex();
    }

    /** The options the parameter is set up with; a subclass names its own. */
    protected ChoiceSet getDefaultUnit() {
        return choices;
    }

    /** Ends the construction that a create method began. */
    public void finishCreation() {
        created = true;
    }

    /** Valid once created with its options, the selected index among them (or 0 while there is none). */
    public boolean validate() {
        return created && choices != null && valueIndex >= 0 && (valueIndex < choices.size() || valueIndex == 0);
    }

    /**
     * A live parameter that chooses among the options, made by the object that owns it (an LFO's
     * shape): it starts at the list's default option.
     */
    public static EnumParameter create(final ChoiceList choices, final Object owner) {
        final EnumParameter parameter = new EnumParameter(null, 0, null, null, choices.getDefault(), 0x100);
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

    /** {@link #setValueIndex} under the name the device converter calls it. */
    public void setValue(final int valueIndex) {
        setValueIndex(valueIndex);
    }
}
