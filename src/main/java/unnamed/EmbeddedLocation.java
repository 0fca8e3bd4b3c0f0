package unnamed;

/**
 * EmbeddedLocation: the type its users hold, pass and cast to.
 */
public interface EmbeddedLocation {
}
