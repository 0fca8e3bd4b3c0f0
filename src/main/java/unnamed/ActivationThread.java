/*
 * Worker thread that runs license activation off the calling thread and shows each kind of failure
 * as an error dialog owned by the activation panel. run calls the panel's license manager and maps
 * each caught exception type to its own message key. Whether activation succeeds or fails, it
 * always finishes by having the panel's showActivationPage run through the application's
 * asyncExec.
 */
package unnamed;

import com.drarovan.flt.app.Application;

class ActivationThread extends Thread
{
    /**
     * Shared with the caller: run reads its licenseManager field and uses the panel as the owner
     * of every error dialog.
     */
    final LicenseActivationPanel panel;

    ActivationThread(final LicenseActivationPanel panel, final String name) {
        super(name);
        this.panel = panel;
    }

    @Override
    public void run() {
        try {
            this.panel.licenseManager.activate();
        }
        catch (ServerUnreachableException e) {
            Application.getInstance().showError(this.panel, "activation.could_not_reach_server", new Object[] { "Soundbench" });
        }
        catch (LoggedOutException e) {
            Application.getInstance().showError(this.panel, "activation.logged_out", new Object[] { "Soundbench" });
        }
        catch (InvalidActivationFileException e) {
            Application.getInstance().showError(this.panel, "activation.invalid_activation_file", new Object[] { "Soundbench" });
        }
        catch (UnsupportedActivationFileException e) {
            // Outdated activation files get a dedicated message, while any other unsupported file
            // reuses the invalid-file message key.
            if (e.isOutdated()) {
                Application.getInstance().showError(this.panel, "activation.old_activation_file", new Object[] { "Soundbench" });
            }
            else {
                Application.getInstance().showError(this.panel, "activation.invalid_activation_file", new Object[] { "Soundbench" });
            }
        }
        catch (UnknownActivationException e) {
            Application.getInstance().showError(this.panel, "activation.unknown_error", new Object[] { "Soundbench" });
        }
        catch (InvalidHostException e) {
            Application.getInstance().showError(this.panel, "activation.invalid_host", new Object[] { "Soundbench" });
        }
        catch (FileCancelEvent e) {
            // Unlike the other messages, this one also passes the activation file path, as the
            // first argument, so the dialog can show where writing failed.
            Application.getInstance().showError(this.panel, "activation.permanent_activation.could_not_write_activation_file", new Object[] { this.panel.licenseManager.getActivationFilePath(), "Soundbench" });
        }
        catch (TrialInDifferentAccountException e) {
            // The three trial messages below take no format arguments.
            Application.getInstance().showError(this.panel, "activation.trial.not_available.previous_trial_in_different_account");
        }
        catch (TrialExpiredException e) {
            Application.getInstance().showError(this.panel, "activation.trial.not_available.expired");
        }
        catch (TrialAlreadyActiveException e) {
            Application.getInstance().showError(this.panel, "activation.trial.not_available.already_active");
        }
        finally {
            // This is in finally so the panel returns to its activation page after success, after
            // a handled error, and after an uncaught exception. The call is deferred through
            // asyncExec instead of updating the panel directly on this worker thread.
            Application.getInstance().asyncExec(() -> this.panel.showActivationPage());
        }
    }
}
