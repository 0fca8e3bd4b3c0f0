/*
 * Holds one of three owners, whichever its constructor was given; the other two fields stay null,
 * and nothing in the class reads any of them.
 */
package unnamed;

public class RunDemoAction {
    protected ActivationPanel activationPanel;

    protected ActivationSettings activationSettings;

    protected TrialActivationPanel trialActivationPanel;

    public RunDemoAction(ActivationPanel activationPanel)
    {
        this.activationPanel = activationPanel;
    }

    public RunDemoAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }

    public RunDemoAction(TrialActivationPanel trialActivationPanel)
    {
        this.trialActivationPanel = trialActivationPanel;
    }
}
