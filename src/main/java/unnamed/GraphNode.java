package unnamed;

public class GraphNode {
}
