package unnamed;

/**
 * A time base: the unit a time is counted in (TICK or BEATS), or the time base a clip behavior
 * makes for the clips it drags or stretches (ArrangerClipBehavior.createTimeBase).
 */
public abstract class TimeBase implements TimeBaseElement {
    public static final TimeBase TICK = new Unit("TICK");
    public static final TimeBase BEATS = new Unit("BEATS");

    protected TimeBase() {
    }

    /** The time base of times counted in the beat unit, starting at the offset. */
    public static TimeBase of(final BeatUnit unit, final int offset) {
        return new UnitOffset(unit, offset);
    }

    /** A beat unit with the offset its count starts at. */
    private static final class UnitOffset extends TimeBase {
        private final BeatUnit unit;
        private final int offset;

        UnitOffset(final BeatUnit unit, final int offset) {
            this.unit = unit;
            this.offset = offset;
        }

        @Override
        public String toString() {
            return unit + "+" + offset;
        }
    }

    /** A unit a time is counted in, named as it shows. */
    private static final class Unit extends TimeBase {
        private final String name;

        Unit(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
