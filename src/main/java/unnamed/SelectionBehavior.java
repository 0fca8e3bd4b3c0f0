package unnamed;

public interface SelectionBehavior {
}
