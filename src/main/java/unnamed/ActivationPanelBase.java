package unnamed;

/**
 * Base of the activation panels (TrialActivationPanel): a dialog panel that its panel widget's
 * descriptor (TrialPanelWidget) reads and writes as a widget state with numeric and toggle
 * properties. Activation panels are modal, as the activation overview panel is.
 */
public abstract class ActivationPanelBase extends DialogPanel implements NumericWidgetState, ToggleWidgetState {

    protected ActivationPanelBase() {
    }

    @Override
    protected boolean isModal() {
        return true;
    }

    /** Whether the user can close the panel, under the name the activation panels give it. */
    protected abstract boolean isCloseable();

    @Override
    protected boolean isClosable() {
        return isCloseable();
    }
}
