package unnamed;

/**
 * Tells that a tracked name waited longer than its timeout.
 */
public class TimeoutEvent {
   private final String name;

   public TimeoutEvent(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }
}
