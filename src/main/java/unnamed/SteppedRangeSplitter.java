/*
 * Cuts a time range into consecutive segments of a fixed step length, with the last one shortened
 * to end at the range's end.
 */
package unnamed;

import java.util.List;

class SteppedRangeSplitter extends RangeSplitter
{
    private final double step;


    public SteppedRangeSplitter(double step)
    {
        this.step = step;
    }


    @Override
    protected void splitRange(TimeRange range, List<TimeRange> ranges)
    {
        double min = range.getStart();
        double max = range.getEnd();
        int i = 0;
        while (true) {
            // For example, range 0 to 10 with step 4 gives segments 0 to 4, 4 to 8 and 8 to 10; a
            // range whose start equals its end adds no segment.
            double start = min + (i * step);
            double end = Math.min(max, start + step);
            if (end > start) {
                addSegment(range, ranges, start, end, null);
            }
            if (end == max) {
                break;
            }
            i ++;
        }
    }
}
