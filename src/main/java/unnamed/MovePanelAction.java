package unnamed;

/**
 * The shared move action of the device panel's selection.
 */
public class MovePanelAction extends SharedClipAction
{
  private static final MovePanelAction INSTANCE = new MovePanelAction();

  public static MovePanelAction instance()
  {
    return INSTANCE;
  }

  private MovePanelAction()
  {
    super(false);
  }
}
