/*
 * Keeps the activation panel given at construction in a protected field.
 */
package unnamed;

public class AddLicenseAction {
    protected ActivationPanel activationPanel;

    public AddLicenseAction(ActivationPanel activationPanel)
    {
        this.activationPanel = activationPanel;
    }
}
