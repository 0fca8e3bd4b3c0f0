package unnamed;

public enum HandleKind implements HandleInfo {
    INSTANCE;
}
