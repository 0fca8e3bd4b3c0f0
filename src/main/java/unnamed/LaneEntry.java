package unnamed;

public interface LaneEntry {
}
