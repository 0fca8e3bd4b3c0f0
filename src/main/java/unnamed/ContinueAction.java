package unnamed;

/**
 * The action of the trial activation panel for continuing with the licence the panel found.
 */
public class ContinueAction {
    protected final TrialActivationPanel trialActivationPanel;

    public ContinueAction(TrialActivationPanel trialActivationPanel)
    {
        this.trialActivationPanel = trialActivationPanel;
    }

    public TrialActivationPanel getPanel()
    {
        return trialActivationPanel;
    }
}
