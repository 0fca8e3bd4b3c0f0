package unnamed;

/**
 * EnvelopeView: the type its users hold, pass and cast to.
 */
public interface EnvelopeView extends Channel2, TrackView {
}
