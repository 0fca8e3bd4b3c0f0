package unnamed;

/**
 * A boolean setting declared by a settings descriptor, with its default value.
 */
public class BooleanSetting extends Component2 {
    private final Boolean defaultValue;

    public BooleanSetting(final String name, final int id, final ItemFactory owner, final Boolean defaultValue, final int flags) {
        super(name, flags, owner, id);
        this.defaultValue = defaultValue;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }

    /**
     * The value of the setting where no object holds one: its default, false when it has none.
     */
    public boolean getBoolValue() {
        return defaultValue != null && defaultValue;
    }
}
