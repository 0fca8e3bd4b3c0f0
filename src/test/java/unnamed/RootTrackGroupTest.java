/*
 * Adds an audio track to a new project's root group inside an undoable action and checks the track
 * list through undo and redo. The undo history is created before the action begins. The action's
 * begin and commit bracket the creation and attachment of the track, which undo and redo then
 * treat as one step.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RootTrackGroupTest {
    @Test
    void aTrackCreatedInTheRootGroupIsListedAndUndoneAway(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final DeviceEventSink root = project.getRootGroup();
        // A new project already has a master track, yet the track list checked below does not
        // include it.
        assertNotNull(project.getMasterTrack());
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        // The action visits no items; it only brackets the change with begin and commit.
        final AbstractAction addTrack = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };
        // begin succeeds here before the track is made, so the creation and attachment fall inside
        // the action.
        assertTrue(addTrack.begin(project, "Add Audio Track"));
        final ChannelTrack track = root.createTrack(TrackType.AUDIO);
        root.attachTrack(track);
        addTrack.commit();

        assertEquals(List.of(track), project.getTracks(true));
        assertEquals(TrackType.AUDIO, track.getTrackType());
        // Undo leaves the list empty, and redo restores the same track object.
        history.undo();
        assertEquals(List.of(), project.getTracks(true));
        history.redo();
        assertEquals(List.of(track), project.getTracks(true));
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }
}
