package unnamed;

public enum MuteParameterKind implements EntityKind, ParameterNodeKind, ToggleKind, SwitchKind, BooleanKind, BaseKind {
    INSTANCE;
}
