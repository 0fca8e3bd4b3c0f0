package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A resource that stands for a breakpoint of a clip's automation.
 */
public interface ClipBreakpointRes extends Res {
    Breakpoint getBreakpoint();
}
