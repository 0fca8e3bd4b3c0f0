package unnamed;

public abstract class BreakpointRegionBase {
}
