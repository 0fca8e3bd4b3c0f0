package unnamed;

/**
 * The choice control shown as a row of buttons, one for each option; the button of the value's
 * option is pressed.
 */
public class ChoiceButtons extends ChoiceSelector {
    public static ChoiceButtons create(final KeyHandle model, final ChoiceSource options) {
        final ChoiceButtons buttons = new ChoiceButtons();
        buttons.init(model, options);
        return buttons;
    }

    protected ChoiceButtons() {
    }
}
