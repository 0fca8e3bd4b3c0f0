package unnamed;

/**
 * Checksum: the type its users hold, pass and cast to.
 */
public interface Checksum {
}
