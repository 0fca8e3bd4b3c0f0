package unnamed;

/**
 * Writes a shifted automation event's new time (an EventGroup's update).
 */
public class AutomationValueApplier {
    public void apply(final Breakpoint3 event, final double time) {
        event.setTime(time);
    }
}
