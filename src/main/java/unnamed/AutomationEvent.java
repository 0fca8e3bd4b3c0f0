package unnamed;

import java.util.List;

/**
 * An automation event as edit actions see it: the breakpoint it stands for. As copied automation
 * data, it is the slot and automation type it was taken from and the points it holds.
 */
public interface AutomationEvent extends ViewFlags {

    Breakpoint getBreakpoint();

    ClipSlot2 getSlot();

    AutomationTypeRef getType();

    /** The points of the event, in time order. */
    List getPoints();
}
