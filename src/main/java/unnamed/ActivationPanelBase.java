package unnamed;

import com.drarovan.flt.app.App;

/**
 * Base of the activation panels (TrialActivationPanel): a dialog panel that its panel widget's
 * descriptor (TrialPanelWidget) reads and writes as a widget state with numeric and toggle
 * properties. Activation panels are modal, as the activation overview panel is.
 */
public abstract class ActivationPanelBase extends DialogPanel implements NumericWidgetState, ToggleWidgetState {

    /** The days left of the trial, as the panel shows them. */
    private int trialDays;
    /** Whether the trial is valid, as the application's activation state said at the last update. */
    private boolean trialValid;
    /** Whether the panel offers the demo, as the last update was told. */
    private boolean demoButtonEnabled;

    protected ActivationPanelBase() {
    }

    /**
     * Brings the panel's trial state up to date from the application's activation state; the
     * check that state holds stays where it is, the panel only reads it.
     */
    protected void updateState(final boolean isDemoButtonEnabled) {
        this.demoButtonEnabled = isDemoButtonEnabled;
        this.trialValid = App.getInstance().getActivationState().getTrialValid().getBoolValue();
    }

    protected boolean isTrialValid() {
        return trialValid;
    }

    protected int getTrialDays() {
        return trialDays;
    }

    protected void setTrialDays(final int trialDays) {
        this.trialDays = trialDays;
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
