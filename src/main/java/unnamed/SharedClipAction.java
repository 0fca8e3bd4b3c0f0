package unnamed;

/**
 * A clip action shared as one instance wherever it is offered (the bands of a multi-band device,
 * the actions of a device factory or of the device panel's selection). Like SharedNoopFlag it is
 * a comp-region action; whether it works in relative mode is given when it is made.
 */
public class SharedClipAction extends CompRegionAction
{
  private static final SharedClipAction INSTANCE = new SharedClipAction(false);

  private final boolean relativeMode;

  public static SharedClipAction getInstance()
  {
    return INSTANCE;
  }

  protected SharedClipAction(final boolean relativeMode)
  {
    this.relativeMode = relativeMode;
  }

  @Override
  public boolean isRelativeMode()
  {
    return relativeMode;
  }
}
