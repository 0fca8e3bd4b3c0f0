package unnamed;

/**
 * The shared group action of the device panel's selection.
 */
public class GroupPanelAction extends SharedClipAction
{
  private static final GroupPanelAction INSTANCE = new GroupPanelAction();

  public static GroupPanelAction get()
  {
    return INSTANCE;
  }

  private GroupPanelAction()
  {
    super(false);
  }
}
