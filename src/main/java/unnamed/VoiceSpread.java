package unnamed;

/**
 * Spreads a clip's base value over the voices of a stack: voice 0 keeps the base value, the next
 * voices step away from it in turn above and below (+1, -1, +2, -2, ...), one spread step at a
 * time, and every value stays inside the value's range.
 */
public final class VoiceSpread
{
    private VoiceSpread()
    {
    }

    /**
     * The value of the given voice. The spread step is the percentage of the range when isPercentage
     * is set, else the amount itself; a base value that is not a number gives the default value.
     */
    public static double valueAt(final Object baseValue, final double percent, final boolean isPercentage,
                                 final double minimum, final double maximum, final int voice, final double defaultValue)
    {
        if (!(baseValue instanceof Number))
        {
            return defaultValue;
        }
        final double base = ((Number) baseValue).doubleValue();
        final double step = isPercentage ? (maximum - minimum) * percent / 100.0 : percent;
        final int distance = (voice + 1) / 2;
        final double offset = (voice % 2 == 1) ? distance * step : -distance * step;
        return Math.max(minimum, Math.min(maximum, base + offset));
    }
}
