package unnamed;

/**
 * The event action a fixed-mode device hands out as its event action, event adjuster, clip action
 * and selection behaviour alike: one instance shared by every such device, as SharedClipAction is
 * for the clip actions. Fixed-mode devices are the models of the launcher clip audio note
 * properties (ClipAudioNoteProperties), so this is the note-edit tool of the launcher's audio notes,
 * as ArrangerAudioNoteType is the arranger's: it edits the same audio notes, and its new note events,
 * clip templates and selection tools are made as the arranger's tool makes them.
 */
public class FixedModeParams extends AbstractNoteEditTool
{
  private static final FixedModeParams INSTANCE = new FixedModeParams();

  public static FixedModeParams getInstance()
  {
    return INSTANCE;
  }

  protected FixedModeParams()
  {
  }

  @Override
  public String getIdentifier()
  {
    return "launcher_audio_note";
  }

  @Override
  public Filter getFilter()
  {
    return AudioNoteFilter.INSTANCE;
  }

  @Override
  public boolean acceptsPlayable(AbstractPlayableClip clip)
  {
    return clip instanceof AudioEvent;
  }

  @Override
  protected AbstractSelectionTool createSelectionTool(AbstractCompingTrack track, AbstractPlayableClip clip)
  {
    return ArrangerAudioNoteType.getInstance().createSelectionTool(track, clip);
  }

  @Override
  public boolean isEditable()
  {
    return true;
  }

  @Override
  public boolean isSelectable()
  {
    return true;
  }

  @Override
  public boolean isMovable()
  {
    return true;
  }

  @Override
  public boolean isResizable()
  {
    return true;
  }

  @Override
  public NoteEvent createNoteEvent(SelectionTarget selTarget, Project2 project)
  {
    return ArrangerAudioNoteType.getInstance().createNoteEvent(selTarget, project);
  }

  @Override
  public ClipTemplate createClipTemplate(SelectionTarget selTarget, Project2 project)
  {
    return ArrangerAudioNoteType.getInstance().createClipTemplate(selTarget, project);
  }
}
