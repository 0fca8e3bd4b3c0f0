package unnamed;

import java.util.List;

/**
 * A track cursor; its position is the index of the track it points at. Views follow it through its
 * listeners (told when the cursor moves) and its selection listeners (told when the selection it
 * points at changes).
 */
public interface CursorTrack {

    int getPosition();

    /** The listeners told when the cursor moves; callers add and remove their own. */
    List getListeners();

    void addSelectionListener(EventHandler listener);

    void removeSelectionListener(EventHandler listener);
}
