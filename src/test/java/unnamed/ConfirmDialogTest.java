/*
 * Drives a confirmation dialog through a started application. Each round opens the question,
 * checks the window's texts, presses one button and checks that the window is gone. Cancel is
 * pressed first and OK second, so the action must have run exactly once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfirmDialogTest {

    /**
     * A question opens a window with OK and cancel: the action runs only once OK is pressed, and each
     * press closes the window.
     */
    @Test
    void theActionRunsOnlyWhenTheUserConfirmsIt(@TempDir final File home) throws Exception {
        final AtomicInteger runs = new AtomicInteger();
        final MainApplication application = ProgramStart.begin(home);
        try {
            // The window's texts as texts returns them: the title and the message key, followed by
            // the two button keys.
            final List<String> question = List.of("DrarovanStudio",
                "messages.really_delete_virtual_device_configuration", "dialog.ok", "dialog.cancel");
            for (final String answer : List.of("dialog.cancel", "dialog.ok")) {
                // show returns false at once; whether the action runs depends on the press that
                // follows.
                assertFalse(ProgramStart.call(application,
                    () -> ConfirmDialog.show(null, "really_delete_virtual_device_configuration", runs::incrementAndGet)));
                assertEquals(question, ProgramStart.call(application, () -> ProgramStart.texts("dialog.cancel")));
                ProgramStart.press(application, answer);
                assertEquals(List.of(), ProgramStart.call(application, () -> ProgramStart.texts("dialog.cancel")));
            }
            assertEquals(1, runs.get());
        } finally {
            // end runs in finally, so the application is shut down even when an assertion fails.
            ProgramStart.end(application);
        }
    }
}
