package unnamed;

/**
 * The detail editor panel a timeline widget is shown in: the track it edits, the arrangement whose
 * transport loop the timeline shows, whether the panel is shown, and its clip or track mode.
 */
public interface DetailEditor extends EditorOwner {

   TrackBase getTrack();

   Arrangement getArrangement();

   boolean isShown();

   void setMode(DetailEditorMode mode);
}
