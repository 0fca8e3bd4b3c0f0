/*
 * Stores the activation panel it is built with; no other behavior.
 */
package unnamed;

public class SignOutAction {
    protected ActivationPanel activationPanel;

    public SignOutAction(ActivationPanel activationPanel)
    {
        this.activationPanel = activationPanel;
    }
}
