package unnamed;

public interface EngineEvents extends PlaybackEvents {
    boolean isLooping();

    DoubleRangeValue getLoopRange();

    int loopIndexAt(double value, boolean flag);

    PlaybackTimes getStart();

    DoubleRangeValue getLoop();

    boolean isRangeEnabled();

    DoubleRangeValue getRange();

    double toLocalTime(double value, boolean flag);

    /** A length of the clip as a length in the events' own time (the non-looping end follows it). */
    double toEventLength(double value, boolean flag);

    DoubleRangeValue getRangeValue();

    boolean hasLoop();

    RangeParams getRangeParams();

    double getDuration();

    boolean isLooped();

    boolean isBypassed();

    /** The clip the events play in. */
    AutomatedClip getOwner();

    int segmentIndexAt(double value, boolean flag);

    double mapTime(double value, boolean flag);

    PlaybackTimes getEnd();

    PlaybackTimes getClipLength();

    DoubleRangeValue getCurve();

    /** Where playback of the events first starts. */
    MarkerItem getFirstBound();

    int getFlags();

    double getLoopLength(int index);

    void setFlags(int flags);

    /**
     * The loop repetition the local time falls in, as loopIndexAt gives it.
     */
    default int indexAt(final double time, final boolean flag) {
        return loopIndexAt(time, flag);
    }

    void setLooping(boolean looping);

    void setTimeSignature(int signature);

    /**
     * Moves the origin of the events back to the start of the clip.
     */
    void resetOrigin();

    EventTarget getSource();

    EngineEvents getEngineEvents();

    /** How the events follow the tempo (their time base). */
    TempoSettings getTempoSettings();

    /** The offset, layer and width the events are played with, which a clip rendered over others takes over. */
    void setOffset(double offset);

    void setLayer(int layer);

    void setWidth(double width);
}
