package unnamed;

/**
 * The shared pan action a device factory offers for every curve (PanAction is the viewport drag).
 */
public class PanClipAction extends SharedClipAction
{
  private static final PanClipAction INSTANCE = new PanClipAction();

  public static PanClipAction getInstance()
  {
    return INSTANCE;
  }

  private PanClipAction()
  {
    super(false);
  }
}
