/*
 * A cursor list: finds a control's index, reports a size and returns a control by index.
 */
package unnamed;

public interface CursorList {
    int indexOf(CursorControl cursorControl);

    double size();

    CursorControl get(int index);
}
