/*
 * Keeps the activation settings passed to the constructor in a protected field.
 */
package unnamed;

public class RenewPlanAction {
    protected ActivationSettings activationSettings;

    public RenewPlanAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }
}
