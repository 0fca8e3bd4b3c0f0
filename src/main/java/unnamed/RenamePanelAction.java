package unnamed;

/**
 * The shared rename action of the device panel's selection.
 */
public class RenamePanelAction extends SharedClipAction
{
  private static final RenamePanelAction INSTANCE = new RenamePanelAction();

  public static RenamePanelAction instance()
  {
    return INSTANCE;
  }

  private RenamePanelAction()
  {
    super(false);
  }
}
