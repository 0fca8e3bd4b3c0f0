package unnamed;

public interface EngineEvents {
    boolean isLooping();

    DoubleRangeValue getLoopRange();

    int loopIndexAt(double value, boolean flag);

    PlaybackTimes getStart();

    DoubleRangeValue getLoop();

    boolean isRangeEnabled();

    DoubleRangeValue getRange();

    double toLocalTime(double value, boolean flag);

    DoubleRangeValue getRangeValue();

    boolean hasLoop();

    RangeParams getRangeParams();

    double getDuration();

    boolean isLooped();

    boolean isBypassed();

    boolean segmentIndexAt(double value, boolean flag);

    double mapTime(double value, boolean flag);

    PlaybackTimes getEnd();

    PlaybackTimes getClipLength();

    DoubleRangeValue getCurve();

    TimelineEvent getFirstBound();

    int getFlags();

    double getLoopLength(int index);
}
