/*
 * Paints clip blocks of a curve lane in colours from a ColorPalette and answers hit and overlap
 * queries for them. paintItem places a block with clampedStart, zeroOffset, getItemSpan and
 * measureWidth. It fills a gradient bar at each end and strokes a one-unit outline, and on blocks
 * wider than 5 it also strokes an inner frame coloured by selection. Queries instead use
 * computeBoundsOf, which is built from toViewX and getItemExtent. Press events are accepted and
 * ignored.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.document.core.iface.ColorPalette;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.Gradient;

import unnamed.ButtonEventHandler;
import unnamed.Color;
import unnamed.CurveSource;
import unnamed.Target;
import unnamed.ViewHost;
import com.drarovan.graphics.GraphicsContext;

public class ClipBlockRenderer extends AbstractBoundsRenderer implements CurveBlockPainter {

    /**
     * Supplies the base clip colour through getClipCount.
     */
    private final ColorPalette palette;

    @Override
    public void onPressDown( double xIn , double yIn , ButtonEventHandler funcin )
    {
    }

    @Override
    public void onPressUp( double xIn , double yIn , ButtonEventHandler funcin )
    {
    }

    public ClipBlockRenderer(GraphicsContext context, ColorPalette palette, Target item,
        ValueQuantizer renderCache, ViewHost renderer, ItemBounds bounds)
    {
        super(context, item, renderCache, (unnamed.WidgetContext) renderer, (com.drarovan.base.geom.Bounds) bounds);
        this.palette = palette;
    }

    @Override
    public void paintItem( CurveSource curve , double pos , boolean shouldEdit )
    {

        final GraphicsContext canvas = getGraphics();

        boolean isSelected = isHit( curve );
        final boolean isButtonDown = isVisible( curve );
        final double x = clampedStart( curve , pos );
        final double y = zeroOffset( curve , pos , null , null );
        final double width = getItemSpan( curve , pos );
        final double height = measureWidth( curve , pos );
        // Pressing widens each end bar from 2 to 3 units.
        final int loffset = (isButtonDown ? 1 : 0);

        // Grey level blended into the bar colour, lighter when editing.
        final float backBrightness = shouldEdit ? 0.35f : 0.25f;
        Color colorClip = palette.getClipCount();

        final Color colorOutline = colorClip.shade();
        final Color colorSolid = new Color(backBrightness, backBrightness, backBrightness);
        final Color colorStroke = colorClip.blend(colorClip.shade(), 0.9f)
            .blend(colorSolid, 0.9f);

        // Vertical gradient running from the bar colour at the top to a half blend toward OUTLINE
        // at the bottom; the same gradient fills both bars and is disposed after the second one.
        final Gradient tg = canvas.createLinearGradient( x , y , x , y + height );
        tg.addColorStop( 0 , colorStroke );
        tg.addColorStop( 1 , colorStroke.blend( Color.OUTLINE , 0.5f ) );

        canvas.setGradient( tg );
        canvas.rectangle( x + 1 , y + 1 , 2 + loffset , height - 2 );
        canvas.fill();

        canvas.setGradient( tg );
        // Mirrors the left bar: it starts at x + width - 3 - loffset and, being 2 + loffset wide,
        // ends one unit inside the right edge.
        canvas.rectangle( x + width - 3 - loffset , y + 1 , 2 + loffset , height - 2 );
        canvas.fill();
        tg.dispose();

        // The half-unit offset and one-unit shrink keep the one-unit stroke within the block's
        // span from x to x + width.
        final DoubleRectangle innerRect = new DoubleRectangle( x + 0.5 , y + 0.5 , width - 1 , height
            - 1 );

        canvas.setLineWidth( 1 );
        canvas.setColor( Color.OUTLINE );
        canvas.addRectangle( innerRect );
        canvas.stroke();

        if( width > 5 )
        {
            // When pressed, the frame is inset further and stroked two units wide.
            innerRect.inset( isButtonDown ? 1.5 : 1 );
            canvas.setColor( isSelected ? colorClip.blend( Color.HIGHLIGHT , 0.3f )
                : colorClip.blend( colorOutline , 0.9f ).blend( Color.MUTED ,
                    0.5f ) );
            canvas.addRectangle( innerRect );
            canvas.setLineWidth( isButtonDown ? 2 : 1 );
            canvas.stroke();

        }
    }

    @Override
    protected double measureWidth( Object m , double pos )
    {
        // Block height is the context's start time, the same for every item and position.
        return getContext().getStartTime();
    }

    public boolean contains( CurveSource curve , double pos , DoublePoint aabb )
    {
        // Hit bounds use toViewX and getItemExtent, not the clamped variants used in paintItem, so
        // hit area and painted area can differ.
        final DoubleRectangle b = computeBoundsOf(curve ,pos );
        return b.containsPoint( aabb );
    }

    public boolean intersects( CurveSource curve , double bpos , DoubleRectangle r )
    {
        final DoubleRectangle bounds = computeBoundsOf(curve ,bpos );

        // empty bounds only count when their origin lies inside r
        if( bounds.getWidth() <= 0.0 || bounds.getHeight() <= 0.0 )
        {
            return r.contains( bounds.getX() , bounds.getY() );
        }
        return bounds.intersects( r );
    }


    public DoubleRectangle computeBoundsOf( CurveSource curve , double pos )
    {
        // The y and height come from the same zeroOffset and measureWidth that paintItem uses.
        return new DoubleRectangle( toViewX( curve , pos ) , zeroOffset( curve , pos , null , null ) ,
            getItemExtent( curve , pos ) , measureWidth( curve , pos ) );
    }

}
