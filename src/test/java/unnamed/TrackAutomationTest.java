/*
 * Exercises automation points on a channel track in a project, driven through
 * insertArrangementPoints and the curve found by getAutomationFor. The first test adds, moves and
 * removes volume points, with each step undone and redone through an UndoHistory recording into a
 * temporary folder. The second test shows that each parameter keeps one lane and that a write
 * replaces the points in its time range. The last two tests check that lanes and points survive a
 * save and load, and that a duplicated track automates its own volume.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrackAutomationTest {
    @Test
    void aTracksVolumeGetsAutomationPointsAddedMovedAndRemovedWithUndo(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        // The history records the project's changes into files under the "undo" folder; the
        // UndoContext overrides nothing.
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        // The action has no items to visit; it only opens and commits named edits so each curve
        // change becomes one undo step.
        final AbstractAction edit = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
            }
        };
        final AutomationTarget volume = AutomationTarget.of(track.getVolume());

        // The first points make the volume's lane and arrangement automation, in one undo step.
        track.insertArrangementPoints(volume, new double[] {1.0, 3.0}, new double[] {0.2, 0.6}, new double[] {0.0, 0.0}, null);
        final AutomationLane lane = track.findLane(volume);
        assertEquals(List.of(lane), track.getAutomationLanes());
        assertTrue(lane.getTarget().isSameTarget((ClipSlot2) volume));
        // Halfway between 0.2 at 1.0 and 0.6 at 3.0 gives 0.4.
        assertEquals(0.4, valueAt(track, 2.0), 1e-9);
        history.undo();
        // One undo removes the lane and the automation together, so creating them and adding the
        // points form a single step.
        assertEquals(List.of(), track.getAutomationLanes());
        assertNull(track.getAutomationFor(track.getVolume()));
        history.redo();
        // Redo brings back a lane equal to the one found before the undo, with the same curve
        // values.
        assertEquals(List.of(lane), track.getAutomationLanes());
        assertEquals(0.4, valueAt(track, 2.0), 1e-9);

        // begin must return true for the edit to be open before the curve is changed.
        assertTrue(edit.begin(project, "Move Automation Points"));
        track.getAutomationFor(track.getVolume()).getCurve().shiftPoints(2.0, 4.0, true, true);
        edit.commit();
        // The value at 3.0 no longer reads the 0.6 of the point that was there, so the points have
        // moved.
        assertEquals(0.4, valueAt(track, 3.0), 1e-9);
        history.undo();
        // Undoing the move puts the 0.6 point back at 3.0.
        assertEquals(0.6, valueAt(track, 3.0), 1e-9);

        assertTrue(edit.begin(project, "Delete Automation Points"));
        // The range 0.0 to 2.0 takes in only the 0.2 point at 1.0.
        track.getAutomationFor(track.getVolume()).getCurve().removePoints(0.0, 2.0);
        edit.commit();
        // With only the 0.6 point left, 1.0 reads that value.
        assertEquals(0.6, valueAt(track, 1.0), 1e-9);
        history.undo();
        // Undoing the deletion restores 0.2 at 1.0.
        assertEquals(0.2, valueAt(track, 1.0), 1e-9);
        // close waits for the writer thread before the temporary folder is removed.
        close(history);
    }

    @Test
    void eachParameterHasOneLaneAndAWriteReplacesThePointsInItsRange(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        final UndoHistory history = new UndoHistory((ModelObject) project, new PhiIncoming((ModelObject) project, false),
            new File(directory, "undo"), "1", new UndoContext() {
            });
        final AutomationTarget volume = AutomationTarget.of(track.getVolume());
        final AutomationTarget pan = AutomationTarget.of(track.getPan());
        // Here the third and fourth arrays are null, where the first test passed zeros for the
        // third.
        track.insertArrangementPoints(volume, new double[] {1.0, 3.0}, new double[] {0.2, 0.6}, null, null);
        track.insertArrangementPoints(pan, new double[] {0.0, 4.0}, new double[] {0.5, 1.0}, null, null);

        // The pan's points make a lane and automation of its own, which leave the volume's as they are.
        assertEquals(2, track.getAutomationLanes().size());
        assertTrue(track.findLane(pan).getTarget().isSameTarget((ClipSlot2) pan));
        assertEquals(2, track.findLane(pan).size());
        // Pan runs from 0.5 at 0.0 to 1.0 at 4.0, so 2.0 reads 0.75.
        assertEquals(0.75, (Double) track.getAutomationFor(track.getPan()).getCurve().valueAt(2.0, false), 1e-9);
        assertEquals(0.4, valueAt(track, 2.0), 1e-9);

        // Writing the volume again keeps its lane; the points between the first and last time written give way.
        track.insertArrangementPoints(volume, new double[] {2.0, 3.0}, new double[] {0.9, 0.1}, null, null);
        assertEquals(2, track.getAutomationLanes().size());
        // The old 0.6 point at 3.0 lies in the written range 2.0 to 3.0 and is replaced, while the
        // point at 1.0 stays: halfway from 0.2 at 1.0 to 0.9 at 2.0 gives 0.55.
        assertEquals(0.55, valueAt(track, 1.5), 1e-9);
        // Past the last point, at 3.0, the value holds that point's 0.1.
        assertEquals(0.1, valueAt(track, 4.0), 1e-9);
        history.undo();
        // A single undo restores the curve from before the whole second write.
        assertEquals(0.4, valueAt(track, 2.0), 1e-9);
        close(history);
    }

    @Test
    void aTracksAutomationIsSavedAndOpenedBackWithItsLanesAndPoints(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        track.insertArrangementPoints(AutomationTarget.of(track.getVolume()), new double[] {1.0, 3.0}, new double[] {0.2, 0.6}, null, null);
        track.insertArrangementPoints(AutomationTarget.of(track.getPan()), new double[] {0.0, 4.0}, new double[] {0.5, 1.0}, null, null);

        final File file = new File(directory, "Demo.bwproject");
        ((ModelObject) project).save(file, com.drarovan.ramona.serial.SerialOptions.defaults(), null);
        // The first track of the loaded project is the one saved.
        final ChannelTrack opened = (ChannelTrack) Project2.load(file, Version.parse("5.0.7")).getTracks(true).get(0);

        // Each lane automates its value of the opened track; the points are those saved.
        final AutomationTarget volume = AutomationTarget.of(opened.getVolume());
        final AutomationTarget pan = AutomationTarget.of(opened.getPan());
        // The opened track lists the pan's lane before the volume's, the reverse of the order the
        // points were written.
        assertEquals(List.of(opened.findLane(pan), opened.findLane(volume)), opened.getAutomationLanes());
        assertTrue(opened.findLane(volume).getTarget().isSameTarget((ClipSlot2) volume));
        assertTrue(opened.findLane(pan).getTarget().isSameTarget((ClipSlot2) pan));
        assertEquals(0.4, valueAt(opened, 2.0), 1e-9);
        assertEquals(0.75, (Double) opened.getAutomationFor(opened.getPan()).getCurve().valueAt(2.0, false), 1e-9);
    }

    @Test
    void aCopiedTracksAutomationFollowsTheCopysOwnVolume() {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        project.getRootGroup().attachTrack(track);
        track.insertArrangementPoints(AutomationTarget.of(track.getVolume()), new double[] {1.0, 3.0}, new double[] {0.2, 0.6}, null, null);

        // Duplication makes a new track whose volume is a separate object from the original's.
        final ChannelTrack copy = (ChannelTrack) new DuplicationSession().duplicate(track);

        // The copy's lane and points automate the copy's own volume, which has an id of its own.
        final AutomationTarget volume = AutomationTarget.of(copy.getVolume());
        assertTrue(copy.findLane(volume).getTarget().isSameTarget((ClipSlot2) volume));
        // The copy gets a lane of its own rather than sharing the original's.
        assertNotSame(track.findLane(AutomationTarget.of(track.getVolume())), copy.findLane(volume));
        assertEquals(0.4, valueAt(copy, 2.0), 1e-9);
        // The original's curve is left as it was.
        assertEquals(0.4, valueAt(track, 2.0), 1e-9);
    }

    /**
     * Reads the volume curve at a time, passing false as valueAt's second argument and casting the
     * result to Double.
     */
    private static double valueAt(final ChannelTrack track, final double time) {
        return (Double) track.getAutomationFor(track.getVolume()).getCurve().valueAt(time, false);
    }

    private static void close(final UndoHistory history) throws InterruptedException {
        // The history's writer thread deletes its files once closed: wait for it before the folder goes.
        history.close();
        // Joins every thread named "Undo change writer" that is alive when the thread list is
        // taken.
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Undo change writer")) {
                thread.join();
            }
        }
    }
}
