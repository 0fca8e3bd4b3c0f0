package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.dummy_windowing_system.DummyDisplay;
import com.drarovan.dummy_windowing_system.DummyWindowingSystem;
import com.drarovan.windowing_system.WindowingSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ConfirmDialog;
import unnamed.LicenseState;
import unnamed.MainWindow;
import unnamed.Project2;

/**
 * The start behind the licence step (MainApplication.init sets up the licence and checkActivation
 * reaches finishStartup only with a valid one; the tests begin after them, where finishStartup hands
 * on to the main window), where no screen is: with --headless, or without a windowing system of the
 * platform, the dummy windowing system is the one in use.
 */
class MainWindowStartTest {
    @Test
    void theMainWindowOpensOnTheDummyWindowingSystemAndShowsTheOpenedDocument(@TempDir final File home)
        throws Exception {
        final List<String> asked = new ArrayList<>();
        final ProjectDocumentAdapter[] opened = new ProjectDocumentAdapter[1];
        final MainApplication application = start(home, asked, null, app -> {
            // The new document is beyond the limits of the licence in force (none applied yet, so demo
            // mode isn't on), so it opens only in demo mode, which the test declines to enter.
            assertEquals(List.of("open_project_needs_demo_mode"), asked);
            assertNull(app.getCurrentTrackRef());
            // The step openProject takes once a project passes that check.
            opened[0] = new ProjectDocumentAdapter(app, Project2.create());
            app.openDocument(opened[0], false, null, null);
        });

        final MainWindow window = application.getMainWindow();
        final DummyDisplay display = (DummyDisplay) window.getHandle().getDisplay();
        assertEquals(1920, window.getHandle().getWidth());
        assertEquals(1080, window.getHandle().getHeight());
        // The display hands its events to the application.
        assertSame(application, display.getDragSupport());
        assertSame(opened[0], window.getProject());
    }

    @Test
    void noNewDocumentIsMadeWhenADocumentIsOpenAlready(@TempDir final File home) throws Exception {
        final List<String> asked = new ArrayList<>();
        start(home, asked, null, null);
        assertEquals(List.of(), asked);
    }

    @Test
    void withoutALicenceTheNewDocumentOpensInDemoModeWhereItIsNotSaved(@TempDir final File home) throws Exception {
        final List<String> asked = new ArrayList<>();
        // No licensed product, as the license manager holds until a licence is fetched (the licence
        // server stand-in refuses): demo mode is on, so the new document opens without asking.
        start(home, asked, new LicenseState(), app -> {
            final ProjectDocumentAdapter document = (ProjectDocumentAdapter) app.getCurrentTrackRef();
            assertTrue(document.getProject().getLicenseCheck().isDemoMode());
            final File file = new File(home, "demo.bwproject");
            app.saveProject(document, file, false, false, null);
            assertFalse(file.exists());
        });
        assertEquals(List.of(), asked);
    }

    /**
     * Makes the application and runs its main window's opening on its event thread; with no check
     * given, a document is open before (one the application was asked to open meanwhile). The check
     * runs after, on the event thread. A licence state given is applied as the licence set-up applies
     * the one its license manager holds.
     */
    static MainApplication start(final File home, final List<String> asked, final LicenseState licence,
        final Consumer<MainApplication> check) throws Exception {
        return start(home, asked, licence, check, true);
    }

    /** As above; without quitting, the application runs on until the check's events have it quit. */
    static MainApplication start(final File home, final List<String> asked, final LicenseState licence,
        final Consumer<MainApplication> check, final boolean quit) throws Exception {
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // Named as --headless names it, and installed as the applications without a screen install it
        // (DummyWindowingApp), in case another test loaded the windowing systems before.
        System.setProperty("windowingSystems", DummyWindowingSystem.class.getName());
        WindowingSystem.register(DummyWindowingSystem.getInstance());
        WindowingSystem.setCurrent(DummyWindowingSystem.getInstance());
        ConfirmDialog.setAnswerer((owner, key) -> {
            asked.add(key);
            return false;
        });
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
                // The licence step and the set-up that ends in it: the tests begin behind them.
                if (licence != null) {
                    applyLicenseState(licence);
                }
            }

            @Override
            protected void startup() {
                if (check == null) {
                    openDocument(new ProjectDocumentAdapter(this, Project2.create()), true, null, null);
                }
                initMainWindow();
                // The window draws its document's editor into a recording context: the renderer's
                // native library is not loaded in these tests.
                getMainWindow().setGraphicsFactory((com.drarovan.graphics.GraphicsFactory) java.lang.reflect.Proxy
                    .newProxyInstance(getClass().getClassLoader(), new Class[] {com.drarovan.graphics.GraphicsFactory.class},
                        (proxy, method, args) -> new com.drarovan.graphics.RecordingContext()));
                if (check != null) {
                    check.accept(this);
                }
                if (quit) {
                    quit();
                }
            }
        };
        try {
            application.runApplication();
        } finally {
            ConfirmDialog.setAnswerer(null);
            application.getTimer().cancel();
            DrarovanStudioMain.logFile = logFile;
            System.setProperty("user.home", userHome);
        }
        return application;
    }
}
