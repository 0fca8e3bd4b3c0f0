package unnamed;

import com.drarovan.flt.app.Application;

/**
 * Deactivates a host's activation off the UI thread through the licence manager's deactivate, the
 * one deactivation the manager offers (it drops this computer's activation); then the panel shows
 * its activation page again.
 */
class DeactivateHostThread extends Thread
{
    final LicenseActivationPanel panel;
    /** The activation the user chose to deactivate. */
    final HostActivation host;

    DeactivateHostThread(final LicenseActivationPanel panel, final String name, final HostActivation host) {
        super(name);
        this.panel = panel;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            this.panel.licenseManager.deactivate();
        }
        finally {
            Application.getInstance().asyncExec(() -> this.panel.showActivationPage());
        }
    }
}
