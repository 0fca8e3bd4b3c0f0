package unnamed;

/**
 * A marker inside a clip: its position and name.
 */
public interface ClipMarker {
    boolean getTime();

    double getEndTime();

    void invalidate();

    boolean isTransient();

    double getPlayStart();

    boolean hasClipBounds();

    boolean isInLauncher();

    TakeLane getTakeLane();

    double getLength();

    void writeTo(Object value, double value1, double value2, Envelope4 envelope4);

    double getDuration();

    // The fade lengths of an audio clip, in beats.
    double getFadeIn();

    double getFadeOut();

    void setFadeInTime(double beats);

    void setFadeOutTime(double beats);

    double getPreRoll();

    ClipContent getContentSource();
}
