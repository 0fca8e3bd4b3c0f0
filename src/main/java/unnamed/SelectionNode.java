package unnamed;

public abstract class SelectionNode {
}
