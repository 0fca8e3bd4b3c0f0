package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.ClipEditWidget;
import unnamed.DragPoint;
import unnamed.Target;

/**
 * Drag action that shows a marker at a fixed value and, on commit, widens the owner's range to
 * include it.
 */
public class RangeClampAction extends ActionBase2
{
    private final ClipEditWidget owner;
    private final double value;

    public RangeClampAction(ClipEditWidget owner, double value)
    {
        this.owner = owner;
        this.value = value;
    }

    public AbstractTimelineWidget2 getTarget()
    {
        return (AbstractTimelineWidget2)super.getActionTarget();
    }

    @Override
    protected void onStart(DragPoint point)
    {
        super.onStart(point);
        this.getTarget().setMarkerPosition(this.value);
    }

    @Override
    protected void end()
    {
        super.end();
        // -1.0 clears the marker shown by begin.
        this.getTarget().setMarkerPosition(-1.0D);
    }

    @Override
    protected void commit()
    {
        super.commit();
        double start = this.owner.getLeftPosition();
        // The second bound comes from zoomInCoarse, not from a range end getter.
        double end = this.owner.zoomInCoarse();

        // A value before the start moves the start and keeps the end; a value after the end keeps
        // the start and becomes the end. Example: start 4, value 2 gives range 2 to end; value 9
        // gives 4 to 9.
        if ( this.value < start )
        {
            this.owner.setRange(this.value, end);
        }
        else if ( this.value > end )
        {
            this.owner.setRange(start, this.value);
        }

    }

    @Override
    public Target getActionTarget()
    {
        return this.getTarget();
    }
}
