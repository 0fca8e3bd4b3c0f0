package unnamed;

/**
 * The shared time sources that widgets hand out: the context's own range, the range that the
 * context allows at most, and the fixed range of the 128 MIDI pitches.
 */
public final class TimeSources {
    /** Reads start, end and length from the context. */
    private static final TimeSource DEFAULT = new TimeSource() {
    };

    /** Like the default, but clamps to the lowest time the context allows instead of its start. */
    private static final TimeSource SYSTEM = new TimeSource() {
        @Override
        public long getMinimum(final TimeContext context) {
            return context.getMin();
        }
    };

    /** The pitch axis of a note editor: keys 0 to 127, whatever the context. */
    private static final TimeSource PITCH = new TimeSource() {
        @Override
        public long getStart(final TimeContext context) {
            return 0L;
        }

        @Override
        public long getEnd(final TimeContext context) {
            return PITCH_COUNT;
        }

        @Override
        public long getLength(final TimeContext context) {
            return PITCH_COUNT;
        }

        @Override
        public long getMaximum(final TimeContext context) {
            return PITCH_COUNT - 1;
        }
    };

    private static final long PITCH_COUNT = 128L;

    private TimeSources() {
    }

    public static TimeSource getDefault() {
        return DEFAULT;
    }

    public static TimeSource system() {
        return SYSTEM;
    }

    public static TimeSource pitch() {
        return PITCH;
    }
}
