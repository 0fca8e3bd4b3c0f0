package unnamed;

public interface EngineNode {
}
