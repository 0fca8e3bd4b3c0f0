/*
 * Exercises a project's transport in three ways. A browser preview hosted by the project reads its
 * tempo from the transport, and an undo history records a tempo edit as one undoable step. Playing
 * listeners on the transport are told of each change in playing state. Each test builds its own
 * named project, so the tests share no model state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectTransportTempoTest {
    @Test
    void aPreviewInAProjectPlaysAtTheTempoSetOnItsTransport() {
        final Project2 project = Project2.createNamed("Demo");
        final BrowserPreview preview = BrowserPreview.create();
        // Before any edit the preview reports 120, the tempo a new project starts with.
        preview.setHost(null, (ModelObject) project);
        assertEquals(120.0, preview.getTempo());

        // The edit goes through the transport's tempo parameter, yet both the preview and the
        // transport model then report 98.5, so they read the same value.
        project.getTransport().getTempoParameter().setValue(98.5);

        assertEquals(98.5, preview.getTempo());
        assertEquals(98.5, project.getTransportModel().getTempo().getValue());
    }

    @Test
    void aTempoEditIsAnUndoStepOfItsOwn(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });

        ((RealParam) project.getTransportModel().getTempo()).setValue(98.5);
        // No action was begun around the edit, yet a single undo restores 120 and a single redo
        // brings back 98.5.
        history.undo();
        assertEquals(120.0, project.getTransportModel().getTempo().getValue());
        history.redo();
        assertEquals(98.5, project.getTransportModel().getTempo().getValue());
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }

    @Test
    void playingListenersHearEachStartAndStopAndADisabledTransportDoesNotPlay() {
        final Transport transport = Project2.createNamed("Demo").getTransport();
        final List<Object> heard = new ArrayList<>();
        // Each playing event's value is recorded, so the list shows every start and stop in order.
        transport.addPlayingListener(args -> heard.add(((EventArgs) args).getValue()));
        transport.setPosition(4.0);

        transport.play();
        // A second play while already playing adds no event.
        transport.play();
        transport.setEnabled(false);
        assertFalse(transport.isPlaying());
        transport.stop();
        transport.setEnabled(true);

        // Across the disable, the stop and the re-enable only one false is heard. The position set
        // before playing still reads 4.0.
        assertEquals(List.of(true, false), heard);
        assertEquals(4.0, transport.getPlayPosition());
    }
}
