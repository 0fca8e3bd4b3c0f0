package unnamed;

/**
 * The audio side of a session or of an item's playback: the prelistener it plays samples through.
 */
public interface AudioContext {
    Prelistener getPrelistener();
}
