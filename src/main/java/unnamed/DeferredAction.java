package unnamed;

/**
 * Work that is not done now but as an event of its own on the event dispatch thread.
 */
public class DeferredAction {

  private final Runnable action;

  public DeferredAction(final Runnable action) {
    this.action = action;
  }

  /** Posts the action to the event queue; it runs after the current event. */
  public void processEvent() {
    AppEnvironment.getEventQueue().asyncExec(action);
  }
}
