package unnamed;

/**
 * The event action a fixed-mode device hands out as its event action, event adjuster, clip action
 * and selection behaviour alike: one instance shared by every such device, as SharedClipAction is
 * for the clip actions.
 */
public class FixedModeParams extends ClipEventAction
{
  private static final FixedModeParams INSTANCE = new FixedModeParams();

  public static FixedModeParams getInstance()
  {
    return INSTANCE;
  }

  protected FixedModeParams()
  {
  }
}
