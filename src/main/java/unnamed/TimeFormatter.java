package unnamed;

/**
 * Formats a time on a grid as a label: "bar" for measures, "bar.beat" for beats and
 * "bar.beat.tick" for ticks, each counted from 1. Times are in quarter notes.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(final GridLevel level, final double time, final GridUnit unit) {
        final double measure = level.getUnitSize(GridUnit.MEASURE);
        final double beat = level.getUnitSize(GridUnit.BEAT);
        final long bar = (long) Math.floor(time / measure);
        final double inBar = time - bar * measure;
        final long beatIndex = (long) Math.floor(inBar / beat);
        final StringBuilder text = new StringBuilder().append(bar + 1);
        if (unit == GridUnit.BEAT || unit == GridUnit.TICK) {
            text.append('.').append(beatIndex + 1);
        }
        if (unit == GridUnit.TICK) {
            final double tick = level.getUnitSize(GridUnit.TICK);
            text.append('.').append((long) Math.floor((inBar - beatIndex * beat) / tick) + 1);
        }
        return text.toString();
    }
}
