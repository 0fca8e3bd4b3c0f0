package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.Res;

import unnamed.AudioLaneBase;

import java.util.HashMap;

import unnamed.Assertions;
import unnamed.ListenerList;
import unnamed.ModelApi;
import unnamed.ParameterValue;
import unnamed.SettableParameter;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.PanelDescriptor;
import unnamed.ValueAxis;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.renderer.HandleRenderer2;
import com.drarovan.graphics.GraphicsContext;
import java.util.List;
import unnamed.ActionBase2;
import unnamed.ClipLaneInfo;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.Filter;
import unnamed.NumericValue;
import unnamed.TimeSource;
import unnamed.TopLevelWidgetState;
import unnamed.CompositeWidget;
import unnamed.ClipContent;

/**
 * Listener lists are kept in static maps keyed by instance and created lazily, so instances with
 * no listeners cost no map entry.
 */
public abstract class LlvmModule extends TimelineContentBase implements ModelApi, ValueAxis, AxisContent, Ruler, Panel,
    LayeredWidget, ContainerWidget, ObjectModel, CompositeWidget
{
    protected String label = "";
    /**
     * Static and shared by every instance; dispose must remove this instance's entry or the map
     * keeps the disposed object reachable.
     */
    private static HashMap dipsListeners;
    protected double dipsPerValue = 10.;
    private static HashMap pixelsListeners;
    protected double pixelsPerValue = 10.;
    
    private AudioLaneBase audioLane;
    private boolean laneFiltered;
    /** The key of the lane the module shows. */
    private int laneKey;

    protected LlvmModule()
    {
    }

    public int getLaneKey()
    {
        return laneKey;
    }

    protected void setLaneKey( final int laneKey )
    {
        this.laneKey = laneKey;
    }
    
    protected final void setLabel( String label )
    {
        this.label = label;
    }

    /** Binds the module to the audio lane it shows; filter tells whether it shows the lane filtered. */
    protected void setup( final boolean filter, final AudioLaneBase lane )
    {
        this.laneFiltered = filter;
        this.audioLane = lane;
        invalidate();
    }

    /** The audio lane {@link #setup} bound; null before. */
    public AudioLaneBase getAudioLane()
    {
        return audioLane;
    }

    /** The controller of the audio lane's track; null before {@link #setup} bound a lane. */
    public unnamed.AbstractTrackController getTrackController()
    {
        return audioLane != null ? audioLane.getTrackController() : null;
    }

    public boolean isLaneFiltered()
    {
        return laneFiltered;
    }

    /**
     * Runs the renderer (an EventVisitor) over the values of the named lane in the lane's content
     * between the two times that the filter accepts. The compact flag is not read here: the renderers
     * carry their own (NoteExpressionTimeline sets it on each).
     */
    protected void drawLayer(final AudioLaneBase lane, final Object renderer, final String name, final double start,
        final double end, final boolean compact, final Filter filter)
    {
        lane.getContent().dropEvent(null, (unnamed.EventVisitor) renderer, name, start, end, filter);
    }

    /**
     * Paints the lane's own layer between the two times: the lane header renderer made for the
     * bounds, run over the lane's values as the layers above it are. Subclasses paint their layers
     * first and call this last.
     */
    protected void paintExpressionLanes(final GraphicsContext t, final double start, final double end, final Bounds bounds,
        final boolean compact)
    {
        drawLayer(getAudioLane(), createLaneHeader(t, bounds), getLabel(), start, end, compact, getFilter());
    }

    /**
     * Drops this instance's listener lists before the base dispose; disposing twice trips the
     * assertion.
     */
    @Override
	public void dispose()
    {
        assert Assertions.check( !isDisposed() );

        if (dipsListeners != null)
        {
			dipsListeners.remove( this );
        }

        if (pixelsListeners != null)
        {
			pixelsListeners.remove( this );
        }

        super.dispose();
    }
    
    public NoteExpressionTimeline copy5()
    {
        return (NoteExpressionTimeline) new DuplicationSession().duplicate( (NoteExpressionTimeline)this );
    }

    public LlvmDescriptor getDescriptor()
    {
        return LlvmDescriptor.INSTANCE;
    }

    public String getLabel()
    {
        return label;
    }

    public DoubleValueParameter dipsValueRef()
    {
        assert (isAccessAllowed());
        return new DoubleValueParameter( this, getDescriptor().getDipsPerValueField() );
    }

    /** The dips per value as a value: {@link #dipsValueRef()}, under the name the expression timelines call it by. */
    public DoubleValueParameter getPixelsValueRef()
    {
        return dipsValueRef();
    }

    /** A new lane content at this module's dips per value, with no expression behind it. */
    public unnamed.LaneContent createLaneContent()
    {
        return new ExpressionLaneEditor( getPixelsValueRef(), null );
    }

    /**
     * The action a press at the point starts, when the point lies in the hit area and the widget's
     * own hit test takes it; null otherwise.
     */
    public unnamed.DragResult hitTest( final double x, final double y, final unnamed.DragPoint point,
        final com.drarovan.base.geom.DoubleRectangle hitArea, final int flags )
    {
        if (!hitArea.contains( x, y ) || !hitTest( x, y, point )) {
            return null;
        }
        return createAction( unnamed.MouseButton.SELECTION, x, y, point, 1 );
    }

    /** The base double-click handling: runs the double-click action at the point, if there is one. */
    public Runnable onDoubleClick( final double x, final double y, final unnamed.DragPoint point )
    {
        final ActionBase2 action = createAction( unnamed.MouseButton.SELECTION, x, y, point, 2 );
        if (action == null) {
            return null;
        }
        return () -> action.begin( this, unnamed.MouseButton.SELECTION, x, y, point );
    }

    public double getDipsPerValue()
    {
        assert (isAccessAllowed());
        return dipsPerValue;
    }
    
    /**
     * When a "dips_per_value" parameter exists the write goes through it, and is silently dropped
     * if the parameter is not settable; the field is updated directly only when no parameter
     * exists.
     */
    public void setDipsPerValue( double dipsPerValue )
    {
        assert (isAccessAllowed());
        double value = dipsPerValue;
        SettableParameter parameter = (SettableParameter) findParameter( "dips_per_value" );
        if (parameter != null)
        {
            if (parameter.isSettable())
            {
                parameter.setDoubleValue( value );

            }

        }
        else
        {
            updateDipsPerValue( value );

        }

    }
    
    /**
     * Uses exact double comparison, so setting the same value fires nothing; NaN always compares
     * unequal and fires every time. The hook runs before the listeners, so onDipsChanged already
     * sees the new value.
     */
    protected void updateDipsPerValue( double dipsPerValue )
    {
        assert (isAccessAllowed());
        if (dipsPerValue != this.dipsPerValue)
        {
            double oldDipsPerValue = this.dipsPerValue;
            this.dipsPerValue = dipsPerValue;
			onDipsChanged( oldDipsPerValue );
            if (dipsListeners != null)
            {
                ListenerList listeners = ((ListenerList)dipsListeners.get( this ));
                if (listeners != null)
                {
					// Listeners receive the new value first, then the old one.
					listeners.fireValueChanged( dipsValueRef(), dipsPerValue, oldDipsPerValue );

                }

            }

        }

    }
    
    protected void onDipsChanged( double oldDipsPerValue )
    {
        assert (isAccessAllowed());
    }
    
    /**
     * Repeated adds for the same instance share one ListenerList; the map is created on the first
     * add.
     */
    public void addDipsListener( ParameterValue listener )
    {
        assert Assertions.check( listener != null );
        assert (isAccessAllowed());
        assert Assertions.check( !isDisposed() );

        if (dipsListeners == null)
        {
			dipsListeners = new HashMap();

        }

        ListenerList listeners = ((ListenerList)dipsListeners.get( this ));
        if (listeners == null)
        {
            listeners = new ListenerList();
			dipsListeners.put( this, listeners );

        }

		listeners.addListener( listener );
    }
    
    /**
     * Removing the last listener drops the map entry, so a later add starts a fresh list.
     */
    public void removeDipsListener( ParameterValue listener )
    {
        assert (isAccessAllowed());
        assert Assertions.check( dipsListeners != null );

        if (dipsListeners != null)
        {
            ListenerList listeners = ((ListenerList)dipsListeners.get( this ));
            if (listeners != null)
            {
				listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
					dipsListeners.remove( this );

                }

            }

        }

    }
    
    public DoubleValueParameter pixelsValueRef()
    {
        assert (isAccessAllowed());
        return new DoubleValueParameter( this, getDescriptor().getPixelsPerValueField() );
    }

    public double getPixelsPerValue()
    {
        assert (isAccessAllowed());
        return pixelsPerValue;
    }
    
    private ClipContent clipContent;

    /** Attaches the clip content the module shows: it is held until it is detached again. */
    protected void attachClipContent( final ClipContent content )
    {
        this.clipContent = content;
        invalidate();
    }

    /** Detaches the clip content the module shows, if it is the one held. */
    protected void detachClipContent( final ClipContent content )
    {
        if (this.clipContent == content)
        {
            this.clipContent = null;
        }
        invalidate();
    }

    /** The clip content the module shows; null while none is attached. */
    public ClipContent getClipContent()
    {
        return clipContent;
    }

    /** The surface the module draws on outside its paint pass (to collect what a rectangle hits): the widget's surface. */
    public WidgetSurface getTimeline()
    {
        return getSurface();
    }

    /** The track group of the module's editor. */
    public com.drarovan.flt.document.core.iface.TrackGroup2 getTrackGroup()
    {
        return getEditor().getTrackGroup();
    }

    /** The resources the module has selected, in the order they were selected. */
    private final java.util.Set selectionState = new java.util.LinkedHashSet();

    public java.util.Collection getSelectionState()
    {
        return selectionState;
    }

    /** Selects the resources in the selection state: they join it. */
    protected void selectResources( final java.util.Collection state, final java.util.Collection resources )
    {
        state.addAll( resources );
    }

    /** Deselects what the selection state holds: it is emptied. */
    protected void deselectResources( final java.util.Collection state )
    {
        state.clear();
    }

    /**
     * Runs the painter over the events of the attached clip content between the two times, those
     * the module's filter accepts, with every related event; the grid size is not read here (the
     * painters snap on their own). Nothing is run while no clip content is attached.
     */
    protected void dispatchTo(final unnamed.ClipRenderListener painter, final double start, final double end,
        final double gridSize, final boolean keepSelection, final boolean generate)
    {
        if (clipContent != null)
        {
            clipContent.dragEvents(painter, start, end, getFilter(), unnamed.AcceptAllFilter2.getInstance(), keepSelection, generate);
        }
    }

    /** The parameter the widget's property of that name is bound to; null while it is not bound. */
    protected ParameterValue findParameter( final String name )
    {
        return getBinding( name );
    }

    /**
     * Same routing as setDipsPerValue: through the "pixels_per_value" parameter when present,
     * otherwise directly.
     */
    public void setPixelsPerValue( double pixelsPerValue )
    {
        assert (isAccessAllowed());
        double value = pixelsPerValue;
        SettableParameter parameter = (SettableParameter) findParameter( "pixels_per_value" );
        if (parameter != null)
        {
            if (parameter.isSettable())
            {
                parameter.setDoubleValue( value );

            }

        }
        else
        {
            updatePixelsPerValue( value );

        }

    }
    
    /**
     * Only a change fires; the hook runs before the listeners, with the field already updated.
     */
    protected void updatePixelsPerValue( double pixelsPerValue )
    {
        assert (isAccessAllowed());
        if (pixelsPerValue != this.pixelsPerValue)
        {
            double oldPixelsPerValue = this.pixelsPerValue;
            this.pixelsPerValue = pixelsPerValue;
			onPixelsChanged( oldPixelsPerValue );
            if (pixelsListeners != null)
            {
                ListenerList listeners = ((ListenerList)pixelsListeners.get( this ));
                if (listeners != null)
                {
					listeners.fireValueChanged( pixelsValueRef(), pixelsPerValue, oldPixelsPerValue );

                }

            }

        }

    }
    
    protected void onPixelsChanged( double oldPixelsPerValue )
    {
        assert (isAccessAllowed());
    }
    
    public void addPixelsListener( ParameterValue listener )
    {
        assert Assertions.check( listener != null );
        assert (isAccessAllowed());
        assert Assertions.check( !isDisposed() );

        if (pixelsListeners == null)
        {
			pixelsListeners = new HashMap();

        }

        ListenerList listeners = ((ListenerList)pixelsListeners.get( this ));
        if (listeners == null)
        {
            listeners = new ListenerList();
			pixelsListeners.put( this, listeners );

        }

		listeners.addListener( listener );
    }
    
    /**
     * Asserts that a listener was added at some point, but still returns quietly when the map is
     * absent and assertions are off.
     */
    public void removePixelsListener( ParameterValue listener )
    {
        assert (isAccessAllowed());
        assert Assertions.check( pixelsListeners != null );

        if (pixelsListeners != null)
        {
            ListenerList listeners = ((ListenerList)pixelsListeners.get( this ));
            if (listeners != null)
            {
				listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
					pixelsListeners.remove( this );

                }

            }

        }

    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public Res copyResource()
    {
        return copy5();
    }

    @Override
    public ContentBaseDescriptor getContentBaseDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public TimelineContentBase copyContentBase()
    {
        return copy5();
    }

    @Override
    public ValueAxisDescriptor getValueAxisDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public ValueAxis copyValueAxis()
    {
        return copy5();
    }

    @Override
    public AxisContentDescriptor getAxisContentDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public AxisContent copyAxisContent()
    {
        return copy5();
    }

    @Override
    public RulerDescriptor getRulerDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public Ruler copyRuler()
    {
        return copy5();
    }

    @Override
    public PanelDescriptor getPanelDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public Panel copyPanel()
    {
        return copy5();
    }

    @Override
    public LayeredWidgetDescriptor getLayeredWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public LayeredWidget copyLayeredWidget()
    {
        return copy5();
    }

    @Override
    public ContainerWidgetDescriptor getContainerWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public ContainerWidget copyContainerWidget()
    {
        return copy5();
    }

    @Override
    public CompositeWidgetDescriptor getCompositeWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public CompositeWidget copyCompositeWidget()
    {
        return copy5();
    }

    @Override
    public BaseItemType getBaseItemType()
    {
        return getDescriptor();
    }

    @Override
    public BaseItem copyBaseItem()
    {
        return copy5();
    }

    @Override
    public CellWidgetBase getCellWidgetDescriptor()
    {
        return getDescriptor();
    }

    @Override
    public ItemAccess copyItemAccess()
    {
        return copy5();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getDescriptor();
    }

    @Override
    public Target copyTarget()
    {
        return copy5();
    }

    @Override
    public AbstractSpec getAbstractSpec()
    {
        return getDescriptor();
    }

    @Override
    public ItemLink copyItemLink()
    {
        return copy5();
    }

    @Override
    public ObjectModel copyObjectModel()
    {
        return copy5();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getDescriptor();
    }

    /**
     * Returns a duplicate made through copy5, not a shallow Object.clone.
     */
    @Override
    public Object clone()
    {
        return copy5();
    }

	public abstract boolean acceptsPoint(final double x, final double y);

	protected abstract ActionBase2 createPointerAction(final double start);

	public abstract boolean acceptsDrop();

	protected abstract ActionBase2 createEnvelopeDrag(final Envelope5 envelope, final EvaluatorMarkerF clicked, final List sections, final DoublePoint origin, final double resolvedPixelsPerValue);

	protected abstract HandleRenderer2 createLaneHeader(final GraphicsContext t, final Bounds bounds);

	public abstract boolean isSameKind(final TimelineLane another);

	protected abstract boolean hasNoteSelection();

	protected abstract String getTrackKey();

	/** The note expression the given track key names; null when none does. */
	protected unnamed.TransposeParameter findTrack(final String key) {
		return unnamed.NoteExpressions.expressionByName(key);
	}

	public abstract TimeSource getStyle();

	public abstract void onLayoutChanged(final TopLevelWidgetState lastState);

	protected abstract Filter getFilter();

	public abstract NumericValue getNumericSource();

	public abstract ClipLaneInfo getLaneInfo();
}
