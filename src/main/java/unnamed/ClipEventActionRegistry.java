package unnamed;

/**
 * Where the results that have no event action of their own find theirs: the default clip event
 * action, the arranger's audio note action.
 */
public final class ClipEventActionRegistry
{
  private ClipEventActionRegistry()
  {
  }

  public static ClipEventAction getDefault()
  {
    return ArrangerAudioNoteType.getInstance();
  }
}
