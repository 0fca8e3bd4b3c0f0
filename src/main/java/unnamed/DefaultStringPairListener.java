package unnamed;

/**
 * The listener used where no console is attached: it writes each set and cleared pair to the
 * standard output.
 */
class DefaultStringPairListener implements StringPairListener
{
    @Override
    public void onValueSet(final String key, final String value)
    {
        System.out.println(key + ": " + value);
    }

    @Override
    public void onValueCleared(final String key, final String prevValue)
    {
        System.out.println(key + ": cleared (was " + prevValue + ")");
    }
}
