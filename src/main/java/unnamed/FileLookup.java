package unnamed;

/**
 * FileLookup: the type its users hold, pass and cast to.
 */
public interface FileLookup {
}
