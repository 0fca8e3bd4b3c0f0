/*
 * Holds a timestamp as a long, passing it straight to LongValue.
 */
package unnamed;

public class TimestampValue extends LongValue
{
   public TimestampValue(long timestamp)
   {
      super(timestamp);
   }
}
