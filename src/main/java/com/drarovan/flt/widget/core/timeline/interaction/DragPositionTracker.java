/*
 * Records a pencil stroke into the owning PencilPatternTool. Each insert or set callback feeds
 * updatePosition, which accepts a position only when it moves strictly forward and lies within the
 * owner's minTime to maxTime window (maxTime excluded). movePoint resets that forward-only guard.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.ClipEditOps;
import unnamed.EditTarget;
import unnamed.MathUtil;
import unnamed.PointSequence;
import unnamed.TimeGrid;

class DragPositionTracker implements ClipEditOps
{
    final PencilPatternTool owner;

    private double lastPosition;
    /**
     * Added to each accepted position before it is quantised.
     */
    private final double offset;

    public DragPositionTracker(final PencilPatternTool pt, final double startPosition)
    {
        this.owner = pt;
        this.offset = startPosition;
    }

    @Override
    public void movePoint(final TimeGrid grid, final double a, final double b)
    {
        // Uses the most negative finite double, so any finite position passes the forward test on
        // the next call.
        this.lastPosition = -1.7976931348623157E308;
    }

    @Override
    public void deletePoint(final TimeGrid grid)
    {
    }

    private void updatePosition(final double position)
    {
        // For example, with minTime 0, maxTime 16 and lastPosition 4, position 4 is rejected
        // because it is not strictly greater, 16 is rejected as outside the window, and 5 is
        // accepted.
        if (!(position > this.lastPosition && position >= this.owner.minTime && position < this.owner.maxTime))
        {
            return;
        }
        int pitch;
        // While dragging up, the pitch comes from the pitch track at this position; otherwise the
        // owner's fixed pitch is used.
        if (this.owner.isDraggingUp)
        {
            pitch = this.owner.pitchTrack.toPitch(position, this.owner.pitch);
        }
        else
        {
            pitch = this.owner.pitch;
        }
        // The three curves are updated together, so each accepted position adds one timbre and one
        // velocity entry.
        this.owner.pitchCurve.setValue(MathUtil.quantize(position + this.offset));
        this.owner.timbreCurve.add(pitch);
        this.owner.velocityCurve.add(this.owner.trackIndex);
        this.lastPosition = position;
    }

    @Override
    public void insertPoint(final EditTarget sequence, final double position, final boolean setFlag)
    {
        this.updatePosition(position);
    }

    @Override
    public void setValue(final EditTarget sequence, final double position)
    {
        this.updatePosition(position);
    }

    @Override
    public void setTime(final EditTarget sequence, final double position)
    {
        this.updatePosition(position);
    }

    @Override
    public void setTimeAndFlag(final EditTarget sequence, final double position, final boolean flag)
    {
        this.updatePosition(position);
    }

    @Override
    public int countPoints(final EditTarget sequence)
    {
        // The sequence must be a PointSequence; any other type fails the cast.
        return ((PointSequence) sequence).size();
    }
}
