package unnamed;

/**
 * Grid a slice-in-place cuts at: the note values from bars down to 128ths, then the beat markers
 * and the onsets of an audio event. The note values come first, so their level is below that of
 * BEAT_MARKER; divisions counts the steps per 4 beats.
 */
public enum GridResolution {
    BARS("bars", 1),
    HALFS("halfs", 2),
    QUARTERS("quarters", 4),
    EIGHTH("eighth", 8),
    SIXTEENTH("sixteenth", 16),
    THIRTY_SECONDS("thirty_seconds", 32),
    SIXTY_FOURTH("sixty_fourth", 64),
    HUNDRED_TWENTY_EIGHTH("hundred_twenty_eighth", 128),
    BEAT_MARKER("beat_marker", 0),
    ONSET("onset", 0);

    private final String id;
    private final int divisions;

    GridResolution(final String id, final int divisions) {
        this.id = id;
        this.divisions = divisions;
    }

    /** Key used in the translations (slice_in_place_mode.ID). */
    public String getId() {
        return id;
    }

    /** Position in the list: note values first, then beat markers, then onsets. */
    public int getLevel() {
        return ordinal();
    }

    /** Grid steps per 4 beats; 0 for the beat markers and onsets, which have no fixed step. */
    public int getDivisions() {
        return divisions;
    }
}
