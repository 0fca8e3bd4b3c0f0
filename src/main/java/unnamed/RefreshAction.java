/*
 * Holds one of three owners, chosen by constructor: each constructor sets only its own field and
 * leaves the other two null, so users must check which is set.
 */
package unnamed;

public class RefreshAction {
    protected ActivationPanel activationPanel;

    protected ActivationSettings activationSettings;

    protected TrialActivationPanel trialActivationPanel;

    public RefreshAction(ActivationPanel activationPanel)
    {
        this.activationPanel = activationPanel;
    }

    public RefreshAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }

    public RefreshAction(TrialActivationPanel trialActivationPanel)
    {
        this.trialActivationPanel = trialActivationPanel;
    }
}
