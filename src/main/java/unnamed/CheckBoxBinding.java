package unnamed;

/** A check box's state over a value: the value it follows and the icons of its two states. */
public class CheckBoxBinding {
    private final KeyHandle key;
    private final String uncheckedIcon;
    private final String checkedIcon;

    public CheckBoxBinding(final KeyHandle key, final String uncheckedIcon, final String checkedIcon) {
        this.key = key;
        this.uncheckedIcon = uncheckedIcon;
        this.checkedIcon = checkedIcon;
    }

    public KeyHandle getKey() {
        return key;
    }

    /** The icon of the state the value is in. */
    public String getIcon() {
        return Boolean.TRUE.equals(key.getValue()) ? checkedIcon : uncheckedIcon;
    }
}
