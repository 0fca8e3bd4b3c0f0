package unnamed;

/**
 * An insertion that a visitor made for an insertion point, with the insertion flags it was made
 * with; performing it reports to a receiver of type {@code T}.
 */
public abstract class BasicInsertionAction<T> implements InsertionOperation {

  protected final PluginSlot visitor;
  protected final InsertionPoint2 insertionPoint;
  protected final int insertionFlags;

  protected BasicInsertionAction(final PluginSlot visitor, final InsertionPoint2 insertionPoint,
      final int insertionFlags) {
    this.visitor = visitor;
    this.insertionPoint = insertionPoint;
    this.insertionFlags = insertionFlags;
  }

  /** Performs the insertion, reporting to the given receiver. */
  protected abstract void apply(T receiver);
}
