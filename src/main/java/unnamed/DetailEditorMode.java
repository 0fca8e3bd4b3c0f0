package unnamed;

/**
 * What the detail editor edits: the content of the arranger clips, or the content of the tracks.
 */
public enum DetailEditorMode {
   ARRANGER_CLIPS,
   TRACKS
}
