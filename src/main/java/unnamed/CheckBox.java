package unnamed;

/**
 * A check box with a label; it shows and sets a boolean value.
 */
public class CheckBox extends Target
{
    private final String label;
    private final KeyHandle value;

    protected CheckBox(final String label, final KeyHandle value) {
        this.label = label;
        this.value = value;
    }

    public static CheckBox create(final String label, final KeyHandle value) {
        return new CheckBox(label, value);
    }

    public boolean isChecked() {
        return Boolean.TRUE.equals(value.getValue());
    }

    public void toggle() {
        value.setValue(Boolean.valueOf(!isChecked()));
    }
}
