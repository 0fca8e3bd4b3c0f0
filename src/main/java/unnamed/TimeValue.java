package unnamed;

/**
 * A time on a timeline, in beats, as the clip timeline takes its clip starts and lengths.
 */
public final class TimeValue {
    private final double value;

    private TimeValue(final double value) {
        this.value = value;
    }

    public static TimeValue of(final double value) {
        return new TimeValue(value);
    }

    public double getValue() {
        return value;
    }
}
