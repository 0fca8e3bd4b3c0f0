/*
 * An item that exposes the cursor control it works through.
 */
package unnamed;

public interface NoteExpressionItem {
    CursorControl getCursor();
}
