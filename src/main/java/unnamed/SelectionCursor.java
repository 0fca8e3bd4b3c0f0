package unnamed;

import java.util.function.Consumer;

/**
 * The cursor of a clip launcher's selection: the slot or scene it is on, and the slots it covers,
 * as values that can be read and watched.
 */
public interface SelectionCursor extends SlotSelectionHost {
    /** The slot or scene the cursor is on. */
    Object getSelectedValue();

    /** The slot or scene the cursor is on, as a value. */
    KeyHandle getValue();

    /** The slots the cursor covers, as a value holding their list. */
    KeyHandle getSlots();

    /** The cursor of the track the selection is on. */
    CursorTrack getTrackCursor();

    /** Tells the listener of each slot or scene the cursor moves onto; the owner registered it. */
    void addListener(Object owner, Consumer listener);
}
