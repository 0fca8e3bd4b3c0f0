package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.drarovan.flt.app.LicenseValidity;
import com.drarovan.flt.app.PlainApplication;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The licence manager as the application's licence set-up makes it (MainApplication.initializeDeviceLibrary:
 * the standard feature ids, the activation and state files in the config folder, online), behind the
 * machine-id step, which stays: the computer is given without a machine id. The licence server is the
 * refusing stand-in.
 */
class LicenseRefusalTest {
    private static LicenseManager licenseManager(final File config, final TaskCallbacks callbacks) throws Exception {
        return new LicenseManager("5.0.7", "73b5dccb0141bdd50977ef6b973410ba8381f27f", "http://localhost/", "session",
            ActivationMode.STANDARD, new File(config, ".activation-11"), new File(config, ".splash"),
            new ComputerConfig(null, null), true, callbacks, "5.0.7");
    }

    @Test
    void theActivationDialogsRefreshIsRefusedAndLeavesTheProgramUnlicensed(@TempDir final File config) throws Exception {
        final LicenseManager manager = licenseManager(config, new TaskCallbacks() {
            @Override
            public boolean isEventDispatchThread() {
                return true;
            }

            @Override
            public void asyncExec(final Runnable task) {
                task.run();
            }
        });
        final Object stateBefore = manager.getActivationState().getValue();
        final CompletableFuture<Exception> finished = new CompletableFuture<>();

        // The call the activation dialog's refresh makes (LicenseActivationPanel.refreshActivation).
        manager.setListener(new Rect() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onFinished(final Exception failure) {
                finished.complete(failure);
            }
        });

        final Exception failure = finished.get(5, TimeUnit.SECONDS);
        assertInstanceOf(FileSelectedEvent.class, failure);
        assertInstanceOf(InvalidCredentialsException.class, failure.getCause());
        assertEquals("the licence server refused the request", failure.getCause().getMessage());
        assertFalse(manager.isActivated());
        assertNull(manager.getActivation());
        assertFalse(manager.isActive());
        assertFalse(manager.isLicensed());
        assertFalse(new File(manager.getActivationPath()).exists());
        // The state the application applies at start (applyLicenseState) is left without a licensed
        // product and without a trial, so demo mode is on; the partner service stand-in is absent.
        final LicenseState state = (LicenseState) manager.getActivationState().getValue();
        assertSame(stateBefore, state);
        assertFalse(state.hasNonProtectedFeatures());
        assertFalse(state.isTrial());
        assertFalse(state.hasFullAccess());
        assertNull(state.getState());
        assertEquals(LicenseValidity.MISSING, manager.getValidity().getValue());
    }

    @Test
    void startingATrialWithoutAnActivationIsReportedAsLoggedOut(@TempDir final File config) throws Exception {
        final PlainApplication application = PlainApplication.create();
        final CompletableFuture<String> reported = new CompletableFuture<>();
        final Notifications.Listener listener = (text, error, seconds) -> reported.complete(text);
        Notifications.addListener(listener);
        try {
            final LicenseActivationPanel panel = new LicenseActivationPanel() {
            };
            panel.licenseManager = licenseManager(config, application);
            // The dialog's start-trial action.
            panel.handleAction(LicenseActivationPanel.startTrialToken, null);
            assertEquals("errors.activation.logged_out: Soundbench", reported.get(5, TimeUnit.SECONDS));
            assertFalse(panel.licenseManager.isActivated());
            assertNull(((LicenseState) panel.licenseManager.getActivationState().getValue()).getState());
            for (final Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("Start Trial")) {
                    thread.join(5000);
                }
            }
        } finally {
            Notifications.removeListener(listener);
            application.end();
        }
    }
}
