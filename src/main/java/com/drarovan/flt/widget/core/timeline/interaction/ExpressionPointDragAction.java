package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;

import java.util.Collections;

import unnamed.ExpressionPoint;
import unnamed.NoteEditor;

/**
 * Event drag on one expression point of a note editor: the inner drag edits the pressed point alone
 * once the pointer has moved far enough, in the widget's edit context. It keeps the editor and the
 * press point.
 */
public class ExpressionPointDragAction extends EventDragAction
{
    private final NoteEditor editor;
    private final DoublePoint pressPosition;

    public ExpressionPointDragAction(final AbstractTimelineWidget widget, final ExpressionPoint point,
        final MouseDragInteraction pointAction, final DoublePoint pressPosition, final NoteEditor editor,
        final boolean autoSelect, final boolean hoverEnabled)
    {
        super(pointAction, point, Collections.singletonList(point), widget.getEditContext(), autoSelect,
            hoverEnabled);
        this.editor = editor;
        this.pressPosition = pressPosition;
    }

    public NoteEditor getEditor()
    {
        return editor;
    }

    /** Where the point was pressed, in the widget's frame. */
    public DoublePoint getPressPosition()
    {
        return pressPosition;
    }
}
