package unnamed;

public abstract class AbstractNavigationNode {
    public abstract Object lookup(Runnable action);
}
