package unnamed;

public abstract class Breakpoint2 {
}
