/*
 * Holds either an activation panel or activation settings, set by whichever constructor ran; the
 * other field stays null.
 */
package unnamed;

public class LaunchAppAction {
    protected ActivationPanel activationPanel;

    protected ActivationSettings activationSettings;

    public LaunchAppAction(ActivationPanel activationPanel)
    {
        this.activationPanel = activationPanel;
    }

    public LaunchAppAction(ActivationSettings activationSettings)
    {
        this.activationSettings = activationSettings;
    }
}
