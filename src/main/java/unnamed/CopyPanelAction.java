package unnamed;

/**
 * The shared copy action of the device panel's selection.
 */
public class CopyPanelAction extends SharedClipAction
{
  private static final CopyPanelAction INSTANCE = new CopyPanelAction();

  public static CopyPanelAction get()
  {
    return INSTANCE;
  }

  private CopyPanelAction()
  {
    super(false);
  }
}
