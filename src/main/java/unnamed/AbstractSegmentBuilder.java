/*
 * An item processor for automation lanes that builds one segment per lane and keeps it in the
 * segments map keyed by that lane. collectResults creates and stores the segment before
 * transformNote looks it up to add duplicated breakpoints to its point container. finishItem
 * passes the lane's range to the subclass through processBounds. Subclasses define attachSegment
 * and processBounds.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractSegmentBuilder extends AbstractItemProcessor
{
    public AbstractSegmentBuilder(final Collection collection, final double start, final double end, final double n3, final double n4, final StretchAnchorMode2 stretchAnchorMode2, final ActionContext actionContext, final AbstractClipEditAction abstractClipEditAction) {
        super(collection, start, end, n3, n4, stretchAnchorMode2, actionContext, abstractClipEditAction);
    }
    
    @Override
    protected void collectResults(final List list, final AbstractEventLane abstractEventLane, final double start, final double end, final double n3, final double n4, final StretchAnchorMode2 stretchAnchorMode2) {
        // Every lane handled here is cast, so it must be an AutomationLaneBase.
        final AutomationLaneBase automationLaneBase = (AutomationLaneBase)abstractEventLane;
        final AutomationPoint2 segment = this.createSegment(automationLaneBase, start, end, n3, n4);
        // Stored before attachSegment and before any transformNote call, because cloneSegmentPoint
        // fetches the segment from this map.
        this.segments.put(automationLaneBase, segment);
        // The segment's current points are appended to the caller's result list.
        list.addAll(segment.getPointContainer().toList());
        this.attachSegment(segment, automationLaneBase);
    }
    
    protected AutomationPoint2 createSegment(final AutomationLaneBase automationLaneBase, final double start, final double end, final double n3, final double n4) {
        // The edge value comes from valueAt at start or end, whichever is closer to n4; a tie
        // picks end, so start 2, end 6 and n4 4 give distances 2 and 2 and use end.
        final AbstractBounds bounds = automationLaneBase.getBounds();
        // take the edge value at whichever end lies closer to n4
        final double edgeValue = Math.abs(start - n4) < Math.abs(end - n4) ? automationLaneBase.valueAt(start, false) : automationLaneBase.valueAt(end, true);
        // start is passed as both of the first two arguments; the lane bounds supply the lower limit,
        // upper limit and default.
        return automationLaneBase.createSegment(start, start, end, bounds.getLower(), bounds.getUpper(), bounds.getDefaultValue(), edgeValue);
    }
    
    protected abstract void attachSegment(final AutomationPoint2 segment, final AutomationLaneBase lane);
    
    @Override
    protected Breakpoint3 transformNote(final Breakpoint3 breakpoint3, final AbstractEventLane abstractEventLane, final double start, final double end, final double n3, final double n4) {
        // Both arguments are cast, so a breakpoint must be a Breakpoint2 and the lane an
        // AutomationLaneBase.
        return this.cloneSegmentPoint((Breakpoint2)breakpoint3, (AutomationLaneBase)abstractEventLane, start, end, n3, n4);
    }
    
    protected Breakpoint2 cloneSegmentPoint(final Breakpoint2 breakpoint2, final AutomationLaneBase automationLaneBase, final double start, final double end, final double n3, final double n4) {
        // A duplicate is added to the lane's segment container and returned; the breakpoint passed
        // in is not added.
        final Breakpoint2 copy = breakpoint2.duplicate();
        ((AutomationPoint2)this.segments.get(automationLaneBase)).getPointContainer().addPoint(copy);
        return copy;
    }
    
    @Override
    protected void finishItem(final AbstractEventLane abstractEventLane) {
        this.processSegment((AutomationLaneBase)abstractEventLane);
    }
    
    /**
     * Only the lane's range is passed on to the subclass.
     */
    protected void processSegment(final AutomationLaneBase automationLaneBase) {
        this.processBounds(automationLaneBase.getRange());
    }
    
    protected abstract void processBounds(final LaneRange range);
    
    public AutomationPoint2 getSegment(final AutomationLaneBase automationLaneBase) {
        return (AutomationPoint2)this.segments.get(automationLaneBase);
    }
    
    /**
     * Lane-to-segment map filled by collectResults and read by cloneSegmentPoint and getSegment.
     */
    final EventMap segments = new DefaultEventMap();
}
