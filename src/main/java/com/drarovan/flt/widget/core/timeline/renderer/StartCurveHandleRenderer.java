package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.ClipTimeline;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ViewHost;

/**
 * Draws and hit-tests the handle of the curve at an item's start edge (the left curve tool of the
 * note drags), as {@link TrimHandleRenderer} does for the items without it.
 */
public class StartCurveHandleRenderer extends TrimHandleRenderer
{
    public StartCurveHandleRenderer( GraphicsContext canvas ,
        ClipTimeline renderCache , ValueQuantizer renderCache2 , ViewHost renderer , ItemBounds bounds ,
        long properties , int alphaTicksOri )
    {
        super( canvas , renderCache , renderCache2 , renderer , bounds , properties , alphaTicksOri );
    }

    @Override
    boolean isStartEdge()
    {
        return true;
    }
}
