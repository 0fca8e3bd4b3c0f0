package unnamed;

public enum FrozenAudioType implements ObjectType, ElementType, ClipType, EventType {
    DEFAULT,
    INSTANCE;

}
