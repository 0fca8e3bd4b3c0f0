/*
 * Keeps the given activation settings in a protected field; it has no behavior.
 */
package unnamed;

public class ShowActivityAction {
    protected ActivationSettings activationSettings;

    public ShowActivityAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }
}
