package unnamed;

import java.util.List;

/**
 * The automation record of a clip edit: what the arranger automation actions apply once the clips
 * have been placed.
 */
public interface ClipEditRecord {

    /**
     * The record of placing the selected clips on the mapped tracks over the target range, for the
     * automation the filter lets through; moveAutomation when it is moved rather than copied.
     */
    static ClipEditRecord create(final ClipSelection selection, final TrackMapping mapping, final TargetRange range,
                                 final Filter filter, final boolean moveAutomation) {
        return new ClipAutomationRecord(selection, mapping, range, filter, moveAutomation, null);
    }

    /** The record of the copied clips' automation; none when no clip was copied. */
    static ClipEditRecord create(final List<NoteClip2> copiedClips) {
        if (copiedClips == null || copiedClips.isEmpty()) {
            return null;
        }
        return new ClipAutomationRecord(null, null, null, null, false, copiedClips);
    }
}
