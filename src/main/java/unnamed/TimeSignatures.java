package unnamed;

/**
 * The packed int of a time signature (see {@link ModulationTarget}) as a time signature parameter
 * reads and builds it: its numerator, denominator, tick rate and numerator grouping, the checks
 * of each part, and the text form.
 */
public final class TimeSignatures
{
    /** Receives the parts of a signature that parse read. */
    public interface ParseCallback
    {
        /**
         * @param index the packed signature
         * @param numerator the beats of a bar (all numerator groups added together)
         * @param firstGroup the first numerator group
         * @param denominator the note value of a beat
         * @param groupCount how many numerator groups the text had
         * @param tickRate the ticks per whole note
         * @param bars the bars the text spans (a signature is one bar)
         * @param beats the beats of those bars
         */
        void parsed(int index, int numerator, int firstGroup, int denominator, int groupCount, int tickRate, int bars,
                    int beats);
    }

    private TimeSignatures()
    {
    }

    /** 4/4 with 16 ticks per whole note. */
    public static int defaultIndex()
    {
        return TimeSignature.defaultValue();
    }

    public static boolean isValid(final int index)
    {
        return ModulationTarget.isValid(index) && isValidDenominator(denominator(index))
               && isCompatible(denominator(index), tickRate(index));
    }

    public static int numerator(final int index)
    {
        return ModulationTarget.numerator(index);
    }

    public static int denominator(final int index)
    {
        return ModulationTarget.denominator(index);
    }

    public static int tickRate(final int index)
    {
        return ModulationTarget.tickRate(index);
    }

    /** The grouping of the numerator: the three further groups (bits 7-18), 0 for a plain one. */
    public static int mode(final int index)
    {
        return index >> 7 & 0xFFF;
    }

    /** A plain (ungrouped) signature of the numerator, denominator and tick rate. */
    public static int encode(final int numerator, final int denominator, final int tickRate)
    {
        return ModulationTarget.encodeSignature(numerator, denominator, tickRate);
    }

    /** The beats of a bar, as a time signature parameter shows its numerator. */
    public static double numeratorDisplay(final int index)
    {
        return numerator(index);
    }

    public static boolean isValidNumerator(final int numerator)
    {
        return numerator >= 1 && numerator <= 99;
    }

    /** A power of two from 1 to 128. */
    public static boolean isValidDenominator(final int denominator)
    {
        return ModulationTarget.isValidTempoFraction(denominator);
    }

    public static boolean isValidTickRate(final int tickRate)
    {
        return ModulationTarget.isValidTicksPerWhole(tickRate) && tickRate <= 0x1FF;
    }

    /** The ticks of a whole note must split into whole ticks per beat. */
    public static boolean isCompatible(final int denominator, final int tickRate)
    {
        return denominator > 0 && tickRate % denominator == 0;
    }

    /**
     * Reads a signature such as "7/8" or "3+2+2/8" (see {@link ModulationTarget#parse}) and hands
     * its parts to the callback; text that is no valid signature calls nothing.
     */
    public static void parse(final String text, final ParseCallback callback)
    {
        final int index = ModulationTarget.parse(text);
        if (index < 0 || !isValid(index))
        {
            return;
        }
        int groupCount = 1;
        for (int shift = 7; shift <= 15; shift += 4)
        {
            if ((index >> shift & 0xF) > 0)
            {
                groupCount++;
            }
        }
        callback.parsed(index, numerator(index), index & 0x7F, denominator(index), groupCount, tickRate(index), 1,
                        numerator(index));
    }
}
