package unnamed;

/**
 * Shared singleton action that always reports relative mode.
 */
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

  /** Comp regions write no start entry (0: the base skips it). */
  @Override
  protected int getStartKey()
  {
    return 0;
  }

  /** The end entry is the comp region action's own state. */
  @Override
  protected int getEndKey()
  {
    return getStateId();
  }
}
