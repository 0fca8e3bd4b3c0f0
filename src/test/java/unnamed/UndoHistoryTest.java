/*
 * Checks undo and redo of an UndoHistory over a small ModelObject tree. Changes are made through
 * the nested Root's edit method and recorded in files under a JUnit temporary directory. The tests
 * cover one step undone and redone, a member without the stored flag that undo leaves alone, a new
 * step after an undo that removes the redo, and the version check on the history's directory. Each
 * test ends by closing the history and waiting for its writer thread, so the directory is removed
 * only after that thread is done with it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UndoHistoryTest {
    /** A root object whose edits run as transactions of its tree. */
    static final class Root extends ModelObject {
        /**
         * recordChange before the edit and commitChanges after it bracket the runnable, so every
         * member it sets falls into one step; a single undo in the second test reverts that step
         * as a whole.
         */
        void edit(final Runnable runnable) {
            recordChange("edit", "", false);
            runnable.run();
            commitChanges();
        }
    }

    /** A stored member (flag 0x100, as the program's members carry it) and one that is not. */
    private static final IntParameter GAIN = new IntParameter("gain", 7, null, 0, 0x100, -100, 100);
    /**
     * Same range as GAIN; only the flag argument differs, and the second test relies on that
     * difference.
     */
    private static final IntParameter METER = new IntParameter("meter", 8, null, 0, 0, -100, 100);

    /** Closes the history and waits for its writer thread, which deletes the history's files, to end. */
    private static void close(final UndoHistory history) throws InterruptedException {
        history.close();
        // getAllStackTraces gives the threads alive at this moment; a writer that has already
        // ended is not listed and needs no join.
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                // Without this join, JUnit could start deleting the temporary directory while the
                // writer is still removing the history's files from it.
                thread.join();
            }
        }
    }

    @Test
    void undoAndRedoAStepMadeInATransaction(@TempDir final File directory) throws InterruptedException {
        final Root root = new Root();
        // The history is made before any edit so it records them; the version string 1 is what
        // checkDirectoryVersion later compares against.
        final UndoHistory history = new UndoHistory(root, new PhiIncoming(root, false), directory, "1", new UndoContext() {
        });
        root.edit(() -> GAIN.setValue(root, 5));

        // GAIN goes from 0 to 5 in the edit; undo returns it to 0 and redo to 5.
        history.undo();
        assertEquals(0, GAIN.getInt(root));
        history.redo();
        assertEquals(5, GAIN.getInt(root));
        close(history);
    }

    @Test
    void aMemberThatIsNotStoredIsLeftAsItIsByUndo(@TempDir final File directory) throws InterruptedException {
        final Root root = new Root();
        final UndoHistory history = new UndoHistory(root, new PhiIncoming(root, false), directory, "1", new UndoContext() {
        });
        root.edit(() -> {
            GAIN.setValue(root, 5);
            METER.setValue(root, 3);
        });

        history.undo();
        assertEquals(0, GAIN.getInt(root));
        // GAIN, which is stored, is reverted from 5 to 0, while METER, without flag 0x100, keeps
        // the 3 the edit gave it.
        assertEquals(3, METER.getInt(root));
        close(history);
    }

    @Test
    void aNewStepAfterUndoDropsTheRedo(@TempDir final File directory) throws InterruptedException {
        final Root root = new Root();
        final UndoHistory history = new UndoHistory(root, new PhiIncoming(root, false), directory, "1", new UndoContext() {
        });
        root.edit(() -> GAIN.setValue(root, 5));
        history.undo();
        // Editing after the undo starts a new branch: the undone step that set 5 is gone, so
        // canRedo is false.
        root.edit(() -> GAIN.setValue(root, 9));

        assertFalse(history.getCurrentStack().canRedo());
        // Undoing the step that set 9 goes back to the 0 that held after the first undo, not to
        // the dropped 5.
        history.undo();
        assertEquals(0, GAIN.getInt(root));
        close(history);
    }

    @Test
    void aHistoryOfAnotherVersionIsRefused(@TempDir final File directory) throws Exception {
        final Root root = new Root();
        final UndoHistory history = new UndoHistory(root, new PhiIncoming(root, false), directory, "1", new UndoContext() {
        });

        // After the history was made for version 1, checking the directory for 1 passes and
        // checking it for 2 throws HistoryException.
        UndoHistory.checkDirectoryVersion(directory, "1");
        assertThrows(HistoryException.class, () -> UndoHistory.checkDirectoryVersion(directory, "2"));
        close(history);
    }
}
