/*
 * A single shared CompRegionAction that only changes one thing: it always reports relative mode.
 */
package unnamed;

public class SharedNoopFlag extends CompRegionAction
{
  private static final SharedNoopFlag INSTANCE = new SharedNoopFlag();

  public static SharedNoopFlag getInstance()
  {
    return INSTANCE;
  }

  private SharedNoopFlag()
  {
  }

  @Override
  public boolean isRelativeMode()
  {
    return true;
  }
}
