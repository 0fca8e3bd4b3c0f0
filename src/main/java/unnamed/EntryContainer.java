package unnamed;

/**
 * Something that holds entries, such as a device mapping list its groups.
 */
public interface EntryContainer {
}
