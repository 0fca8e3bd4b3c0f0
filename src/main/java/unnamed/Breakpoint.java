package unnamed;

public interface Breakpoint {
}
