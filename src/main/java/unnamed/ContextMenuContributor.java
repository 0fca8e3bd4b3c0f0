package unnamed;

public abstract class ContextMenuContributor {
}
