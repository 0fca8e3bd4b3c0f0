package unnamed;

import java.util.ArrayList;
import java.util.List;


/**
 * Splits a range into consecutive pieces; the subclass decides where the cuts fall.
 */
abstract class RangeSplitter
{
    protected RangeSplitter()
    {
    }


    /**
     * The pieces of the range, in order.
     */
    public List<TimeRange> split(TimeRange range)
    {
        List<TimeRange> ranges = new ArrayList<>();
        splitRange(range, ranges);
        return ranges;
    }


    protected abstract void splitRange(TimeRange range, List<TimeRange> ranges);


    /**
     * Adds the piece of the range from start to end; a piece given ready-made is added as it is.
     */
    protected void addSegment(TimeRange range, List<TimeRange> ranges, double start, double end, TimeRange piece)
    {
        assert AssertUtil.check(start >= range.getStart() && end <= range.getEnd());
        ranges.add(piece != null ? piece : new TimeRange(start, end));
    }
}
