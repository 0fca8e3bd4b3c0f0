package unnamed;

public interface BoolBreakpoint {
}
