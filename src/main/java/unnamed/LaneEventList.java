package unnamed;

public interface LaneEventList {
}
