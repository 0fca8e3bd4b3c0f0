package unnamed;

/**
 * Clip slot editor. Implemented by ClipAutomationEditor.
 */
public interface ClipSlotEditor {
    void onRemoved();

    ClipSlotRef getClipSlot();

    SequenceRef getSequence();
}
