package unnamed;

/**
 * A value that wraps a breakpoint; the handle drag states unwrap it before painting.
 */
public interface BreakpointWrapper {
    Breakpoint unwrap();
}
