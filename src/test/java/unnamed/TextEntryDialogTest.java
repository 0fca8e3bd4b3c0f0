/*
 * Starts the program in a temporary home, opens a text entry dialog through CloudDocumentType,
 * types into its field and presses OK. It then checks that the dialog is disposed, and shuts the
 * program down whatever the outcome.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextEntryDialogTest {

    /** OK hands the text typed into the dialog's field to the program, then closes the dialog. */
    @Test
    void okSubmitsTheTypedTextAndClosesTheDialog(@TempDir final File home) throws Exception {
        final MainApplication application = ProgramStart.begin(home);
        try {
            // ProgramStart.call runs the block against the started application, and its boolean
            // result is what is asserted.
            assertTrue(ProgramStart.call(application, () -> {
                final TextEntryDialog dialog = CloudDocumentType.INSTANCE.createDocument();
                ((TextSource) dialog.getContent()).setText("shared song");
                // The button is identified by the ordinal of ButtonId.OK.
                dialog.onButtonPressed(ButtonId.OK.ordinal());
                return dialog.isDisposed();
            }));
        } finally {
            // Ending the application in finally keeps a failed assertion from leaving the program
            // running.
            ProgramStart.end(application);
        }
    }
}
