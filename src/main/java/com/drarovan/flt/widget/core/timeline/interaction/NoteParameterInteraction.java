package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;

import unnamed.AbstractPlayableClip;
import unnamed.ActionBase2;
import unnamed.ClipRef;
import unnamed.DragEvent;
import unnamed.MouseInteraction;
import unnamed.MouseMoveEvent;
import unnamed.ReleaseEvent;
import unnamed.NoteParameter;

/**
 * Draws a note parameter across a note lane: as the pointer is dragged, each note the lane finds
 * at the pointer's x takes the value of the pointer's height in the lane (0 at the bottom, 1 at the
 * top). The lane edits its notes' velocity and chance; other parameters are not note values the
 * lane sets. The notes set in one drag are one undo step.
 */
public class NoteParameterInteraction extends ActionBase2 implements MouseInteraction
{
    private final NoteParameter parameter;
    /** The undo step of the drag, opened on the first note set. */
    private final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
        @Override
        protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
        }
    };

    public NoteParameterInteraction(final NoteParameter parameter)
    {
        this.parameter = parameter;
    }

    /** An interaction drawing the parameter. */
    public static NoteParameterInteraction forParameter(final NoteParameter parameter)
    {
        return new NoteParameterInteraction(parameter);
    }

    public NoteParameter getParameter()
    {
        return parameter;
    }

    @Override
    public void onDrag(final DragEvent dragEvent)
    {
        super.onDrag(dragEvent);
        final AbstractTimelineWidget lane = getTarget();
        final double height = lane.getHeight();
        if (height <= 0) {
            return;
        }
        final double value = Math.max(0.0, Math.min(1.0, 1.0 - dragEvent.getY() / height));
        // The notes under the pointer: a one pixel wide column over the lane's height.
        final DoubleRectangle column = new DoubleRectangle(dragEvent.getX(), 0.0, 1.0, height);
        for (final Object hit : lane.findItemsIn(column)) {
            final Object item = hit instanceof ClipRef ? ((ClipRef) hit).getTarget() : hit;
            if (item instanceof AbstractPlayableClip) {
                step.begin(item, "Draw Note Values");
                apply((AbstractPlayableClip) item, value);
            }
        }
    }

    /** A move with the button held is a drag step. */
    @Override
    public void onMouseMove(final MouseMoveEvent event)
    {
        onDrag(event);
    }

    /** The release ends the drag's undo step. */
    @Override
    public void onRelease(final ReleaseEvent event)
    {
        if (step.isOpen()) {
            step.commit();
        }
    }

    /** Sets the parameter of the note to the value. */
    protected void apply(final AbstractPlayableClip note, final double value)
    {
        switch (parameter) {
            case VELOCITY:
                note.setVelocity(value);
                break;
            case CHANCE:
                note.setChance(value);
                break;
            default:
                break;
        }
    }
}
