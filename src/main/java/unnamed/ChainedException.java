/*
 * Checked exception that carries a message and the exception that caused it.
 */
package unnamed;

public class ChainedException extends Exception
{
    public ChainedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
