package unnamed;

/**
 * The action of the trial activation panel for buying a licence.
 */
public class BuyAction {
    protected final TrialActivationPanel trialActivationPanel;

    public BuyAction(TrialActivationPanel trialActivationPanel)
    {
        this.trialActivationPanel = trialActivationPanel;
    }

    public TrialActivationPanel getPanel()
    {
        return trialActivationPanel;
    }
}
