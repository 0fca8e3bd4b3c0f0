package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;

import unnamed.ActionBase2;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.NoteEditor;
import unnamed.Selection;
import unnamed.WidgetSelectionKind;

/**
 * A drag over the background of a note editor that selects with a rectangle: the rectangle spans
 * from where the drag was pressed to where the pointer is, and when the drag ends every item the
 * widget finds in it is selected in the widget's edit context. It keeps the editor and the kind of
 * selection it makes.
 */
public class MarqueeSelectAction extends ActionBase2
{
    private final NoteEditor editor;
    private final WidgetSelectionKind selectionKind;
    private double currentX;
    private double currentY;

    public MarqueeSelectAction(final NoteEditor editor, final WidgetSelectionKind selectionKind)
    {
        this.editor = editor;
        this.selectionKind = selectionKind;
    }

    public NoteEditor getEditor()
    {
        return editor;
    }

    public WidgetSelectionKind getSelectionKind()
    {
        return selectionKind;
    }

    /** The rectangle from the press point to the pointer. */
    public DoubleRectangle getRectangle()
    {
        final double left = Math.min(getPressX(), currentX);
        final double top = Math.min(getPressY(), currentY);
        return new DoubleRectangle(left, top, Math.abs(currentX - getPressX()), Math.abs(currentY - getPressY()));
    }

    @Override
    protected void onStart(final DragPoint point)
    {
        super.onStart(point);
        // The rectangle starts empty, at the press point.
        currentX = getPressX();
        currentY = getPressY();
    }

    @Override
    public void onDrag(final DragEvent dragEvent)
    {
        super.onDrag(dragEvent);
        currentX = dragEvent.getX();
        currentY = dragEvent.getY();
        setCurrentPosition(currentX, currentY);
        redraw();
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
        final AbstractTimelineWidget widget = getTarget();
        final Selection selection = widget.getEditContext();
        if (selection == null) {
            return;
        }
        for (final Object item : widget.findItemsInRect(getRectangle())) {
            selection.select(item);
        }
    }
}
