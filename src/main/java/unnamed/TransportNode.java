package unnamed;

public interface TransportNode {
}
