package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Handle of the clips a timeline widget shows: the selection of its items (which are selected, and
 * the selection property) and the items a pair-edge drag links, which move together.
 */
public class ClipHandle extends Selection {
    private final Set linkedItems = new LinkedHashSet();

    public ClipHandle(final Project2 document) {
        super(document);
    }

    public ClipHandle() {
        this(null);
    }

    /** The items linked for a pair-edge drag (the two sides of the edge), in the order added. */
    public Set getFormatter() {
        return linkedItems;
    }
}
