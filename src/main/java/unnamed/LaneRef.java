package unnamed;

public interface LaneRef {
}
