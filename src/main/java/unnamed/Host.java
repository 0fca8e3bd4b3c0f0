package unnamed;

/**
 * What a recorder or panel works for: it says which tracks the recorded events are taken from.
 */
public interface Host {
    /** Whether events recorded on the given track are taken. */
    boolean accepts(AbstractTrack track);
}
