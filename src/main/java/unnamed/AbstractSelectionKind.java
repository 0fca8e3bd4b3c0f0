package unnamed;

public abstract class AbstractSelectionKind {
}
