package unnamed;

/**
 * A button that drops down the choices of a value (the constants of an enum, say) and shows each
 * with the label its label provider gives.
 */
public class ChoiceButton extends Target {
    private final Object value;
    private final Object[] choices;
    private LabelProvider labelProvider;

    public ChoiceButton(final Object value, final Object[] choices) {
        this.value = value;
        this.choices = choices;
    }

    public static ChoiceButton create(final Object value, final Object[] choices) {
        return new ChoiceButton(value, choices);
    }

    /** The value whose choice the button shows and sets. */
    public Object getValue() {
        return value;
    }

    public Object[] getChoices() {
        return choices;
    }

    public LabelProvider getLabelProvider() {
        return labelProvider;
    }

    public void setLabelProvider(final LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        invalidate();
    }
}
