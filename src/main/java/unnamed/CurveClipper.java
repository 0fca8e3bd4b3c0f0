/*
 * Cuts each timeline item at a range: the returned copy keeps the part from start to end, and
 * parts overshooting before or after become separate pieces added to the edit context.
 * transformNote hands each item to clipSegmentPair, and finishItem resets the context's start and
 * end.
 */
package unnamed;

import java.util.Collection;

public class CurveClipper extends AbstractItemProcessor
{
    public CurveClipper(final Collection collection, final double rangeStart, final double rangeEnd, final double offsetStart, final double offsetEnd, final StretchAnchorMode2 dirty_StretchAnchorModes, final ActionContext dirty_tracks, final AbstractClipEditAction actionContext) {
        super(collection, rangeStart, rangeEnd, offsetStart, offsetEnd, dirty_StretchAnchorModes, dirty_tracks, actionContext);
    }
    
    @Override
    protected EditItem transformNote(final EditItem item, final EditContext context, final double start, final double end, final double realStart, final double realEnd) {
        return this.clipSegmentPair((TimelineItem)item, (TimelineEditContext)context, start, end, realStart, realEnd);
    }
    
    protected TimelineItem clipSegmentPair(final TimelineItem source, final TimelineEditContext context, final double start, final double end, final double realStart, final double realEnd) {
        // Every piece is cut from a fresh duplicate, so the source is only read.
        final TimelineItem seg = source.duplicate();
        final double segStart = seg.getStart();
        final double segEnd = seg.getEnd();
        if (segStart < start || segEnd > end) {
            if (segStart < start) {
                // The cut point is start held within realStart..realEnd, so a head piece
                // can differ from start itself.
                final double segX = MathUtil.clamp(start, realStart, realEnd);
                // Example: item 2..10, start 4, realStart 5, realEnd 9 gives cut 5, so a head 2..5
                // is added and the kept copy starts at 4.
                if (segStart < segX) {
                    final TimelineItem head = source.duplicate();
                    head.setEnd(segX);
                    context.addItem(head);
                }
                seg.moveStart(start, true, context.getTimeline(), segStart, 0);
            }
            if (segEnd > end) {
                final double segX = MathUtil.clamp(end, realStart, realEnd);
                if (segEnd > segX) {
                    final TimelineItem tail = source.duplicate();
                    // The tail begins at the larger of end and its cut, so never before end.
                    tail.moveStart(Math.max(end, segX), true, context.getTimeline(), segStart, 0);
                    context.addItem(tail);
                }
                seg.setEnd(end);
            }
        }
        else {
            // An item already inside the range is kept whole, taking copyFrom of the source.
            seg.copyFrom((TimedObject)source);
        }
        // The kept copy is added after any head or tail piece, then returned.
        context.addItem(seg);
        return seg;
    }
    
    @Override
    protected void finishItem(final EditContext collection) {
        this.resetRange((TimelineEditContext)collection);
    }
    
    protected void resetRange(final TimelineEditContext context) {
        context.resetStart();
        context.resetEnd();
    }
}
