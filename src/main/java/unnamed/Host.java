package unnamed;

/**
 * What a recorder or panel works for: it says which tracks the recorded events are taken from.
 */
public interface Host {
    /** Whether events recorded in the given note holder are taken. */
    boolean accepts(AbstractNoteHolder holder);
}
