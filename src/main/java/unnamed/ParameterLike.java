package unnamed;

public interface ParameterLike {

    double getTime();

    PercentVoice createVoice(CurveSource2 curve, AudioEvent event, ClipMarker envelope, int source, boolean autoRelease);

    boolean isStepped();
}
