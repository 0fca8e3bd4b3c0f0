package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.MoveValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts tracks into a track group of a document at a position among its main tracks, as copies or
 * moved from where they lie, within one undoable edit.
 */
public final class TrackInserter {
    private TrackInserter() {
    }

    /**
     * Inserts copies of the tracks into the track group from the position on in their order, as one
     * undo step of the group's project; the action (may be null) is told the copies.
     */
    public static void insert(final List tracks, final TrackGroup2 group, final int position, final Action action) {
        final List<AbstractTrack> inserted = new ArrayList<>(tracks.size());
        final AbstractAction edit = new AbstractAction() {
            @Override
            protected void visitItems(final MoveValidator validator) {
                for (final AbstractTrack track : inserted) {
                    validator.add(track);
                }
            }
        };
        final boolean recorded = edit.begin(((AbstractTrack) group).getProject(), "Copy Tracks");
        try {
            place(tracks, (DeviceEventSink) group, position, true, inserted);
        } finally {
            if (recorded) {
                edit.commit();
            }
        }
        if (action != null) {
            action.onResult(inserted);
        }
    }

    /**
     * Inserts the tracks (copies of them when copy is set, else the tracks themselves, taken out of
     * the group they lie in) into the group from the position on. A position past the group's last
     * main track appends; a moved track that lay before the position in the same group counts out.
     */
    public static void insert(final List tracks, final TimelineEditor document, final TrackGroup2 group, final int position,
            final boolean copy, final Action action) {
        final List<AbstractTrack> inserted = new ArrayList<>(tracks.size());
        document.beginUndoableEdit(copy ? "Copy Tracks" : "Move Tracks", true);
        try {
            place(tracks, (DeviceEventSink) group, position, copy, inserted);
        } finally {
            document.endUndoableEdit(true);
        }
        if (action != null) {
            action.onResult(inserted);
        }
    }

    /**
     * Puts the tracks (copies of them when copy is set, else the tracks themselves, taken out of the
     * group they lie in) into the target from the position on, and adds them to the inserted list.
     */
    private static void place(final List tracks, final DeviceEventSink target, final int position, final boolean copy,
            final List<AbstractTrack> inserted) {
        final DuplicationSession session = copy ? new DuplicationSession() : null;
        for (final Object track : tracks) {
            inserted.add(copy ? (AbstractTrack) session.duplicate((Callback) track) : (AbstractTrack) track);
        }
        int index = Math.max(0, Math.min(position, target.getMainTrackCount()));
        for (final AbstractTrack track : inserted) {
            final DeviceEventSink from = copy ? null : track.getParentGroup();
            if (from != null) {
                if (from == target && target.getMainTracks().indexOf(track) < index) {
                    index--;
                }
                from.removeTrack(track);
            }
            target.addTrack(index++, track);
        }
    }

    /**
     * Places the clips of the source track (a clip document's only track) between start and end on
     * the track from the launcher slot on, as {@link ClipLauncherOps#moveClipsToTrackCore} places
     * moved clips; the context is told where the clips land when it records placements.
     */
    public static void insert(final Project2 project, final AbstractTrack track, final int slot, final List clips,
            final AbstractTrack source, final double start, final double end, final ClipChooser clipChooser,
            final boolean sameProject, final Action callback, final InsertContext context) throws InsertException {
        try {
            ClipLauncherOps.moveClipsToTrackCore(project, track, slot, clips, source, start, end, clipChooser, sameProject,
                callback, resultOf(context));
        } catch (final OperationException e) {
            throw new InsertException(e.getMessage(), e);
        }
    }

    /**
     * Places the launcher items of the source binding on the track from the slot on, as
     * {@link ClipLauncherOps#moveClipsToLaneResult} does.
     */
    public static void insert(final Project2 project, final List items, final ItemBinding source,
            final Controller clipChooser, final AbstractTrack track, final int slot, final boolean mergeDevices,
            final boolean sameProject, final InsertContext context) throws InsertException {
        try {
            ClipLauncherOps.moveClipsToLaneResult(project, items, source, clipChooser, track, slot, mergeDevices,
                sameProject, resultOf(context));
        } catch (final OperationException e) {
            throw new InsertException(e.getMessage(), e);
        }
    }

    /**
     * Makes new tracks in the group at the creation index for the source tracks and places their
     * clips between start and end from the launcher slot on, as
     * {@link ClipLauncherOps#insertTimeSelectionTracksCore} does.
     */
    public static void insert(final Project2 project, final List tracks, final AbstractTrack source, final double start,
            final double end, final ClipChooser clipChooser, final GroupKey group, final int creationIndex,
            final int slot, final boolean mergeDevices, final Action callback, final InsertContext context)
            throws InsertException {
        try {
            ClipLauncherOps.insertTimeSelectionTracksCore(project, tracks, source, start, end, clipChooser,
                (DeviceEventSink) group, creationIndex, slot, mergeDevices, callback, resultOf(context));
        } catch (final OperationException e) {
            throw new InsertException(e.getMessage(), e);
        }
    }

    /**
     * Makes new tracks in the group at the creation index for the launcher items of the source
     * binding and places them from the slot on, as {@link ClipLauncherOps#insertClipsWithResult}
     * does.
     */
    public static void insert(final Project2 project, final List items, final ItemBinding source,
            final Controller clipChooser, final GroupKey group, final int creationIndex, final int slot,
            final boolean mergeDevices, final boolean sameProject, final Action callback, final InsertContext context)
            throws InsertException {
        try {
            ClipLauncherOps.insertClipsWithResult(project, items, source, clipChooser, (DeviceEventSink) group,
                creationIndex, slot, mergeDevices, sameProject, callback, resultOf(context));
        } catch (final OperationException e) {
            throw new InsertException(e.getMessage(), e);
        }
    }

    /** The context as the record of where a paste lands, or null when it keeps none. */
    private static SelectionResult resultOf(final InsertContext context) {
        return context instanceof SelectionResult ? (SelectionResult) context : null;
    }
}
