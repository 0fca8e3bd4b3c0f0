package unnamed;

/**
 * The base of a result that belongs to a selection target in a project (RenderingResultBase):
 * which event action serves it, as which adjuster, clip action and selection behavior, and
 * whether the result can be selected or removed. Its create method runs {@link #initialize},
 * then {@link #initContent()}, then {@link #postInit()}. (ResultBase stays the interface of
 * results as resources.)
 */
public abstract class ResultObjectBase
{
  private SelectionTarget selectionTarget;
  private Project2 project;
  private boolean contentBuilt;
  private boolean initialized;

  protected ResultObjectBase()
  {
  }

  /** The base state: the selection target and project the result belongs to. */
  protected void initialize(final SelectionTarget selectionTarget, final Project2 project)
  {
    this.selectionTarget = selectionTarget;
    this.project = project;
  }

  /** Builds the result's content, after the base state. */
  protected void initContent()
  {
    this.contentBuilt = true;
  }

  /** The last step of the create method: the result counts as initialized from here on. */
  protected void postInit()
  {
    this.initialized = true;
  }

  /** Whether the create method has run all its steps. */
  public boolean getInitState()
  {
    return this.initialized && this.contentBuilt;
  }

  public SelectionTarget getSelectionTarget()
  {
    return this.selectionTarget;
  }

  public Project2 getProject()
  {
    return this.project;
  }

  public abstract ClipEventAction getAction();

  public abstract boolean isSelectable();

  public abstract boolean isRemovable();

  public abstract AbstractEventAdjuster getEventAdjuster();

  public abstract AbstractClipAction getClipAction();

  public abstract AbstractSelectionBehavior getSelectionBehavior();
}
