/*
 * Interactive grid panel over a GridDevice's grid source. create runs init and then completeSetup.
 * init subscribes a repaint listener to the source, feeds its modulation sources into a
 * SourceObserver, builds a NoteGridModel over the source content, and binds twelve grid commands
 * to the model's commands; dispose undoes those registrations. Painting draws the dot grid and
 * guide lines only while the attached viewport source is active, and always draws the note
 * markers. Mouse input on an active source becomes a grid selection action. paint and
 * createMouseAction dereference viewportSource, which is set only between attach and detach.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.GridDevice;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

/**
 * The editor panel for a note grid, providing an overview of the grid.
 */
public class NoteGridPanel extends CellGridPanel implements INoteGridPanel, Hoverable
{
    /**
     * Repaints this panel on every event from the source; it is added in init and removed in
     * dispose.
     */
    private ParameterValue eventListener = new PanelEventListener( this );
    private SourceObserver sourceFeed = new SourceObserver( this );

    private NoteGridModel model;
    /**
     * Holds hover state for the Hoverable methods; it is not a grid selection.
     */
    private boolean selected;
    /**
     * Set in init and kept until dispose. viewportSource, by contrast, follows attach and detach.
     */
    private GridSource source;
    private GridSource viewportSource;

    /**
     * Factory method for a panel.
     *
     * @param item item which uses this panel.
     * @return Panel.
     */
    public static NoteGridPanel create( final GridDevice item )
    {
        final NoteGridPanel panel = new NoteGridPanel();
        panel.init( item );
        panel.completeSetup();
        // Confirms that completeSetup finished after init.
        assert Checks.verify( panel.isSetupComplete() );
        return panel;
    }

    protected NoteGridPanel()
    {
    }

    protected final void init( final GridDevice item )
    {
        // The superclass setup runs before the grid source is read from the item.
        super.setup( item );
        setupGrid();
        source = item.getGridSource();
        this.source.addListener( eventListener );
        // dispose removes this same list, read through source, so source must still be set at that
        // point.
        sourceFeed.addSource( source.getContent().getModulationSources() );
        this.model = new NoteGridModel( this.source.getContent() );
        // Registered under this panel as the key, which is what removeSourceListener(this) in
        // dispose uses. When a source changes, the target mapped to it is invalidated; sources
        // with no mapped target are skipped.
        this.model.addSourceListener( this, gradientSource -> {
            final Target target =
                sourceTargets.get( gradientSource );
            if ( target != null )
            {
                target.invalidate();
            }
        } );
        // Each grid command is tied to the matching command object of the model built just above.
        bindCommand( GridCommand.SELECT_ALL, this.model.getCommands().selectAll() );
        bindCommand( GridCommand.DESELECT, this.model.getCommands().deselect() );
        bindCommand( GridCommand.DELETE, this.model.getCommands().delete() );
        bindCommand( GridCommand.DUPLICATE, this.model.getCommands().duplicate() );
        bindCommand( GridCommand.MOVE_UP, this.model.getCommands().moveUp() );
        bindCommand( GridCommand.MOVE_DOWN, this.model.getCommands().moveDown() );
        bindCommand( GridCommand.MOVE_LEFT, this.model.getCommands().moveLeft() );
        bindCommand( GridCommand.MOVE_RIGHT, this.model.getCommands().moveRight() );
        bindCommand( GridCommand.EXTEND_UP, this.model.getCommands().extendUp() );
        bindCommand( GridCommand.EXTEND_DOWN, this.model.getCommands().extendDown() );
        bindCommand( GridCommand.EXTEND_LEFT, this.model.getCommands().extendLeft() );
        bindCommand( GridCommand.EXTEND_RIGHT, this.model.getCommands().extendRight() );
    }

    @Override
    public void collectActions( final List actions )
    {
        // The note grid group is added before the superclass's actions, so it comes first in the
        // list.
        actions.add( ActionGroups.NOTE_GRID_ACTIONS );
        super.collectActions( actions );
    }


