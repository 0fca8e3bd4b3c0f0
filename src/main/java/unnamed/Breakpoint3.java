package unnamed;

public interface Breakpoint3 {
}
