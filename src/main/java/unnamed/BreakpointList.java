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
