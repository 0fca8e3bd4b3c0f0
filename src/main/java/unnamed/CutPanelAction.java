package unnamed;

/**
 * The shared cut action of the device panel's selection.
 */
public class CutPanelAction extends SharedClipAction
{
  private static final CutPanelAction INSTANCE = new CutPanelAction();

  public static CutPanelAction get()
  {
    return INSTANCE;
  }

  private CutPanelAction()
  {
    super(false);
  }
}
