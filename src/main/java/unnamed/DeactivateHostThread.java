package unnamed;

/**
 * Deactivates a host's activation off the UI thread through the licence manager's deactivate, the
 * one deactivation the manager offers (it drops this computer's activation, as stopping the trial
 * does); then the panel shows its activation page again.
 */
class DeactivateHostThread extends StopTrialThread
{
    /** The activation the user chose to deactivate. */
    final HostActivation host;

    DeactivateHostThread(final LicenseActivationPanel panel, final String name, final HostActivation host) {
        super(panel, name);
        this.host = host;
    }
}
