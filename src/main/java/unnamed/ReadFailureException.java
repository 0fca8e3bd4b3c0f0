/*
 * Checked exception for read failures, built from a message or a cause.
 */
package unnamed;

public class ReadFailureException extends Exception
{
   public ReadFailureException(final String message)
   {
      super(message);
   }

   public ReadFailureException(final Throwable cause)
   {
      super(cause);
   }
}
