package unnamed;

/**
 * EntryDescriptor: the type its users hold, pass and cast to.
 */
public interface EntryDescriptor {
}
