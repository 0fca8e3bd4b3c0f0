package unnamed;

/**
 * The shared delete action of the device panel's selection.
 */
public class DeletePanelAction extends SharedClipAction
{
  private static final DeletePanelAction INSTANCE = new DeletePanelAction();

  public static DeletePanelAction get()
  {
    return INSTANCE;
  }

  private DeletePanelAction()
  {
    super(false);
  }
}
