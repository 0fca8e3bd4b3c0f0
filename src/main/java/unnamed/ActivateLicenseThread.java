/*
 * Runs one licence activation on its own thread through the panel's licence manager, mapping each
 * failure it catches to a localization key and arguments for the application's error dialog over
 * the panel. The finally step then queues the panel's return to its activation page through
 * asyncExec, whatever the outcome.
 */
package unnamed;

import com.drarovan.flt.app.Application;

/**
 * Activates one licence off the UI thread and reports each failure to the panel as an error
 * message key, as ActivationThread does; then the panel shows its activation page again.
 */
class ActivateLicenseThread extends Thread
{
    /**
     * The panel supplies the licence manager, the owner of each error and the page shown at the
     * end.
     */
    final LicenseActivationPanel panel;
    final License license;

    ActivateLicenseThread(final LicenseActivationPanel panel, final String name, final License license) {
        super(name);
        this.panel = panel;
        this.license = license;
    }

    @Override
    public void run() {
        try {
            // A failure not caught below leaves run only after the finally step has queued the
            // page.
            this.panel.licenseManager.activateLicense(this.license);
        }
        catch (InvalidCredentialsException e) {
            Application.getInstance().showError(this.panel, "activation.logged_out", new Object[] { ApplicationInfo.getName() });
        }
        catch (HostDisabledException | InvalidHostException e) {
            Application.getInstance().showError(this.panel, "activation.invalid_host", new Object[] { ApplicationInfo.getName() });
        }
        catch (ActivationLimitException e) {
            Application.getInstance().showError(this.panel, "activation.license.activation_status.max_account_activations_exceeded", new Object[] { this.license.getName() });
        }
        catch (LicenseDisabledException | UnmappedServiceException e) {
            Application.getInstance().showError(this.panel, "activation.unknown_error", new Object[] { ApplicationInfo.getName() });
        }
        catch (ActivationSaveException e) {
            // The activation file path comes first in the arguments, before the application name.
            Application.getInstance().showError(this.panel, "activation.permanent_activation.could_not_write_activation_file", new Object[] { this.panel.licenseManager.getActivationFilePath(), ApplicationInfo.getName() });
        }
        finally {
            Application.getInstance().asyncExec(() -> this.panel.showActivationPage());
        }
    }
}
