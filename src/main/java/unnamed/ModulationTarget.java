package unnamed;

/**
 * A value that modulation can target. Its static members hold the packed int form of a time
 * signature that parameters, lanes and the transport store: bits 0-6 the numerator, bits 7-18
 * three further numerator groups of 4 bits each (for signatures such as 3+2+2/8), bits 19-21 the
 * denominator as a power of two and bits 22-30 the tick rate (ticks per whole note).
 */
public interface ModulationTarget {

    static int pack(final int numerator, final int group2, final int group3, final int group4, final int denominator,
                    final int tickRate)
    {
        return (numerator & 0x7F) | (group2 & 0xF) << 7 | (group3 & 0xF) << 11 | (group4 & 0xF) << 15
               | (Integer.numberOfTrailingZeros(denominator) & 0x7) << 19 | (tickRate & 0x1FF) << 22;
    }

    static int encodeSignature(final Integer numerator, final Integer denominator, final int tickRate)
    {
        return pack(numerator, 0, 0, 0, denominator, tickRate);
    }

    /** The beats of a bar: the first group and the further groups added together. */
    static int numerator(final int signature)
    {
        return (signature & 0x7F) + (signature >> 7 & 0xF) + (signature >> 11 & 0xF) + (signature >> 15 & 0xF);
    }

    static int denominator(final int signature)
    {
        return 1 << (signature >> 19 & 0x7);
    }

    static int tickRate(final int signature)
    {
        return signature >> 22 & 0x1FF;
    }

    /** The note value of one beat, as the denominator: a beat lasts 4 / beatLength quarter notes. */
    static int beatLength(final int signature)
    {
        return denominator(signature);
    }

    static boolean isValid(final int signature)
    {
        return signature >= 0 && (signature & 0x7F) > 0 && tickRate(signature) > 0;
    }

    static boolean isValidBeatUnit(final int beatUnit)
    {
        return beatUnit >= 1 && beatUnit <= 0x7F + 3 * 0xF;
    }

    static boolean isValidTempoFraction(final int tempoFraction)
    {
        return tempoFraction >= 1 && tempoFraction <= 128 && Integer.bitCount(tempoFraction) == 1;
    }

    static boolean isValidTicksPerWhole(final int ticksPerWhole)
    {
        return ticksPerWhole > 0;
    }

    /** For example "4/4" or "3+2+2/8". */
    static String format(final int signature)
    {
        final StringBuilder text = new StringBuilder().append(signature & 0x7F);
        for (int shift = 7; shift <= 15; shift += 4)
        {
            final int group = signature >> shift & 0xF;
            if (group > 0)
            {
                text.append('+').append(group);
            }
        }
        return text.append('/').append(denominator(signature)).toString();
    }

    /**
     * Reads a signature as {@link #format} writes it, with 16 ticks per whole note; -1 where the text
     * is no signature.
     */
    static int parse(final String text)
    {
        final String[] parts = text.trim().split("\\s*/\\s*");
        if (parts.length != 2)
        {
            return -1;
        }
        try
        {
            final String[] groups = parts[0].split("\\s*\\+\\s*");
            final int denominator = Integer.parseInt(parts[1]);
            if (groups.length > 4 || !isValidTempoFraction(denominator))
            {
                return -1;
            }
            final int[] values = new int[4];
            for (int i = 0; i < groups.length; i++)
            {
                values[i] = Integer.parseInt(groups[i]);
                if (values[i] < 1 || values[i] > (i == 0 ? 0x7F : 0xF))
                {
                    return -1;
                }
            }
            return pack(values[0], values[1], values[2], values[3], denominator, 16);
        }
        catch (final NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * Splits a position in quarter notes into sign, bar (counted from firstBar), beat and tick (both
     * counted from 1) and a remainder of the given number of decimal digits of a tick.
     */
    static int[] splitPosition(final int firstBar, final int beatUnit, final int tempoFraction, final int ticksPerWhole,
                               final double position, final int digits, final boolean roundDown)
    {
        final long scale = (long) Math.pow(10, digits);
        final double units = Math.abs(position) * ticksPerWhole / 4.0 * scale;
        final long total = roundDown ? (long) Math.floor(units + 1e-6) : Math.round(units);
        final long ticks = total / scale;
        final long ticksPerBeat = Math.max(1, ticksPerWhole / tempoFraction);
        final long ticksPerBar = ticksPerBeat * beatUnit;
        return new int[] {position < 0 ? -1 : 1, (int) (ticks / ticksPerBar + firstBar),
                          (int) (ticks % ticksPerBar / ticksPerBeat + 1), (int) (ticks % ticksPerBeat + 1),
                          (int) (total % scale)};
    }
}
