package unnamed;

/**
 * The shared action a click on the device panel's selection runs.
 */
public class DefaultPanelAction extends SharedClipAction
{
  private static final DefaultPanelAction INSTANCE = new DefaultPanelAction();

  public static DefaultPanelAction instance()
  {
    return INSTANCE;
  }

  private DefaultPanelAction()
  {
    super(false);
  }
}
