package unnamed;

public interface ParameterLike {
    void updateState();

    boolean getValue();

    PercentVoice createVoice(CurveSource2 curve, AudioEvent event, ClipMarker envelope, int source, boolean autoRelease);

    void refresh();

    boolean isStepped();

    double getPosition();

    double getTime();
}
