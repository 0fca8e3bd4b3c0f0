package unnamed;

/**
 * The deobfuscator could not be set up from its jar and mapping files; the cause says why.
 */
public class DeobfuscatorException extends Exception
{
    public DeobfuscatorException(final Throwable cause)
    {
        super(cause);
    }
}
