package unnamed;

public abstract class AbstractNavigationNode {
    // NP-TODO Object lookup(Runnable action): called on a subclass that does not have it
}
