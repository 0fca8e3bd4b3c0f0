package unnamed;

/**
 * The description of a table of native entries: what the values an entry holds by index stand for.
 */
public interface EntryDescriptor {
    /** The context that an entry names by the given index; null when the table has no such context. */
    ContextRef getContext(int index);
}
