package unnamed;

/**
 * An automation event as edit actions see it: the breakpoint it stands for.
 */
public interface AutomationEvent extends ViewFlags {

    Breakpoint getBreakpoint();
}
