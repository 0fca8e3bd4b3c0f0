package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.NoteContentNode;

import java.util.Collections;

import unnamed.ClipRef;
import unnamed.EditContext;
import unnamed.Selection;

/**
 * Event drag that moves the sample stop time of the pressed note: the inner drag edits that note
 * alone once the pointer has moved far enough. It keeps the node it was pressed in and the press
 * point.
 */
public class SampleStopTimeInteraction extends EventDragAction
{
    private final NoteContentNode node;
    private final DoublePoint pressPoint;

    public SampleStopTimeInteraction(final NoteContentNode node, final ClipRef pressedNote,
        final SampleStopTimeDragAction stopTimeAction, final DoublePoint pressPoint,
        final EditContext selectionModel, final boolean autoSelect)
    {
        // The edit context is the selection the drag works in; only the pressed note moves.
        super(stopTimeAction, pressedNote, Collections.singletonList(pressedNote), (Selection) selectionModel,
            autoSelect, false);
        this.node = node;
        this.pressPoint = pressPoint;
    }

    /** The node the note was pressed in. */
    public NoteContentNode getNode()
    {
        return node;
    }

    /** Where the note was pressed, in the node's frame. */
    public DoublePoint getPressPosition()
    {
        return pressPoint;
    }
}
