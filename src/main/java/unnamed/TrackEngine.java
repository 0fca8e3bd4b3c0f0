package unnamed;

/**
 * The engine side of a track: the module that holds its note clips, and the automation lane that
 * plays each of its clip slots.
 */
public interface TrackEngine {
    /** The module holding the track's note clips and their pending edits. */
    NoteClipModule getDelegate();

    /** The lane that plays the slot's automation, or null when it has none. */
    LaneHandle getLaneFor(ClipSlot2 slot);
}
