package unnamed;

public interface LaneCondition {
}
