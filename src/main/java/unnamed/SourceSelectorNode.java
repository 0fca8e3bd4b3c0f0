package unnamed;

public interface SourceSelectorNode {
}
