package unnamed;

/**
 * An insertion that a caller performs at an insertion point, with the modifier keys held when it
 * was made. Subclasses say whether it can run, run it, and undo it from the undo data.
 */
public abstract class BaseInsertionAction implements InsertionOperation {

  protected final PluginSlot caller;
  protected final InsertionPoint2 target;
  protected final int modifier;

  protected BaseInsertionAction(final PluginSlot caller, final InsertionPoint2 target, final int modifier) {
    this.caller = caller;
    this.target = target;
    this.modifier = modifier;
  }

  public PluginSlot getCaller() {
    return caller;
  }

  public InsertionPoint2 getTarget() {
    return target;
  }

  public int getModifier() {
    return modifier;
  }

  public abstract boolean isEnabled();

  /** Performs the insertion. */
  protected abstract void execute();

  /** Reverts the insertion, given the undo data that the action recorded. */
  protected abstract void apply(Action action);
}
