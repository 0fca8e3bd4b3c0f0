package unnamed;

/**
 * The shared warp action a device factory offers for every curve.
 */
public class WarpAction extends SharedClipAction
{
  private static final WarpAction INSTANCE = new WarpAction();

  public static WarpAction getInstance()
  {
    return INSTANCE;
  }

  private WarpAction()
  {
    super(false);
  }
}
