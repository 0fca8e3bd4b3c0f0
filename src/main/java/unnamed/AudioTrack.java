package unnamed;

/**
 * The audio track type that AudioEditorModeWidget passes around; none of its members is called yet.
 */
public interface AudioTrack {
}
