package unnamed;

public interface SelectionBehaviorRange {
}
