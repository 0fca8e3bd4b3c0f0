package unnamed;

/**
 * A long value handed to a control as its value (TimestampValue is one kind).
 */
public class LongValue
{
   private final long value;

   public LongValue(long value)
   {
      this.value = value;
   }

   public long getValue()
   {
      return this.value;
   }
}
