package unnamed;

/**
 * The action of the trial activation panel for registering a serial number.
 */
public class RegisterSerialAction {
    protected final TrialActivationPanel trialActivationPanel;

    public RegisterSerialAction(TrialActivationPanel trialActivationPanel)
    {
        this.trialActivationPanel = trialActivationPanel;
    }

    public TrialActivationPanel getPanel()
    {
        return trialActivationPanel;
    }
}
