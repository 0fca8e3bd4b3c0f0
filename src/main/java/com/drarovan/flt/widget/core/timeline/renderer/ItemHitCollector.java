/*
 * Wraps a GridItemRenderer to gather hit entries. paintItem lets the renderer paint against this
 * collector's bounds and, when the renderer returns true, adds an entry built by the grid item to
 * children. Press events and isPressed are forwarded to the renderer.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Checks;
import unnamed.ClipRenderListener;
import unnamed.Grid;
import unnamed.GridItem;
import unnamed.LaneScale;
import unnamed.Timed;
import unnamed.ItemRenderBridge;

public class ItemHitCollector extends AbstractBoundedRenderer implements ItemRenderBridge {

    public ItemHitCollector( GridItemRenderer renderer , DoubleRectangle bounds )
    {
        super( renderer , bounds );
    }

    @Override
    public void onPressDown( double xIn , double leftIn , ClipRenderListener clipHandlerIn )
    {
        ((GridItemRenderer)getContent()).onPressDown( xIn , leftIn , clipHandlerIn );
    }

    @Override
    public void onPressUp( double xIn , double leftIn , ClipRenderListener clipHandlerIn )
    {
        ((GridItemRenderer)getContent()).onPressUp( xIn , leftIn , clipHandlerIn );
    }

    @Override
    public boolean isPressed()
    {
        return ((GridItemRenderer)getContent()).isPressed();
    }

    @Override
    public void paintItem( GridItem gridItem , Timed timed , Grid grid , LaneScale scale ,
        double activeTickTop , int rowIndex , double keyHeight , double y )
    {
        // Requires non-empty bounds.
        assert Checks.check( !isEmpty() );
        final GridItemRenderer renderer = (GridItemRenderer)getContent();
        // The renderer's return value alone decides whether the item is collected.
        final boolean isButtonDown =
            renderer.paintItem( getBounds() , gridItem , timed , grid , scale , activeTickTop , rowIndex , keyHeight , y );
        if( isButtonDown )
        {
            // The entry carries the timed item, grid, scale, row index and the collector's owner.
            children.add( gridItem.createEntry( timed , grid , scale , rowIndex , getOwner() ) );
        }
    }
}
