package unnamed;

public interface IntegerBreakpoint {
}
