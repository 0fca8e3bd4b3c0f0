package unnamed;

/**
 * EnvelopeContainer: the type its users hold, pass and cast to.
 */
public interface EnvelopeContainer {
}
