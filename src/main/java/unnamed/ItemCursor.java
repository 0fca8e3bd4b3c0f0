package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A cursor of the document over a list of items: its item and whether there is a previous and a
 * next one, as values; whether it is pinned to its item; moving it; and the listeners it tells when
 * it moves.
 */
public interface ItemCursor {
    void addCursorListener(CursorItemListener listener);

    void removeCursorListener(CursorItemListener listener);

    /** The item the cursor is on, as a value. */
    KeyHandle getCursorItem();

    KeyHandle getHasNext();

    KeyHandle getHasPrevious();

    KeyHandle getIsPinned();

    void select(Res item);

    void selectNext();

    void selectPrevious();

    void selectFirst();

    void selectLast();
}
