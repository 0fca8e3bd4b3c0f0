package unnamed;

public class LeafNavigationNode {
}
