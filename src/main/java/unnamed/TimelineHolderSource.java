package unnamed;

/**
 * Gives the time-signature parameters of a project the holder of the timeline each one writes into.
 */
public interface TimelineHolderSource {
    TimelineHolder holderFor(TimeSignatureParameter2 timeSignatureParameter2);
}
