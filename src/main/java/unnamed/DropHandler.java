package unnamed;

import com.drarovan.windowing_system.DropAction;

/**
 * Takes what is dragged over a widget and dropped on it: it is told when the drag enters, moves
 * over and leaves the widget, and when the data is dropped (pasted), and says what the drop does.
 */
public interface DropHandler {
    /**
     * The widget the handler serves.
     */
    Target getTarget();

    DropAction onPaste(DropEvent event);

    DropAction onDragOver(DragOverEvent event);

    void onDragExit(DragExitEvent event);

    void onDragEnter(DragEnterEvent event);
}
