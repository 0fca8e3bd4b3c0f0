package unnamed;

/**
 * The undo step of the operation that copies an automation envelope into a clip.
 */
public class CopyEnvelopeAction extends ClipAutomationAction {
}
