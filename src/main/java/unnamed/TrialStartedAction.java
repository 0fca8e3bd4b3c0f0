/*
 * Keeps the activation panel it is given in a protected field.
 */
package unnamed;

public class TrialStartedAction {
    protected ActivationPanel activationPanel;

    public TrialStartedAction(ActivationPanel activationPanel)
    {
        this.activationPanel = activationPanel;
    }
}
