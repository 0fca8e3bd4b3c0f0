package unnamed;

/**
 * EnvelopeBinding: the type its users hold, pass and cast to.
 */
public interface EnvelopeBinding {
}
