package unnamed;

import java.util.Comparator;

/**
 * The order notes are listed in: by ascending time (see {@link TimeComparator}).
 */
public final class NoteOrder {
    public static final Comparator COMPARATOR = TimeComparator.getInstance();

    private NoteOrder() {
    }
}
