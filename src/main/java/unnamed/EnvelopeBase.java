package unnamed;

/**
 * EnvelopeBase: the type its users hold, pass and cast to.
 */
public interface EnvelopeBase {
}
