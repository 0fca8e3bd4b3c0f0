package unnamed;

/**
 * A selector that toggles a value between a few options (the two states of a mode, for one), each
 * shown as a button of its own.
 */
public class ToggleSelector extends ChoiceSelector {

    public static ToggleSelector create(final KeyHandle model, final ChoiceSource options) {
        final ToggleSelector selector = new ToggleSelector();
        selector.init(model, options);
        return selector;
    }

    protected ToggleSelector() {
    }
}
