package unnamed;

/**
 * The helper a clipboard insertion factory's insertions run through
 * ({@link ClipboardInsertionFactory#initHelper()}): it belongs to the factory and takes part once
 * it has been started.
 */
public class InsertionHelper implements InsertionHelperBase {
  private final ClipboardInsertionFactory factory;
  private boolean started;

  public InsertionHelper(final ClipboardInsertionFactory factory) {
    this.factory = factory;
  }

  public ClipboardInsertionFactory getFactory() {
    return factory;
  }

  /** Starts the helper; a helper is started once. */
  public void start() {
    assert AssertUtil.isTrue(!started);
    started = true;
  }

  public boolean isStarted() {
    return started;
  }
}
