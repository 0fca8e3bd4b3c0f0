/*
 * Lets a target say whether clipboard content can be pasted and where, for a drop location, it is
 * inserted.
 */
package unnamed;

public interface DragTarget {
    boolean canPaste(ClipboardContent order);

    void setImageProvider(ImageProvider imageProvider);

    DisplayText getTitle();

    DisplayText getDescription();

    boolean isHoverable();

    InsertionPoint2 getPasteInsertionPoint(ClipboardContent order, DropLocation hintX);
}
