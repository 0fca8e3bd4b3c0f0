package unnamed;

public interface PriorityNode {
}
