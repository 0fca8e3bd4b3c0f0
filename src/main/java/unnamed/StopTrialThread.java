package unnamed;

import com.drarovan.flt.app.Application;

/**
 * Ends this computer's trial off the UI thread: the licence manager drops the activation it holds
 * (see {@link LicenseManager#deactivate()}); then the panel shows its activation page again.
 */
class StopTrialThread extends Thread
{
    final LicenseActivationPanel panel;

    StopTrialThread(final LicenseActivationPanel panel, final String name) {
        super(name);
        this.panel = panel;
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
