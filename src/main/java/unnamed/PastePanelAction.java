package unnamed;

/**
 * The shared paste action of the device panel's selection.
 */
public class PastePanelAction extends SharedClipAction
{
  private static final PastePanelAction INSTANCE = new PastePanelAction();

  public static PastePanelAction get()
  {
    return INSTANCE;
  }

  private PastePanelAction()
  {
    super(false);
  }
}
