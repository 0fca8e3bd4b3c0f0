/*
 * Abstract base for a lane item that keeps its path connector, clip reference and row index for
 * subclasses, which also supply the painter through createPainter.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.Breakpoint;
import unnamed.ClipRef;
import unnamed.CursorControl;
import unnamed.DragPoint;
import unnamed.LaneHost;
import unnamed.PathConnector;

public abstract class LaneItemBase extends BaseTimelineRenderer2 implements LaneHost {

    protected PathConnector  item;
    protected ClipRef clip;
    protected int rowIndex;


    public LaneItemBase( HandleRenderer2 host , DoublePoint relpos , DragPoint point  )
    {
        super(host,relpos,point);
    }

    public abstract Breakpoint createPainter();

    public PathConnector getItem()
    {
        return item;
    }

    public CursorControl getClip()
    {
        // Returns null while no clip is set, otherwise the clip's cursor control.
        return clip != null ? clip.getCursorControl() : null;
    }

    /** The index of the row the item is in. */
    public int getCurrentIndex()
    {
        return rowIndex;
    }


}
