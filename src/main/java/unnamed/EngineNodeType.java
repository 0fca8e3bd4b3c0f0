package unnamed;

public enum EngineNodeType implements EngineItemType {
    DEFAULT;
}
