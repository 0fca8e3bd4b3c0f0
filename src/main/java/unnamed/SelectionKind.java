package unnamed;

/**
 * A kind of selection, named and possibly derived from a more general kind; selections of a kind
 * count as selections of the kinds it derives from.
 */
public class SelectionKind {
    private final String name;
    private final SelectionKind parent;
    private final int flags;

    public SelectionKind(final String name) {
        this(name, null);
    }

    public SelectionKind(final String name, final SelectionKind parent) {
        this(name, parent, 0);
    }

    public SelectionKind(final String name, final SelectionKind parent, final int flags) {
        this.name = name;
        this.parent = parent;
        this.flags = flags;
    }

    /** The flags the kind was declared with (0 for none). */
    public int getFlags() {
        return flags;
    }

    public String getName() {
        return name;
    }

    public SelectionKind getParent() {
        return parent;
    }

    /**
     * True when this kind is the given one or derives from it.
     */
    public boolean isKindOf(final SelectionKind kind) {
        for (SelectionKind k = this; k != null; k = k.parent) {
            if (k == kind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
