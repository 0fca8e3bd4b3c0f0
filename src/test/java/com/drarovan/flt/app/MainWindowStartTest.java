package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.dummy_windowing_system.DummyDisplay;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.MainWindow;

/**
 * The start behind the licence step, where no screen is: the program's own start up to the licence
 * step, whose activation the licence server stand-in refuses, then the steps finishStartup takes
 * after it. The main window opens on the dummy windowing system with a new document, in demo mode
 * (no licence), where saving is refused.
 */
class MainWindowStartTest {
    @Test
    void theMainWindowOpensWithANewDocumentInDemoModeWhereSavingIsRefused(@TempDir final File home)
        throws Exception {
        final MainApplication application = ProgramStart.start(home);
        try {
            final File file = new File(home, "demo.bwproject");
            ProgramStart.run(application, () -> {
                final MainWindow window = application.getMainWindow();
                final DummyDisplay display = (DummyDisplay) window.getHandle().getDisplay();
                assertEquals(1920, window.getHandle().getWidth());
                assertEquals(1080, window.getHandle().getHeight());
                // The display hands its events to the application.
                assertSame(application, display.getDragSupport());
                final ProjectDocumentAdapter document = (ProjectDocumentAdapter) application.getCurrentTrackRef();
                assertSame(document, window.getProject());
                assertTrue(document.getProject().getLicenseCheck().isDemoMode());
                application.saveProject(document, file, false, false, null);
            });
            assertFalse(file.exists());
            assertTrue(application.isStarted());
            // The licence agreement was asked for in the first window, agreed to with its OK, which closed it;
            // demo mode was entered without a question: the windows open are the activation dialog's and the
            // main window.
            final List<TitledWindowHandle> windows = ProgramStart.windows();
            assertEquals(3, windows.size());
            assertEquals(windows.subList(1, 3), ProgramStart.openWindows());
            assertSame(application.getMainWindow().getHandle(), windows.get(2));
        } finally {
            ProgramStart.end(application);
        }
    }

    @Test
    void withHeadlessTheProgramRunsMarkedHeadlessWithItsMainWindowOnTheDummyWindowingSystem(@TempDir final File home)
        throws Exception {
        final MainApplication application = ProgramStart.start(home, "--headless");
        try {
            assertTrue(application.isHeadless());
            ProgramStart.run(application, () -> assertTrue(
                application.getMainWindow().getHandle().getDisplay() instanceof DummyDisplay));
        } finally {
            ProgramStart.end(application);
        }
    }
}
