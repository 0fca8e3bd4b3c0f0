package unnamed;

/**
 * Maps a pitch to its place on a keyboard layout: the row it is drawn in and the column within
 * that row (MidiNoteRowsWidget lays out its 128 note rows this way).
 */
public interface SourceLocator {

    int toRow(double pitch, boolean flag);

    double toColumn(double pitch, boolean flag);
}
