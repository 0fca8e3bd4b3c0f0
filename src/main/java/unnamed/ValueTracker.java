package unnamed;

/**
 * Follows a value for a target (such as the range selector a gain reduction is shown on) and
 * converts the values it is given by the scale they come in.
 */
abstract class ValueTracker
{
    protected final Object target;

    protected ValueTracker( final Object target )
    {
        this.target = target;
    }

    /**
     * The value on the given scale: the value times the scale's factor.
     */
    protected double convert( final ValueScale scale, final double value )
    {
        return value * scale.getFactor();
    }
}
