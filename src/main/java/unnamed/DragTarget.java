package unnamed;

public interface DragTarget {
    boolean canPaste(ClipboardContent order);

    void setImageProvider(ImageProvider imageProvider);

    void onSelectionChanged(boolean selected);

    boolean isCompact();

    DisplayText getTitle();

    DisplayText getDescription();

    boolean isHoverable();

    void onHoverEnter(HoverEnterEvent event);

    void onHoverExit(HoverExitEvent event);

    InsertionPoint2 getPasteInsertionPoint(ClipboardContent order, DropLocation hintX);
}
