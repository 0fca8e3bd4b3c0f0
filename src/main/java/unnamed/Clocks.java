package unnamed;

/**
 * The clock a timeline reads its time range from: the range of its time context as it stands.
 */
public final class Clocks {
    private static final TimeSource INSTANCE = new TimeSource() {
    };

    private Clocks() {
    }

    public static TimeSource getInstance() {
        return INSTANCE;
    }
}
