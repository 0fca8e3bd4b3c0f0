/*
 * Runs a selection-based clip edit that hands its generic hooks (core edit, stretch handler,
 * target resolution) to abstract sweeper methods and sweeps one automation lane. The sweep gets a
 * curved segment in one of two ways: it takes it from a segment builder processor, or it adds a
 * new segment anchored at one end of the range. It then moves the segment about the center and
 * widens the segment's span to cover the stretched range. The resulting shape is written back into
 * the lane only when the segment was added here.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AbstractAutomationSweeper extends AbstractClipEditAction implements AutomationSweepHandler
{

	@Override
	public boolean isSelectionBased()
	{
		return true;
	}

	/**
	 * A sweeper's core edit is its range step, which the sweepers give as applyRange.
	 */
	@Override
	public void applyCore( List elements, double start, double end )
	{
		applyRange( elements, start, end );
	}

	/**
	 * A sweeper's stretch runs through the processor it makes.
	 */
	@Override
	protected AbstractItemProcessor createStretchHandler( Collection items, double start, double end, double newStart,
	                                                      double newEnd, StretchAnchorMode2 anchorMode, ActionContext context )
	{
		return createProcessor( items, start, end, newStart, newEnd, anchorMode, context );
	}

	protected abstract AbstractItemProcessor createProcessor( Collection items, double start, double end, double newStart,
	                                                          double newEnd, StretchAnchorMode2 anchorMode, ActionContext context );

	/**
	 * A sweeper resolves its selection entries into the items it sweeps as collectTargets.
	 */
	@Override
	protected void collectResolved( Collection collection, Set dst )
	{
		collectTargets( collection, dst );
	}

	protected abstract void collectTargets( Collection entries, Set result );

	@Override
	public boolean canApplyToCollection( Collection elements, double s, double e, ActionContext context )
	{
		// The times and context are not consulted; any non-empty collection qualifies.
		return !elements.isEmpty();
	}
	
	public void sweepEnvelope( AutomationLaneBase envelope, double startTime, double endTime, double extent, 
	                              double center, StretchAnchorMode2 anchorType, ActionContext context, AbstractItemProcessor mk )
    {
	    final AutomationLaneParams params = envelope.getParams();
	    final ClipSlot2 c = params.getClipSlot();
        final AutomationTypeRef type = params.getTypeRef();
        final PointFactory f = params.getPointFactory();
    
        AutomationPoint2 point;
        // A non-null processor must be an AbstractSegmentBuilder, or the cast throws
        // ClassCastException.
        if ( mk != null)
        {
            point = ((AbstractSegmentBuilder)mk).getSegment( envelope );
        }
        else
        {
            // The anchor goes at the endpoint farther from the center: with start 0, end 4 and
            // center 3, |4-3|=1 < |0-3|=3, so the start anchor is used.
            final boolean isStartAnchor = Math.abs( endTime - center ) < Math.abs( startTime - center );
            
            point = envelope.addCurvedSegmentAt( startTime, startTime, endTime, f, c, type,
                    isStartAnchor ? envelope.anchorAt( startTime, false ) : envelope.anchorAt( endTime, true ) );
        }

        point.moveTo( extent, center );

        // The new span is the union of the old range and its stretched image, so it can only grow:
        // min with startTime and max with endTime.
        double newStartTime = Math.min( startTime, MathUtil.stretch( startTime, extent, center ) );
        double newGlobalEndTime = Math.max( endTime, MathUtil.stretch( endTime, extent, center ) );
        double oldStartTime = point.getStart();

        // This runs only when the start moves earlier. Each breakpoint time is then shifted by
        // oldStart minus newStart, which is the amount the start moved: a start going from 2 to
        // 1.5 adds 0.5 to every breakpoint.
        if (newStartTime < oldStartTime)
        {
            final double timeDiff = newStartTime - oldStartTime;

            final List<Breakpoint2> breakpoints = point.getBreakpoints().getEntries();
            for (Breakpoint2 breakpoint : breakpoints)
            {
                breakpoint.setTime( breakpoint.getTime() - timeDiff );    
            }
            point.setStart( newStartTime );
        }
        // The length is measured from the possibly moved start to the widened end.
        point.setLength( newGlobalEndTime - newStartTime );
        
        // Segments from a builder are not written back here, because only a segment added above is
        // shaped into the lane.
        if (mk == null)
            envelope.applySegment( point, f, NoteExpressions.buildShape( point.getBreakpoints().getEntries(), point.getCurve(), f, true ) );
    }

	@Override
	public void sweep( AutomationTarget target, double startTime, double endTime, double extent,
	                   double center, StretchAnchorMode2 anchorType, ActionContext context, AbstractItemProcessor mk )
	{
		// The target must be an AutomationLaneBase, or the cast throws ClassCastException.
		sweepEnvelope( (AutomationLaneBase) target, startTime, endTime, extent, center, anchorType, context, mk );
	}
	
}
