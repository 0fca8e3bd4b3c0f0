package unnamed;

import com.drarovan.base.geom.Interval;

/**
 * A region of breakpoints made from parallel arrays of times and values: start snaps the region's
 * ends into its range, lets the subclass lay the region out over them and adds one breakpoint per
 * time; cancel takes back what the subclass made.
 */
public abstract class BreakpointRegionBase
{
    private final double[] times;
    private final double[] values;
    private final Project2 project;

    protected BreakpointRegionBase(final double[] times, final double[] values, final Project2 project)
    {
        assert AssertUtil.check(times.length > 0 && times.length == values.length);
        this.times = times;
        this.values = values;
        this.project = project;
    }

    protected Project2 getProject()
    {
        return project;
    }

    /**
     * Lays the region out from its first to its last time, both snapped and kept in the range, then
     * adds a breakpoint for each time and value.
     */
    public void start()
    {
        final Interval range = getRange();
        final double first = clamp(snapTime(times[0], true), range);
        final double last = clamp(snapTime(times[times.length - 1], false), range);
        updateRegion(first, last);
        for (int i = 0; i < times.length; i++)
        {
            addBreakpoint(createBreakpoint(clamp(times[i], range), values[i]));
        }
    }

    public abstract void cancel();

    /** The times the region may cover: those from its first to its last time. */
    protected Interval getRange()
    {
        return new Interval(times[0], times[times.length - 1]);
    }

    protected abstract void updateRegion(double time, double length);

    protected abstract void addBreakpoint(Breakpoint2 breakpoint);

    protected abstract Breakpoint2 createBreakpoint(double time, double val);

    protected abstract double snapTime(double time, boolean before);

    private static double clamp(final double time, final Interval range)
    {
        return Math.max(range.getStart(), Math.min(range.getEnd(), time));
    }
}
