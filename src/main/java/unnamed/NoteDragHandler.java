package unnamed;

import com.drarovan.flt.widget.core.timeline.interaction.PencilNoteTool;

/**
 * A pencil drag that draws a note in a note editor: from the press, each move applies the pointer
 * to the pencil tool's note and the release commits it. {@link #fromEvent} gives a pointer event as
 * the drag event the note drag actions read.
 */
public class NoteDragHandler {
    private final AbstractNoteEditorWidget editor;
    private final PencilNoteTool tool;
    private final double pressX;
    private final double pressY;
    private final DragPoint modifiers;
    /** The press the drag started with; null before start and after the end. */
    private PointerEvent pressEvent;

    public NoteDragHandler(final AbstractNoteEditorWidget editor, final PencilNoteTool tool, final double pressX,
        final double pressY, final DragPoint modifiers) {
        this.editor = editor;
        this.tool = tool;
        this.pressX = pressX;
        this.pressY = pressY;
        this.modifiers = modifiers;
    }

    /** The pointer event as a drag event: itself where it is one, else a copy of its place and state. */
    public static MouseMoveEvent fromEvent(final PointerEvent event) {
        if (event instanceof MouseMoveEvent) {
            return (MouseMoveEvent) event;
        }
        final MouseMoveEvent copy = new MouseMoveEvent();
        copy.setX(event.getX());
        copy.setY(event.getY());
        copy.setPixel(event.getPixel());
        copy.setPixelY(event.getPixelY());
        copy.setTime(event.getTime());
        copy.setBounds(event.getBounds());
        copy.setButtonIndex(event.getButtonIndex());
        copy.setTimelinePoint(event.getTimelinePoint());
        copy.setPointerType(event.getPointerType());
        copy.setComponent(event.getComponent());
        copy.setSourceFrame(event.getSourceFrame());
        copy.setDragPoint(event.getDragPoint());
        copy.setModifiers(event.getModifiers());
        return copy;
    }

    public AbstractNoteEditorWidget getEditor() {
        return editor;
    }

    public DragPoint getModifiers() {
        return modifiers;
    }

    /** The drag starts with the press. */
    public void start(final PointerEvent event) {
        pressEvent = event;
    }

    /** The pointer moved: the tool's note follows it, measured from the press. */
    public void update(final PointerEvent event) {
        if (pressEvent == null) {
            return;
        }
        final DragEndEvent drag = new DragEndEvent();
        drag.setX(event.getX());
        drag.setY(event.getY());
        drag.setPixel(event.getPixel());
        drag.setTime(event.getTime());
        drag.setDragPoint(event.getDragPoint());
        drag.setModifiers(modifiers);
        drag.setDeltaX(event.getPixel() - pressX);
        drag.setDeltaY(event.getPixelY() - pressY);
        tool.handleDragEnd(drag);
    }

    /** The pointer was let go: the tool commits its note and the drag ends. */
    public void end(final PointerEvent event) {
        if (pressEvent == null) {
            return;
        }
        tool.handleRelease(event);
        pressEvent = null;
    }
}
