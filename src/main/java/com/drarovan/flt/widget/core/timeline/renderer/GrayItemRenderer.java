/*
 * Draws items in fixed greys with no start edge, placing each at the context's origin y and making
 * it as tall as the renderer's bounds.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.TrackTimeline;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.MuteableItem;
import unnamed.ViewHost;

public class GrayItemRenderer extends ClipRenderBase {
    public GrayItemRenderer( GraphicsContext component , TrackTimeline renderCache ,
        ValueQuantizer renderCache2 , ViewHost renderer , ItemBounds bounds , long properties , int alphaTicksOri )
    {
        super(component,renderCache,renderCache2,renderer,bounds,properties,alphaTicksOri);
    }
    @Override
    protected boolean isStartEdgeDrawn()
    {
        return false;
    }

    @Override
    protected Color getFillColor( boolean selected , boolean pressed )
    {
        // Opaque grey fill, 0.5 when selected and 0.4 otherwise; the pressed state has no effect.
        final float backBrightness = selected ? 0.5f : 0.4f;
        return new Color( backBrightness , backBrightness , backBrightness,
            1);
    }

    @Override
    protected Color getItemColor( Grid note , boolean selected ,
        boolean pressed )
    {
        final float brightness = 0.55f;
        // The item colour is a constant opaque 0.55 grey, whatever the grid or state.
        return new Color(  0.55f , 0.55f , 0.55f, 1);
    }


    @Override
    protected double zeroOffset( Object m , double pos , CursorControl control , MuteableItem w )
    {
        // Together with measureWidth, this gives every item the same vertical span: the bounds
        // height, starting at the origin y.
        return getContext().getOrigin().getY();
    }

    @Override
    protected double measureWidth( Object m , double pos )
    {
        return bounds.getHeight();
    }

}
