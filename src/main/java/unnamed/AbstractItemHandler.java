package unnamed;

/**
 * The handler of the items a project operation yields: the project, whether it is enabled and the
 * envelope it releases when done; a subclass handles the items.
 */
abstract class AbstractItemHandler {
  private final Project2 project;
  private final boolean enabled;
  private final Envelope envelope;

  protected AbstractItemHandler(final Project2 project, final boolean enabled, final Envelope envelope) {
    this.project = project;
    this.enabled = enabled;
    this.envelope = envelope;
  }

  public Project2 getProject() {
    return project;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public Envelope getEnvelope() {
    return envelope;
  }

  public abstract void handle(ItemList itemList, HandlerPayload payload);
}