    /** The theme the panel is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme()
    {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    @Override
    public void dispose()
    {
        // Runs before source is cleared, because it reads the content through source.
        sourceFeed.removeSource( source.getContent().getModulationSources() );
        this.source.removeListener( eventListener );
        this.source = null;
        this.model.removeSourceListener( this );
        this.model = null;
        super.dispose();
    }

    @Override
    protected boolean isInteractive()
    {
        return true;
    }

    @Override
    protected void onAttach( final GridDevice item )
    {
        super.onAttach( item );
        // Uses the same getGridSource call as init, but is tied to the attach lifecycle.
        this.viewportSource = item.getGridSource();
    }

    @Override
    protected void onDetach( final GridDevice gridDevice )
    {
        this.viewportSource = null;
        super.onDetach( gridDevice );
    }

    private GridSource getViewportSource()
    {
        return viewportSource;
    }

    @Override
    protected void paint( final GraphicsContext context )
    {
        // The grid is drawn only while the source is active. The markers below are drawn either
        // way.
        if ( getViewportSource().isActive() )
        {
            drawGrid( context );
        }
        drawNoteMarkers( context );
    }

    private void drawGrid( final GraphicsContext context )
    {
        // The cell size is the step in both directions.
        final int dPressure = getCellSize();
        context.setColor( Color2.WHITE.scaleAlpha( 0.15f ) );
        final DoubleRectangle clip = context.getClipBounds();
        // Each dot is a square of the snapped one-unit size.
        final long dDouble = snapSize( 1l );

        // Example: height 100 and cell 10 give dot rows at 0, 10 and so on up to 90. Only rows and
        // columns inside the clip are added, and each row is filled on its own.
        for ( int i = 0; i < getHeight(); i += dPressure )
        {
            if ( i >= clip.getMinY() && i < clip.getMaxY() )
            {
                for ( int j = 0; j < getWidth(); j += dPressure )
                {
                    if ( j >= clip.getMinX() && j < clip.getMaxX() )
                    {
                        context.rectangle( j, i, dDouble, dDouble );
                    }
                }
                context.fill();
            }
        }

        context.setColor( Color2.WHITE.scaleAlpha( 0.2f ) );
        // The first horizontal guide sits 2.5 cells down; with cell 10 that is y = 25.
        double pos = ( 2.5 * dPressure );
        context.moveTo( 0, pos );
        context.lineTo( getWidth(), pos );
        // Further guides start at row 8 and repeat every 9 rows. With cell 10, row 8 gives 80 + 5
        // + 0.5 = 85.5 and row 17 gives 175.5. dPressure / 2 is integer division, so cell 9 adds
        // 4, not 4.5.
        for ( int i = 8; i < getRowCount(); i += 9 )
        {
            pos = i * dPressure + dPressure / 2 + 0.5;
            context.moveTo( 0, pos );
            context.lineTo( getWidth(), pos );
        }
        context.setLineWidth( 1.0 );
        // One more horizontal guide sits 3.5 cells above the bottom edge, and a vertical guide
        // runs down the middle.
        pos = getHeight() - ( 3.5 * dPressure );
        context.moveTo( 0, pos );
        context.lineTo( getWidth(), pos );

        pos = 0.5 * getWidth();
        context.moveTo( pos, 0 );
        context.lineTo( pos, getHeight() );
        context.endLayer();
    }

    private void drawNoteMarkers( final GraphicsContext gc )
    {
        // The unchecked cast assumes the model's source list holds ModulationSource4 entries.
        for ( final ModulationSource4 modSource : (List<ModulationSource4>) this.getModel().getSourceList().getValue() )
        {
            final Target shape = getTargetFor( modSource );
            if ( shape != null )
            {
                // The color is looked up for this panel, not for each source, so every marker gets
                // the same color.
                final Color2 noteColor = getTheme().getNoteColors().getColorFor( (Target) this );
                final DoubleRectangle rect = BoundsHelper.compute( shape, this ).toRectangle();
                // Moved half a unit inward before being added as a rectangle.
                rect.inset( 0.5 );
                gc.addRectangle( rect );
                gc.setLineWidth( 1.0 );
                gc.setColor( noteColor );
                gc.endLayer();
            }
        }
    }

    @Override
    protected ActionBase2 createEditAction( final MouseButton mbLeft, final double x, final double y,
        final DragPoint dragPoint, final int clickCount )
    {
        // Only the selection button, with a model present, starts a grid selection; every other
        // case falls to the superclass.
        if ( getModel() != null && mbLeft == MouseButton.SELECTION )
        {
            return new GridSelectAction( this, getModel() );
        }
        return super.createEditAction( mbLeft, x, y, dragPoint, clickCount );
    }

    @Override
    protected ActionBase2 createMouseAction(final MouseButton mbLeft, final double x, final double y, final DragPoint dragPoint,
        final int clickCount)
    {
        // An active viewport source routes the mouse through the edit-action logic above;
        // otherwise the superclass decides.
        if ( getViewportSource().isActive() )
        {
            return createEditAction( mbLeft, x, y, dragPoint, clickCount );
        }
        return super.createMouseAction( mbLeft, x, y, dragPoint, clickCount );
    }

    public GridModel getModel()
    {
        return model;
    }

    @Override
    public boolean isHovered()
    {
        return selected;
    }

    @Override
    public void setHovered( final boolean selected )
    {
        this.selected = selected;
    }

    @Override
    public Object getHoverObject()
    {
        // The hover object is the grid model, so it is null after dispose.
        return getModel();
    }
}
