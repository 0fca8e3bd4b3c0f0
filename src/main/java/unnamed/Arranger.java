package unnamed;

/**
 * The arranger a timeline lies in, as the ruler's menu edits it: cue markers are inserted into it.
 */
public interface Arranger {
    /** Inserts a cue marker at the position, in beats. */
    void insertCueMarker(double position);
}
