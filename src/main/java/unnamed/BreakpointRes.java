package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A resource that stands for a breakpoint of an automation lane.
 */
public interface BreakpointRes extends Res {
    Breakpoint getBreakpoint();
}
