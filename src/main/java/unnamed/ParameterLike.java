package unnamed;

public interface ParameterLike {
    PercentVoice createVoice(CurveSource2 curve, AudioEvent event, ClipMarker envelope, int source, boolean autoRelease);

    boolean isStepped();

    double getTime();
}
