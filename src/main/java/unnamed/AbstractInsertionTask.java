package unnamed;

/**
 * A task that inserts content at an insertion point: the slot it stands for, the point and the
 * index there. The subclass gives the insertion itself, run either directly or as an action.
 */
abstract class AbstractInsertionTask {

  private final PluginSlot key;
  private final InsertionPoint2 target;
  private final int index;

  protected AbstractInsertionTask(PluginSlot key, InsertionPoint2 target, int index) {
    this.key = key;
    this.target = target;
    this.index = index;
  }

  public PluginSlot getKey() {
    return key;
  }

  public InsertionPoint2 getTarget() {
    return target;
  }

  public int getIndex() {
    return index;
  }

  /** Whether the insertion is done. */
  public abstract boolean isComplete();

  /** Runs the insertion. */
  protected abstract void execute() throws TaskException;

  /** Runs the insertion as part of the action. */
  protected abstract void executeAs(Action action);
}
