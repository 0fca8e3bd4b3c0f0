/*
 * Builds a rendering result that cannot be selected or removed. Its event adjuster, clip action
 * and selection behavior are all the registry's default clip event action. The create factory runs
 * init and then postInit, and only then hands out the object.
 */
package unnamed;

public class RenderingResultBase extends ResultObjectBase
  implements Renderable
{

  /**
   * The order is init, which initializes the base and then the content, followed by postInit; with
   * assertions on, the object must report itself initialized afterwards.
   */
  public static RenderingResultBase create(SelectionTarget selectionTarget, Project2 project)
  {
    RenderingResultBase renderingResultBase = new RenderingResultBase();
    renderingResultBase.init(selectionTarget, project);
    renderingResultBase.postInit();
    assert AssertUtil.isInitialized(renderingResultBase.getInitState());

    return renderingResultBase;
  }

  protected RenderingResultBase()
  {
  }

  protected final void init(SelectionTarget selectionTarget, Project2 project)
  {
    // The base must be initialized with the target and project before initContent runs, since the
    // content may rely on them.
    super.initialize(selectionTarget, project);
    initContent();
  }

  @Override
  public ClipEventAction getAction() {
    return ClipEventActionRegistry.getDefault();
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public boolean isRemovable() {
    return false;
  }

  /**
   * This and the two methods below return the same shared object from getAction, so that one
   * action must fill all three roles.
   */
  @Override
  public AbstractEventAdjuster getEventAdjuster() {
    return getAction();
  }

  @Override
  public AbstractClipAction getClipAction() {
    return getAction();
  }

  @Override
  public AbstractSelectionBehavior getSelectionBehavior() {
    return getAction();
  }

}
