/*
 * Renders notes of a NoteTimelineWidget as grid cells, clipped and without labels. Cell placement
 * comes from gridPositionOf, which turns an index into an x through TimelineUtils.gridPosition
 * using the widget's start time, its value range and the current zoom. zeroOffset and measureWidth
 * resolve an item's length to such an index and work from the rounded positions of that index and
 * the one before it. drawNoteOverlay reduces the hover, play, ghost and press state to two flags
 * and hands them, with the alternating flag, to drawNoteBox.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;

import unnamed.AbstractPlayableClip;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.NoteData;
import unnamed.NoteStyle;
import unnamed.NoteView;
import unnamed.PathConnector;
import unnamed.TickModel;
import unnamed.Target;
import unnamed.ViewHost;
import com.drarovan.graphics.GraphicsContext;

/**
 * Responsible for rendering grids.
 */
public class BeatGridRenderer extends TimelineClipRenderer {
    private TickModel tickModel;
    /**
     * Passed through to every drawNoteBox call; false until setAlternating changes it.
     */
    private boolean alternating;

    public BeatGridRenderer(GraphicsContext cr, NoteTimelineWidget widget, ValueQuantizer renderCache, TickModel tickModel, ViewHost renderer,
        ItemBounds bounds)
    {
        super(cr, widget, renderCache, (unnamed.WidgetContext) renderer, (com.drarovan.base.geom.Rectangle) bounds);
        this.tickModel = tickModel;

        setShowLabel(false);
        setClipped(true);
    }

    @Override
    public boolean isDrawnAsGrid()
    {
        return true;
    }

    @Override
    protected void drawNoteOverlay( GraphicsContext canvas , final AbstractPlayableClip note , final NoteView view ,
        Cursor2 foot , final int noteHeight , final double x , final double y , final double w , final double h ,
        final double loopEnd , final boolean isPlaying , final boolean isHover , final boolean isSelected ,
        final boolean isGhost , final boolean isButtonDown , final DoubleRectangle content )
    {
        final NoteStyle marker = (NoteStyle) view;

        // Pressing always fills; otherwise the note must match the view and not be a ghost, so a
        // matching ghost note is not filled.
        final boolean useFill = (isButtonDown || note.matches( marker )) && (isButtonDown || !isGhost);

        final boolean useSimpleColor = (isHover || isPlaying || isGhost);

        drawNoteBox( canvas , note , view , x , y , w , h , loopEnd , noteHeight ,
            (long)content.getY() , (long)content.getHeight() , useSimpleColor , useFill , alternating );
    }

    @Override
    protected DoubleRectangle computeBounds( CursorControl m , PathConnector row ,
        int index , double xPosIn , double y , double loopEnd , double width , double height )
    {
        final DoubleRectangle computeBounds =
            super.computeBounds( m , row , index , xPosIn , y , loopEnd , width , height );
        // Extends the superclass bounds one unit to the right; the left edge, top and height are
        // kept.
        computeBounds.setRight( computeBounds.getRight() + 1 );
        return computeBounds;
    }

    @Override
    public Target getContext()
    {
        return getBeatModel();
    }

    @Override
    protected boolean hasLabel()
    {
        // One grid step plus computeHalfSize(1) must reach computeHalfSize(11) for labels to count
        // as present.
        final double w = Math.abs( gridPositionOf(  1 ) - gridPositionOf(  0 ) ) + computeHalfSize(  1L );
        return  w  >= computeHalfSize(  11L );
    }

    public final double gridPositionOf( final int i )
    {
        final NoteTimelineWidget ts = getBeatModel();
        // The index is shifted by one, so index 0 maps to grid position 1.
        return TimelineUtils.gridPosition( (i+1) , ts.getStartTime() , ts.getMinValue() , ts.getMaxValue() ,
            getZoom() );
    }

   

    @Override
    protected double zeroOffset( Object m , double pos , CursorControl control , MuteableItem w )
    {
        final int length = resolveLength( (MuteableItem) m );
        return (Math.round( gridPositionOf( length ) ));
    }

    @Override
    protected double measureWidth( Object m , double pos )
    {
        final int length = resolveLength( (MuteableItem) m );
        // Width is the distance between the rounded positions of this index and the one before,
        // plus computeHalfSize(1); for example, positions 40.4 and 20.6 round to 40 and 21, giving
        // 19 plus that half size.
        return Math.abs( Math.round( gridPositionOf( length ) )
            - Math.round( gridPositionOf( length - 1 ) ) )
            + computeHalfSize(  1L );
    }

    public NoteTimelineWidget getBeatModel()
    {
        return (NoteTimelineWidget)super.getContext();
    }

    public void setAlternating( boolean b )
    {
        alternating = b;
    }

}
