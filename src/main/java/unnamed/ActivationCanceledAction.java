/*
 * Carries the activation settings given at construction in a protected field that subclasses can
 * read.
 */
package unnamed;

public class ActivationCanceledAction {
    protected ActivationSettings activationSettings;

    public ActivationCanceledAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }
}
