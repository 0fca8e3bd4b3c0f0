package unnamed;

public abstract class SelectionViewBase {
}
