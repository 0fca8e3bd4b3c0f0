/*
 * Splits timed events on tracks at given beats. splitSlices runs the split once inside a
 * PendingAction whose title depends on how many split points there are. updateSlices instead keeps
 * a MultiListUpdater as the model's active transaction, so repeated calls reuse it. splitEachTrack
 * walks each track and each split point, and splitNoteAt cuts each event that straddles a point.
 * The event becomes a shortened original plus a registered copy, repositioned at the point and
 * then inserted into the track or queued on it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelRegistry;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ReferenceChecker;

import java.util.ArrayList;
import java.util.List;

public class EventSlicer {

    /**
     * @param model the model the action runs on
     * @param trackParams the List of tracks whose events are split
     * @param startBeats the source positions of the slices
     * @param endBeats the beats at which the events are split
     * @param laneIndex the lane index passed on to the moved events
     * @param shape if non-null, reset before splitting
     */
    public static void splitSlices(final Project2 model,
                                   final List trackParams,
                                   final double[] startBeats,
                                   final double[] endBeats,
                                   final int laneIndex,
                                   final CurveShape shape) {
        assert AssertUtil.check(endBeats.length > 0);
        assert AssertUtil.check(startBeats.length == endBeats.length);
        model.prepare();
        final PendingAction action = new SliceAction(trackParams);
        // The split runs and is committed only if begin succeeds; more than one split point picks
        // the interval title, e.g. three endBeats choose split_at_interval.
        if (action.begin(model, Messages.get( (endBeats.length > 1)
                ? "event.operations.slice.split_at_interval" : "event.operations.slice.split"))) {
            splitEachTrack(trackParams, startBeats, endBeats, laneIndex, shape, null);
            action.commit();
        }

    }
    
    public static void updateSlices(final Project2 model,
                                    final List trackParams,
                                    final double[] startBeats,
                                    final double[] endBeats,
                                    final int laneIndex) {

        assert AssertUtil.check(startBeats.length == endBeats.length);

		final Object currentTransaction = model.getActiveTransaction();
        if (currentTransaction instanceof MultiListUpdater) {
            final MultiListUpdater last = (MultiListUpdater) currentTransaction;
            // An active updater is reset only when the project, the track list or a beat array
            // differs; arrays are compared by reference, so new arrays with equal contents still
            // cause a reset.
            if (last.getProject() != model || Collections2.differ(trackParams, last.getItems()) || last.getXValues() != startBeats
                    || last.getYValues() != endBeats) {
                last.reset(trackParams, startBeats, endBeats, laneIndex);
            }
        } else {
			// With no updater active, a new one becomes the model's transaction.
			model.beginTransaction(new MultiListUpdater(model, trackParams,
                    startBeats,
                    endBeats,
                    laneIndex));
        }
    }

    public static void splitEachTrack(final List trackParams,
                                      final double[] startBeats,
                                      final double[] endBeats,
                                      final int laneIndex,
                                      final CurveShape shape,
                                      final MultiListUpdater updater) {

        assert AssertUtil.check(endBeats.length > 0);
        assert AssertUtil.check(startBeats.length == endBeats.length);

        // The first and last split beats bound the events fetched; with endBeats {4, 8, 12},
        // events between 4 and 12 are examined.
        final double firstEnd = endBeats[0];
        final double lastEnd = endBeats[endBeats.length - 1];

        if (shape != null) {
            shape.reset();
        }

        for (final Object s : (trackParams)) {
            final TimelineListener2 slots = (TimelineListener2) s;
            // With an updater, the track's events in that range are handed to it before any split
            // on the track.
            if (updater != null) {
                updater.fillInto(slots, slots.getEventsBetween(firstEnd, lastEnd));
            }
            for (int j = 0; j < endBeats.length; j++) {
                final List toWorkOn;
                // With an updater, a copy of all the track's events is taken for each split point,
                // so queueing during the loop does not alter the list being iterated; without one,
                // the range is fetched again for each point.
                if (updater != null) {
                    toWorkOn = new ArrayList<>(slots.getEvents());
                } else {
                    toWorkOn = slots.getEventsBetween(firstEnd, lastEnd);
                }

                final double endBeat = endBeats[j];

                splitNoteAt(startBeats[j], endBeat, laneIndex, updater, slots, toWorkOn);
            }

        }

    }

    public static void splitNoteAt(double grabbedTime, double endBeat, int laneIndex, MultiListUpdater updater, TimelineListener2 track, List resources) {
        endBeat = MathUtil.normalize(endBeat);
        grabbedTime = MathUtil.normalize(grabbedTime);

        for (Object resource : resources) {
            final TimedEvent note = (TimedEvent) resource;
            double start = note.getStart();
            final Context model = track.getTimeContext();
            // Only events strictly straddling the split beat are cut: an event from 2 to 6 is
            // split at 4, while one ending or starting exactly at 4 is left alone.
            if (endBeat > start && endBeat < note.getEnd()) {
                TimedEvent newNote = (TimedEvent) note.copyResource();
                // The copy is registered, then repositioned at the split beat with an offset of
                // grabbedTime minus the part before the split, e.g. start 2, split 4, grabbedTime
                // 10 gives 8.
                ModelRegistry.register((ModelObject) newNote);
                ((LengthedClip)newNote).movePositionOfSource(endBeat, true, model, grabbedTime - (endBeat - start), laneIndex, (ClipContainer) track);
                // The original is shortened to end at the split, and its parent link is refreshed
                // inside a reference-tracking span that closes after the copy is placed.
                note.setEnd(endBeat);
                ReferenceChecker.beginTracking();
                ((LengthedClip)note).updateParent((ClipContainer) track);

                // With an updater, the copy is queued on the track; otherwise it is inserted at
                // the index for its start beat.
                if (updater != null) {
                    track.enqueue((Object) newNote);
                } else {
                    track.insert((LengthedClip)newNote, track.indexAt(newNote.getStart()));
                }
                ((LengthedClip)newNote).assertParent((ClipContainer) track);

                ReferenceChecker.endTracking();
            }
        }
    }

    public static boolean isBeforeBeatMarker(final GridResolution resolution) {
        return resolution.getLevel() < GridResolution.BEAT_MARKER.getLevel();
    }

}
