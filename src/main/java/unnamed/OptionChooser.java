package unnamed;

/**
 * A widget that offers a fixed set of options for a value and sets the value to the one chosen.
 */
public class OptionChooser extends Target
{
    private final KeyHandle value;
    private final Object[] options;
    private LabelProvider labelProvider;

    protected OptionChooser(final KeyHandle value, final Object[] options) {
        this.value = value;
        this.options = options;
    }

    public static OptionChooser create(final KeyHandle value, final Object[] options) {
        return new OptionChooser(value, options);
    }

    public void setLabelProvider(final LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    /**
     * Chooses the option at the given position.
     */
    public void choose(final int index) {
        value.setValue(options[index]);
    }
}
