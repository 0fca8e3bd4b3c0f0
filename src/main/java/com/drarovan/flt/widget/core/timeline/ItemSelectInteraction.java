package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.ClipEditWidget;
import unnamed.DragPoint;

/**
 * A press on a timeline item: the item's selection becomes the selection of the element it lies
 * in, and the timeline shows a marker at the (snapped) time pressed until the press ends.
 */
public class ItemSelectInteraction extends ActionBase2
{
    private final ClipEditWidget owner;
    private final double position;
    private final TimelineItem item;
    private final double x;
    private final double y;

    public ItemSelectInteraction(final ClipEditWidget owner, final double position, final TimelineItem item, final double x, final double y)
    {
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.x = x;
        this.y = y;
    }

    public TimelineItem getItem()
    {
        return this.item;
    }

    /** The time pressed. */
    public double getPosition()
    {
        return this.position;
    }

    /** Where the item was pressed, in the timeline's pixels. */
    public double getX()
    {
        return this.x;
    }

    public double getY()
    {
        return this.y;
    }

    public AbstractTimelineWidget2 getTarget()
    {
        return (AbstractTimelineWidget2)super.getActionTarget();
    }

    @Override
    protected void onStart(final DragPoint point)
    {
        super.onStart(point);
        this.owner.attachItems(this.item.getSelection());
        this.getTarget().setMarkerPosition(this.position);
    }

    @Override
    protected void end()
    {
        super.end();
        // -1.0 clears the marker shown on start.
        this.getTarget().setMarkerPosition(-1.0D);
    }
}
