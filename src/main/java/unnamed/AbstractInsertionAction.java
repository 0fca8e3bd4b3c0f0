package unnamed;

/**
 * An undoable insertion task that a visitor made for an insertion point: applied within an
 * insertion context, and undone on request.
 */
public abstract class AbstractInsertionAction implements InsertionOperation {

  protected final PluginSlot visitor;
  protected final InsertionPoint2 insertionPoint;
  protected final int insertionFlags;

  protected AbstractInsertionAction(final PluginSlot visitor, final InsertionPoint2 insertionPoint,
      final int insertionFlags) {
    this.visitor = visitor;
    this.insertionPoint = insertionPoint;
    this.insertionFlags = insertionFlags;
  }

  public PluginSlot getVisitor() {
    return visitor;
  }

  public InsertionPoint2 getInsertionPoint() {
    return insertionPoint;
  }

  public int getInsertionFlags() {
    return insertionFlags;
  }

  /** Whether the insertion can be undone; tasks that keep what they need for an undo say so. */
  public boolean isUndoable() {
    return false;
  }

  /**
   * Reverts the insertion; only a task that says it is undoable keeps what this needs, so the
   * others refuse.
   */
  protected void undo() {
    throw new UnsupportedOperationException("This insertion cannot be undone");
  }

  /** Performs the insertion within the given context. */
  protected abstract void apply(InsertionContext ctx);
}
