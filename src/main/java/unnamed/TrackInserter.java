package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.DuplicationSession;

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
     * Inserts copies of the tracks into the track group the document targets, from the position on
     * in their order; the action (may be null) is told the copies.
     */
    public static void insert(final List tracks, final TimelineEditor document, final int position, final Action action) {
        insert(tracks, document, document.getTrackGroup(), position, true, action);
    }

    /**
     * Inserts the tracks (copies of them when copy is set, else the tracks themselves, taken out of
     * the group they lie in) into the group from the position on. A position past the group's last
     * main track appends; a moved track that lay before the position in the same group counts out.
     */
    public static void insert(final List tracks, final TimelineEditor document, final TrackGroup2 group, final int position,
            final boolean copy, final Action action) {
        final DeviceEventSink target = (DeviceEventSink) group;
        final List<AbstractTrack> inserted = new ArrayList<>(tracks.size());
        final DuplicationSession session = copy ? new DuplicationSession() : null;
        for (final Object track : tracks) {
            inserted.add(copy ? (AbstractTrack) session.duplicate((Callback) track) : (AbstractTrack) track);
        }
        document.beginUndoableEdit(copy ? "Copy Tracks" : "Move Tracks", true);
        try {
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
        } finally {
            document.endUndoableEdit(true);
        }
        if (action != null) {
            action.onResult(inserted);
        }
    }
}
