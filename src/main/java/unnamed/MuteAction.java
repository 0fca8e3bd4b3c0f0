package unnamed;

/**
 * The shared mute action a device factory offers for every curve.
 */
public class MuteAction extends SharedClipAction
{
  private static final MuteAction INSTANCE = new MuteAction();

  public static MuteAction getInstance()
  {
    return INSTANCE;
  }

  private MuteAction()
  {
    super(false);
  }
}
