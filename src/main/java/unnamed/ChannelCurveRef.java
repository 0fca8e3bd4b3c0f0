package unnamed;

/**
 * A curve that belongs to one channel of a pair: its channel offset is positive on one side and
 * not on the other.
 */
public interface ChannelCurveRef {
    double getChannelOffset();
}
