package unnamed;

/**
 * How a clip's events follow the tempo: the time base their times are given in.
 */
public class TempoSettings {
    private TimeBase timeBase;

    public TimeBase getTimeBase() {
        return timeBase;
    }

    public void setTimeBase(final TimeBase timeBase) {
        this.timeBase = timeBase;
    }
}
