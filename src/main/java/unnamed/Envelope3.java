/*
 * Envelope contract. An implementer supplies the view and the container, and the inherited
 * container node, channel and track view are derived from them by default methods.
 */
package unnamed;

public interface Envelope3 extends PathConnector {
    EnvelopeView getView();

    double getStart();

    double getEnd();

    EnvelopeContainer getContainer();

    void addListener(ParameterValue ParameterValue);

    void removeListener(ParameterValue ParameterValue);

    EnvelopeSegment createOffsetSegment(boolean z);

    EnvelopeSegment createRateSegment(boolean z);

    ParameterLike createParameter(String str, double d, double d2);

    /**
     * All three defaults forward, so overriding getView or getContainer also changes what they
     * return.
     */
    @Override
    default Container getContainerNode() {
        return getContainer();
    }

    @Override
    default Channel2 getChannel() {
        return getView();
    }

    @Override
    default TrackView getTrackView() {
        return getView();
    }
}
