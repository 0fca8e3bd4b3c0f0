package unnamed;

/**
 * The shared select action of the device panel's selection.
 */
public class SelectPanelAction extends SharedClipAction
{
  private static final SelectPanelAction INSTANCE = new SelectPanelAction();

  public static SelectPanelAction instance()
  {
    return INSTANCE;
  }

  private SelectPanelAction()
  {
    super(false);
  }
}
