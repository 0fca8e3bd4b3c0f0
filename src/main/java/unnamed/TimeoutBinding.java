package unnamed;

/**
 * A timeout value as the number field of the audio preferences' timeout section shows it.
 */
public class TimeoutBinding implements NumberTarget {
   private final TimeoutValue value;

   protected TimeoutBinding(final TimeoutValue value) {
      this.value = value;
   }

   public static TimeoutBinding create(final TimeoutValue value) {
      return new TimeoutBinding(value);
   }

   public TimeoutValue getValue() {
      return this.value;
   }
}
