/*
 * Collects the curves whose block bounds from the wrapped ClipBlockRenderer meet this collector's
 * bounds, adding each to children instead of painting it; press events go on to that renderer.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.ButtonEventHandler;
import unnamed.Checks;
import unnamed.CurveSource;

public class ClipHitCollector extends AbstractBoundedRenderer
    implements CurveBlockPainter {

    public ClipHitCollector( ClipBlockRenderer renderer , DoubleRectangle bounds )
    {
        super( renderer , bounds );
    }

    @Override
    public void onPressDown( double xIn , double yIn , ButtonEventHandler funcin )
    {
        ((ClipBlockRenderer)getContent()).onPressDown( xIn , yIn , funcin );
    }

    @Override
    public void onPressUp( double xIn , double yIn , ButtonEventHandler funcin )
    {
        ((ClipBlockRenderer)getContent()).onPressUp( xIn , yIn , funcin );
    }

    @Override
    public void paintItem( CurveSource curve , double xpos , boolean selected )
    {
        // Collection requires non-empty bounds.
        assert Checks.check( !isEmpty() );
        final ClipBlockRenderer p = (ClipBlockRenderer)getContent();
        // An item with zero width or height counts only when its origin lies inside the bounds.
        if( p.intersects( curve , xpos , getBounds() ) )
        {
            children.add( curve );
        }
    }
}
