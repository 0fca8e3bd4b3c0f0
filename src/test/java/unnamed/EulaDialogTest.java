package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EulaDialogTest {

    /**
     * The agreement asked in a window of the program (whose start agrees to it, ProgramStart): declined
     * with its cancel button, the program quits, as the start asks it with; nothing is agreed to.
     */
    @Test
    void startGoesOnOnlyWhenTheUserAgrees(@TempDir final File home) throws Exception {
        final List<String> seen = new CopyOnWriteArrayList<>();
        final MainApplication application = ProgramStart.begin(home);
        try {
            ProgramStart.run(application, () -> EulaDialog.show("licence text", () -> seen.add("accept"), application::quit));
            assertEquals(List.of("DrarovanStudio", "messages.eula.agree", "dialog.ok", "dialog.cancel"),
                ProgramStart.call(application, () -> ProgramStart.texts("dialog.cancel")));
            ProgramStart.press(application, "dialog.cancel");
            for (int i = 0; i < 100 && !application.isQuitRequested(); i++) {
                TimeUnit.MILLISECONDS.sleep(50);
            }
            assertTrue(application.isQuitRequested());
            assertEquals(List.of(), seen);
        } finally {
            ProgramStart.end(application);
        }
    }
}
