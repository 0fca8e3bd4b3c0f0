package unnamed;

public enum DeviceNodeDefinition implements CursorPositionType {
    INSTANCE;
}
