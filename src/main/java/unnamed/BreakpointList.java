package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The breakpoints of an automation point (AutomationPoint2), in the order they were added; their
 * offsets are relative to the point's start.
 */
public class BreakpointList
{
    private final List<Breakpoint2> items = new ArrayList<>();

    public void add(final Breakpoint2 breakpoint)
    {
        items.add(breakpoint);
    }

    /** Adds a breakpoint at the end, as add does. */
    public void addPoint(final Breakpoint2 breakpoint)
    {
        add(breakpoint);
    }

    /** A new list holding the breakpoints in their order. */
    public List<Breakpoint2> toList()
    {
        return new ArrayList<>(items);
    }

    public List<Breakpoint2> getItems()
    {
        return items;
    }

    /** The same breakpoints as getItems. */
    public List<Breakpoint2> getEntries()
    {
        return items;
    }
}
