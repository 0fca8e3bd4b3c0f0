package unnamed;

/**
 * A menu item that shows a boolean value as its check mark and flips the value when chosen.
 */
public class ToggleMenuItem extends MenuItem {
    private final BooleanValue value;

    protected ToggleMenuItem(final String title, final BooleanValue value) {
        super(title, () -> value.setBoolValue(!value.getBoolValue()), true);
        this.value = value;
    }

    public static ToggleMenuItem of(final String title, final BooleanValue value) {
        return new ToggleMenuItem(title, value);
    }

    public BooleanValue getValue() {
        return value;
    }

    @Override
    public boolean isChecked() {
        return value.getBoolValue();
    }

    @Override
    public void setChecked(final boolean checked) {
        value.setBoolValue(checked);
    }
}
