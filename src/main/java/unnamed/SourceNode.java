package unnamed;

public interface SourceNode {
}
