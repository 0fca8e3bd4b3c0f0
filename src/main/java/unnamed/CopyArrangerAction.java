package unnamed;

/**
 * The undo step of the operation that copies a track's arranger automation into a clip.
 */
public class CopyArrangerAction extends ClipAutomationAction {
}
