package unnamed;

/**
 * InMemoryLocation: the type its users hold, pass and cast to.
 */
public interface InMemoryLocation {
}
