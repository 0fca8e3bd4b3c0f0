package unnamed;

/**
 * The capability of a device component to take a sidechain signal (audio or notes) from a source:
 * a device, or the output of a track.
 */
public interface SidechainRouting {

    /** What the sidechain comes from, or null while it takes nothing. */
    Object getSidechainSource();

    void setSidechainSource(Object source);
}
