package unnamed;

/**
 * Clip slot editor. Implemented by ClipAutomationEditor.
 */
public interface ClipSlotEditor {
}
