package unnamed;

public abstract class AbstractSelectionBehavior {
}
