package unnamed;

/**
 * The shared duplicate action of the device panel's selection.
 */
public class DuplicatePanelAction extends SharedClipAction
{
  private static final DuplicatePanelAction INSTANCE = new DuplicatePanelAction();

  public static DuplicatePanelAction get()
  {
    return INSTANCE;
  }

  private DuplicatePanelAction()
  {
    super(false);
  }
}
