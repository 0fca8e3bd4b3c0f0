package unnamed;

/**
 * The undo step of the operation that pastes automation from the clipboard into a clip.
 */
public class PasteAutomationAction extends ClipAutomationAction {
}
