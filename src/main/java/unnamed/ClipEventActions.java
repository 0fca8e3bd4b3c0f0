package unnamed;

/**
 * The shared clip event action that note sources without one of their own use: the registry's default.
 */
public final class ClipEventActions
{
  private ClipEventActions()
  {
  }

  public static ClipEventAction instance()
  {
    return ClipEventActionRegistry.getDefault();
  }
}
