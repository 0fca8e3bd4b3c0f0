package unnamed;

public interface LaneHandle {
    no getLane();
}
