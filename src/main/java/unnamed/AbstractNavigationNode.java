package unnamed;

public abstract class AbstractNavigationNode {
}
