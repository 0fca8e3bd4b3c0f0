package unnamed;

public interface ChildNode {
}
