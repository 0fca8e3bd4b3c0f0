package unnamed;

/**
 * One voice of a parameter (see {@link ParameterBase#createVoice}): the parameter, the note source
 * and audio event it plays for, the curve and the clip marker it follows, and whether it releases
 * on its own.
 */
public class PercentVoice {
    private final ParameterBase parameter;
    private final int source;
    private final AudioEvent event;
    private final CurveSource2 curve;
    private final ClipMarker envelope;
    private final boolean autoRelease;

    protected PercentVoice(final ParameterBase parameter, final int source, final AudioEvent event, final CurveSource2 curve,
                           final ClipMarker envelope, final boolean autoRelease) {
        this.parameter = parameter;
        this.source = source;
        this.event = event;
        this.curve = curve;
        this.envelope = envelope;
        this.autoRelease = autoRelease;
    }

    public static PercentVoice create(final ParameterBase parameter, final int source, final AudioEvent event,
                                      final CurveSource2 curve, final ClipMarker envelope, final boolean autoRelease) {
        return new PercentVoice(parameter, source, event, curve, envelope, autoRelease);
    }

    public ParameterBase getParameter() {
        return parameter;
    }

    public int getSource() {
        return source;
    }

    public AudioEvent getEvent() {
        return event;
    }

    public CurveSource2 getCurve() {
        return curve;
    }

    public ClipMarker getEnvelope() {
        return envelope;
    }

    public boolean isAutoRelease() {
        return autoRelease;
    }
}
