package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.HashSet;
import java.util.Set;

import com.drarovan.base.geom.Shape;

import unnamed.BaseRenderer;
import unnamed.CursorControl;
import unnamed.FlagSource;
import unnamed.ItemLayer;
import unnamed.PaintContext;
import unnamed.PathConnector;

/**
 * ItemRendererBase is the base that holds a host, a fixed shape and a mutable set of selected
 * items.
 */
public abstract class ItemRendererBase extends BaseRenderer {
    protected HashSet selectedItems;
    private final Shape bounds;
    // Whether the renderer is filtering its items rather than visiting them: items may only be
    // visited while it is not.
    private boolean filtering;

    public ItemRendererBase( BoxRenderer host , Shape bounds )
    {
        super( host );
        this.bounds = bounds;
        selectedItems = new HashSet();

    }

    public final Set getSelectedItems()
    {
        // Returns the live set, so callers share and can change the selection.
        return selectedItems;
    }

    
    public Shape getBounds()
    {
        return bounds;
    }

    public boolean isFiltering()
    {
        return filtering;
    }

    public void setFiltering( boolean filtering )
    {
        this.filtering = filtering;
    }

    public BoxRenderer getHost()
    {
        // The content is cast to BoxRenderer and getContent passes back to getHost; the cast fails
        // if another type was supplied.
        return (BoxRenderer)super.getContent();
    }

    @Override
    public FlagSource getContent()
    {
        return getHost();
    }

    /**
     * The source of the flags the items are drawn with: the content.
     */
    public FlagSource getFlagSource()
    {
        return getContent();
    }

    /**
     * Takes in an item the renderer reports during a run: its layer, the lane and paint context it
     * is drawn in, its positions, row and flags.
     */
    public abstract void visitItem( ItemLayer layer , CursorControl item , PathConnector lane , PaintContext context ,
        double x , double y , double width , double height , double timelineWidth , int index , boolean flag1 ,
        boolean flag2 , boolean flag3 , boolean flag4 , boolean flag5 , boolean flag6 , double value , double snapValue );
    
}
