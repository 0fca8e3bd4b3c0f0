package unnamed;

/**
 * The shared action of the device panel's selection in its secondary scope.
 */
public class SecondaryPanelAction extends SharedClipAction
{
  private static final SecondaryPanelAction INSTANCE = new SecondaryPanelAction();

  public static SecondaryPanelAction instance()
  {
    return INSTANCE;
  }

  private SecondaryPanelAction()
  {
    super(false);
  }
}
