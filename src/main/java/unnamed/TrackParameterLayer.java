package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;

/**
 * A parameter's automation layer on a track: the points of the parameter's arrangement lane there,
 * over the parameter itself.
 */
public class TrackParameterLayer implements LayerRef {
    private final ChannelTrack track;
    private final AutomatableParameter parameter;

    public TrackParameterLayer(final ChannelTrack track, final AutomatableParameter parameter) {
        this.track = track;
        this.parameter = parameter;
    }

    /** The points of the parameter's arrangement lane on the track; null when the track has no lane for it. */
    @Override
    public ViewMetadata getMetadata() {
        final PermanentAutomationLane lane = track.findAutomationLane(AutomationTarget.of(parameter));
        final ArrangementLane arrangement = lane != null ? lane.getArrangementLane() : null;
        return arrangement != null ? arrangement.getPointList() : null;
    }

    /** The value new points start from: the parameter's current value, as an automation lane's default item is. */
    @Override
    public ValuedItem getDefaultValueHolder() {
        return () -> getBaseValue().getNumericValue();
    }

    /** The value the layer's automation applies to: the parameter, where it is a numeric value (else null). */
    @Override
    public NumericValue getBaseValue() {
        return parameter instanceof NumericValue ? (NumericValue) parameter : null;
    }
}
