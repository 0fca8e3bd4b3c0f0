package unnamed;

/**
 * Checks of the arguments a caller passes.
 */
public final class ArgumentCheck
{
    private ArgumentCheck()
    {
    }

    /**
     * Throws an IllegalArgumentException, naming the argument, when the value lies outside min to
     * max (both included).
     */
    public static void checkRange(final String name, final int value, final int min, final int max)
    {
        if (value < min || value > max)
        {
            throw new IllegalArgumentException(name + " must be in " + min + ".." + max + ", was " + value);
        }
    }
}
