package unnamed;

/**
 * Descriptor of the entries of a list property whose items are plain list entries (a choice
 * panel's choices).
 */
public class ListKind extends ItemDescriptor {
    public static final ListKind ENTRY = new ListKind("list_entry", 24473);

    private ListKind(final String name, final int id) {
        super(name, id);
    }
}
