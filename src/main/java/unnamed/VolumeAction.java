package unnamed;

/**
 * The shared volume action a device factory offers for every curve; volume changes are relative.
 */
public class VolumeAction extends SharedClipAction
{
  private static final VolumeAction INSTANCE = new VolumeAction();

  public static VolumeAction getInstance()
  {
    return INSTANCE;
  }

  private VolumeAction()
  {
    super(true);
  }
}
