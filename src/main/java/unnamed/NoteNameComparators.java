package unnamed;

import java.util.Comparator;

/**
 * Orders of note names. The keys are compared in their natural order (a note number).
 */
public final class NoteNameComparators {

    /** By key, lowest first. */
    @SuppressWarnings("unchecked")
    public static final Comparator<NoteName> BY_KEY =
            (a, b) -> ((Comparable<Object>) a.getKey()).compareTo(b.getKey());

    private NoteNameComparators() {
    }
}
