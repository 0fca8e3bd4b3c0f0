package unnamed;

/**
 * Formats a time in beats (quarter notes) as bars, beats and ticks of a time signature: "bar" at
 * measure resolution, "bar.beat" at beat resolution and "bar.beat.tick" at tick resolution. The
 * ticks are the part of a beat given to the number of digits asked for.
 */
public final class BeatTimeFormat {

    private BeatTimeFormat() {
    }

    /**
     * The time as text; bars and beats count from 1 when fromOne is set (a position), from 0
     * otherwise (a length).
     */
    public static String format(final TimeSignatureParameter2 signature, final double beats, final GridUnit resolution, final int tickDigits, final boolean fromOne) {
        final double barLength = signature.getBarLength();
        final double beatLength = 4.0 / signature.getDenominator();
        final long bar = (long) Math.floor(beats / barLength);
        final double inBar = beats - bar * barLength;
        final long beat = (long) Math.floor(inBar / beatLength);
        final int first = fromOne ? 1 : 0;
        final StringBuilder text = new StringBuilder().append(bar + first);
        if (resolution == GridUnit.BEAT || resolution == GridUnit.TICK) {
            text.append('.').append(beat + first);
        }
        if (resolution == GridUnit.TICK) {
            final long scale = (long) Math.pow(10, tickDigits);
            final long tick = (long) Math.floor((inBar - beat * beatLength) / beatLength * scale);
            text.append('.').append(String.format("%0" + tickDigits + "d", tick));
        }
        return text.toString();
    }
}
