package unnamed;

public interface LaneOwner {
}
