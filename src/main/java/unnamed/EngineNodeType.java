package unnamed;

public enum EngineNodeType {
    DEFAULT;
}
