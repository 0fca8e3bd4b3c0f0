package unnamed;

public interface NeighbourItem {
}
