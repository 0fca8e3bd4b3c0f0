/*
 * Base for automation lanes, which hold an ordered run of breakpoint events and build new lanes
 * from parts of themselves. The segment and curve builders all lead to addCurvedSegment or
 * addSpannedSegment. Each of those asks the slot's curve for a fresh lane and, when this lane has
 * events, renders a range of this lane into it through an edit session. The create* variants then
 * wrap that lane in an AutomationPoint2. A change to one event feeds back through onEventChanged,
 * which narrows the lane state's range to the neighbouring event times, and updateRange records a
 * pending range on the project for this lane.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AutomationLaneBase extends AbstractLane implements ViewMetadata, ProviderBase
{
    protected AutomationLaneBase()
    {
        super(); 
    }

    /**
     * Called by subclasses while they are built. It is final, so every lane takes its unit this
     * same way, with a duration reset after it.
     */
    protected final void initFrom( final BeatUnit beatUnit )
        {
            super.initWith( beatUnit );
            resetDuration();
        }

    public abstract AutomationLaneBase copyEmpty();

    /** The number of events the lane holds. */
    public int size()
    {
        return getEventCount();
    }

    /** The events the lane holds, in order. */
    public List getItems()
    {
        // A new list is built on each call, sized to the event count, so callers can change it
        // without touching the lane; an empty lane gives an empty list.
        final List items = new ArrayList( getEventCount() );
        for ( int i = 0; i < getEventCount(); i++ )
        {
            items.add( getEventAt( i ) );
        }
        return items;
    }

    /**
     * Readies the lane for points written into it one by one (the API's automation setters add
     * their points after this, to what the lane holds).
     */
    public abstract void beginUpdate();

    /** Works out the lane's length before points are added (the API's plug-in automation). */
    public abstract void computeLength();

    /** Builds the lane anew before an importer inserts its points. */
    public abstract void rebuild();


    /**
     * With a clip, the breakpoint is attached to it, passing 0 and the edit flag, and the result
     * of the attach is returned; the clip must then also be an AutomatableClip or the cast fails.
     * Without a clip, the breakpoint itself comes back.
     */
    public com.drarovan.ramona.core.Res renderEvent( final Breakpoint2 s, final AutomatedClip o, final AbstractPlayableClip p, boolean edit )
    {
        if ( o != null )
        {
            return s.attachTo( (AutomatableClip) o, 0, edit );            
        }
        return s;
    }

    /**
     * The same as addCurvedSegment with a curve of -1, the value this class passes wherever no
     * curve is given.
     */
    public AutomationLaneBase addSegment( final double beat,
                                       final double length,
                                       final double beatsPerUnit,
                                       final double duration,
                                       final PointFactory loc,
                                       final ClipSlot2 slot,
                                       final AutomationTypeRef type )
    {
        return addCurvedSegment( beat, length, beatsPerUnit, duration, loc, slot, type, -1 );
    }

    public AutomationLaneBase addCurvedSegment( final double beat, final double segmentBeats, final double beatsPerUnit,
                                             final double duration, final PointFactory loc, final ClipSlot2 slot,
                                             final AutomationTypeRef type, final double segmentCurve )
    {
        // These checks run only with assertions enabled. They require the second beat value not to
        // be below the first, a non-negative beats-per-unit, and a locator and a slot.
        assert AssertUtil.isTrue( segmentBeats >= beat );
        assert AssertUtil.isTrue( beatsPerUnit >= 0 );
        assert AssertUtil.isTrue( loc != null );
        assert AssertUtil.isTrue( slot != null );

        // A new lane for the type, in beats, is always made. When this lane has no events it is
        // returned with nothing rendered into it.
        AutomationLaneBase lane = slot.getCurve().createLane( type, BeatUnit.BEATS );
        if ( getEventCount() > 0 )
        {
            // The editor writes into the new lane, using the slot's source for the type and the
            // given curve. The session is closed right after rendering, so it has ended before the
            // lane is handed out.
            EditSession session = EditSessionFactory.create( loc, new BreakpointEditor( lane, slot.findSource( type ),
                segmentCurve, false ) );

            renderRange( beat, segmentBeats, beatsPerUnit, duration, loc, new SessionTarget( session ) );
            session.close();
        }

        return lane;
    }

    public final AutomationLaneBase addSegmentAt( final double beat, final double endBeat, final double duration,
                                         final PointFactory locator, final ClipSlot2 slot, final AutomationTypeRef type )
    {
        return addSegment( beat, endBeat, endBeat - beat, duration, locator, slot, type );
    }

    /**
     * Works like addCurvedSegment, but renders a span that also takes an initial beat count and
     * passes no curve (-1). It asserts only the locator and the slot, not the beat order.
     */
    public AutomationLaneBase addSpannedSegment( final double beat, final double segmentBeats,
                                                 final double initialBeats, final double beatsPerUnit,
                                                 final double duration, final PointFactory loc,
                                                 final ClipSlot2 slot, final AutomationTypeRef type )
    {
        assert AssertUtil.isTrue( loc != null );
        assert AssertUtil.isTrue( slot != null );

        AutomationLaneBase lane = slot.getCurve().createLane( type, BeatUnit.BEATS );
        if ( getEventCount() > 0 )
        {
            EditSession session = EditSessionFactory.create( loc, new BreakpointEditor( lane, slot.findSource( type ),
                -1, false ) );

            renderSpan( beat, segmentBeats, initialBeats, beatsPerUnit, duration, loc, new SessionTarget(
                session ) );
            session.close();
        }

        return lane;
    }

    /**
     * Builds the lane through addCurvedSegment with a duration of 0, then wraps it in a new
     * AutomationPoint2 together with beat and beatsPerUnit.
     */
    public AutomationPoint2 createCurve( final double beat, final double segmentBeats,
                                        final double initialBeats, final double beatsPerUnit, final PointFactory loc, final ClipSlot2 slot,
                                        final AutomationTypeRef type, final double segmentCurve )
    {
        assert AssertUtil.isTrue( loc != null );
        assert AssertUtil.isTrue( slot != null );

        AutomationLaneBase lane = addCurvedSegment( segmentBeats, initialBeats, beatsPerUnit, 0, loc, slot, type,
            segmentCurve );
        return AutomationPoint2.create( beat, beatsPerUnit, lane );
    }

    /**
     * Passes a curve of -1, the no-curve value used elsewhere in this class.
     */
    public final AutomationPoint2 createCurveAt( final double beat, final double endBeat,
                                                final double beatsPerUnit, final PointFactory loc, final ClipSlot2 slot,
                                                final AutomationTypeRef type )
    {
        return addCurvedSegmentAt( beat, endBeat, beatsPerUnit, loc, slot, type, -1 );
    }

    public final AutomationPoint2 addCurvedSegmentAt( final double beat, final double endBeat,
                                                     final double beatsPerUnit, final PointFactory loc, final ClipSlot2 slot,
                                                     final AutomationTypeRef type, final double curve )
    {
        return createCurve( beat, endBeat, beatsPerUnit, beatsPerUnit - endBeat, loc, slot, type, curve );
    }

    /**
     * Asserts a type as well. It then builds the lane through addSpannedSegment with 0 in its
     * initial-beats place and wraps it in a new AutomationPoint2 with beat and initialBeats.
     */
    public AutomationPoint2 createSpannedCurve( final double beat, final double segmentBeats,
                                               final double initialBeats, final double beatsPerUnit,
                                               final double duration, final PointFactory loc, final ClipSlot2 slot,
                                               final AutomationTypeRef type )
    {
        assert AssertUtil.isTrue( loc != null );
        assert AssertUtil.isTrue( slot != null );
        assert AssertUtil.isTrue( type != null );

        AutomationLaneBase lane = addSpannedSegment( segmentBeats, initialBeats, 0, beatsPerUnit, duration, loc, slot, type );
        return AutomationPoint2.create( beat, initialBeats, lane );
    }

    public void copyInto( final AutomationLaneBase other, final double beat, final double segmentBeats,
                          final double beatsPerUnit, final ClipSlot2 slot )
    {
        // The flow runs the other way from addCurvedSegment: the editor writes into this lane, and
        // the other lane renders its segment into it.
        BreakpointEditor session = new BreakpointEditor( this, slot, false );
        other.renderSegment( beat, segmentBeats, beatsPerUnit, slot.getCurve(), new SessionTarget( session ) );
        // Finish after writing so the whole copy lands in one session.
        session.finish();
    }

    /**
     * With no state the owner is not active. An active state, or a source that is a DeviceSlot2 or
     * lies under one, makes it active. Otherwise it is active only when the curve type is not
     * ABSOLUTE. The asserts require a relation and a source inside a Project2.
     */
    protected boolean isOwnerActive( Relationship relation, com.drarovan.ramona.core.ModelObject source )
    {
        assert AssertUtil.isTrue( relation != null );
        assert AssertUtil.isTrue( source.hasAncestor( Project2.class ) );
        LaneState state = getState();
        if ( state == null )
        {
            return false;
        }
        else if ( state.isActive() || source.findAncestor( DeviceSlot2.class ) != null
            || source instanceof DeviceSlot2 )
        {
            return true;
        }
        else
        {
            return !state.getCurveType().equals( AutomationTypeRef.ABSOLUTE );
        }
    }

    /**
     * An inactive state lowers the floor to -Double.MAX_VALUE, the lowest finite double. With no
     * state, or an active one, the floor is 0.
     */
    public double getMinimumValue()
    {
        LaneState state = getState();
        if ( state != null && !state.isActive() )
            return -Double.MAX_VALUE;

        return 0;
    }

    /** The holder the lane is linked to its automation through: the closest one it lies under, or null. */
    public AutomationHolder getAutomationLink()
    {
        return findAncestor( AutomationHolder.class );
    }

    public void writePoint( AutomationPoint2 point, final PointFactory loc, double value )
    {
        super.writePoint( point, loc, value );
    }

    /**
     * An index of -1 means no position was given, so the index is looked up from the beat (at or
     * before it, with false passed to the lookup). The event is created with no curve type.
     */
    public void insertPoint( final double beat, final double duration, final double value, int index,
                    final CurveShape shape )
    {
        final Breakpoint2 event = createEvent( beat, duration, value, (AutomationTypeRef) null );
        if ( index == -1 )
        {
            index = findIndexAtOrBefore( beat, false );
        }

        insertEventAt( event, index, shape );
    }

    /**
     * A pending range owned by this lane is moved, and one owned by another object is cancelled.
     * After that, a new range from createPending is set only if no transaction is active at that
     * point. A transaction of another kind is left alone. For example, when this lane's range is
     * already pending, the call moves it and sets nothing new, because a transaction is still
     * active.
     */
    public void updateRange( final double beat, final double length, final double v, int direction )
    {
        Project2 project = getProject();
        if ( project.getActiveTransaction() instanceof PendingRange r )
        {
            if ( r.getOwner() == this )
            {
                r.setRange( beat, length );
            }
            else
            {
                project.cancelPending();
            }
        }

        if ( project.getActiveTransaction() == null )
        {
            project.setPending( createPending( beat, length ) );
        }
    }

    /**
     * Subclasses can override this to make their own pending range; updateRange sets whatever it
     * returns.
     */
    protected PendingRange createPending( double beat, double length )
    {
        return new PendingRange( beat, length, this );
    }

    /**
     * After the base class handles the change, the state's range is set from the neighbouring
     * events. The previous event's time is the low end and the next event's time is the high end;
     * the changed event's own time fills any end that has no neighbour. Example: with events at 1,
     * 2 and 4, changing the one at 2 gives 1 to 4, and changing the first gives 1 to 2.
     */
    public void onEventChanged( final Breakpoint3 bp )
    {
        super.onEventChanged( bp );

        LaneState state = getState();
        if ( state != null )
        {
            double minV = bp.getTime();
            double maxV = bp.getTime();
            int index = indexOfEvent( (LaneEvent) bp );
            if ( index > 0 )
            {
                minV = getEventAt( index - 1 ).getTime();
            }
            int count = getEventCount();
            if ( index < count - 1 )
            {
                // The upper bound is the next event's time.
                maxV = getEventAt( index + 1 ).getTime();
            }

            state.setRange( minV, maxV );
        }
    }

    /**
     * The track's own lane for the clip slot is used first; when the track has none, the default
     * source from the track's state is used.
     */
    public ValueSource getValueSource()
    {
        ClipSlot2 slot = getClipSlot();
        ChannelTrack track = slot.getTrack();
        ValueSource laneSource = track.findLane( slot );
        if ( laneSource == null )
        {
            laneSource = track.getState().getDefaultSource();
        }

        return laneSource;
    }

    public ClipSlot2 getClipSlot()
    {
        return getState().getSlot();
    }

    /**
     * When the state is an AutomationContainer, the source returns only the clip's values that
     * match the container's curve type, and the clip must then be a ValueSourceClip. Any other
     * state, including null, gets all of the source's values.
     */
    protected List collectValues( ValueSource source, AutomatedClip clip )
    {
        LaneState state = getState();
        if ( state instanceof AutomationContainer )
        {
            AutomationContainer cont = (AutomationContainer) state;
            return source.findValues( (ValueSourceClip) clip, cont.getCurveType() );
        }
        else
        {
            return source.getAllValues();
        }
    }

    /**
     * Writes the shape's points into the lane over the segment, each at the segment start plus its
     * time (the segment's points lie relative to its start), as one batch edit through the factory.
     */
    public void applySegment( final AutomationPoint2 segment, final PointFactory factory, final List shape )
    {
        // Each point is changed in place: its time is set to the quantized absolute time before it
        // joins the batch, so the shape list ends up holding absolute times. Example: a start of
        // 4.0 and a point at 0.5 give 4.5, which is then quantized.
        final double start = segment.getStart();
        final BatchEdit edit = new BreakpointEditor( this, factory, -1.0, false );
        for ( final Breakpoint2 point : (List<Breakpoint2>) shape )
        {
            point.setTime( MathUtil.quantize( start + point.getTime() ) );
            edit.add( point );
        }
        edit.finish();
    }

    public void onPointAdded( final AutomationPoint2 point )
    {
        assert AssertUtil.check( false, "this method is subject of being removed" );
    }

    public void finishEdit()
    {
    }

    public AutomationLane2 duplicate()
    {
        return copyEmpty();
    }

}
