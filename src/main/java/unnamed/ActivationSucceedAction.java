/*
 * Keeps the activation settings given at construction in a protected field.
 */
package unnamed;

public class ActivationSucceedAction {
    protected ActivationSettings activationSettings;

    public ActivationSucceedAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }
}
