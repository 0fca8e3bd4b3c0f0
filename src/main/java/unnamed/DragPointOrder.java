package unnamed;

import java.util.Comparator;

/**
 * The order the points of a drag are listed in: by ascending time (see {@link TimeComparator}).
 */
public final class DragPointOrder {
    public static final Comparator COMPARATOR = TimeComparator.getInstance();

    private DragPointOrder() {
    }
}
