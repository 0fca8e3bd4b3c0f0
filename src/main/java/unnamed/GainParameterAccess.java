/*
 * Gain access that acts only on Grid channels, reading and writing their level. The generic
 * CurveRef methods cast to NumericSource and hand off to the typed methods. Other channels read as
 * 0.0 and ignore adjustments.
 */
package unnamed;

public class GainParameterAccess extends ParameterAccess
{
    /**
     * Set by the static initializer. KEY looks it up each time it runs, so KEY works even though
     * it is declared before this value is assigned.
     */
    public static GainParameterAccess INSTANCE;

    /** The gain of a target, as a multi-target editor reads it. */
    public static final MultiTargetEditor.Key KEY = target -> Double.valueOf(INSTANCE.getGainGeneric((CurveRef) target));

    public double getGain(final NumericSource channel)
    {
        if (channel instanceof Grid)
        {
            final Grid pcat = (Grid) channel;
            return pcat.getLevel();
        }
        return 0.0;
    }

    // Adds the delta to the current level, never going below zero.
    public void adjustGain(final NumericSource channel, final double gainDelta, final double min,
        final double max, final double ldrAmount)
    {
        if (channel instanceof Grid)
        {
            final Grid pcat = (Grid) channel;
            // For example, a level of 0.3 with a delta of -0.5 gives 0.0.
            final double newGain = Math.max(0.0, pcat.getLevel() + gainDelta);
            pcat.setLevel(newGain);
        }
    }

    @Override
    public void adjustGainGeneric(final CurveRef channel, final double gainDelta, final double min,
        final double max, final double ldrAmount)
    {
        adjustGain((NumericSource) channel, gainDelta, min, max, ldrAmount);
    }

    @Override
    public double getGainGeneric(final CurveRef channel)
    {
        return getGain((NumericSource) channel);
    }

    static
    {
        GainParameterAccess.INSTANCE = new GainParameterAccess();
    }
}
