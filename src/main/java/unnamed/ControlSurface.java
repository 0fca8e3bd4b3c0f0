package unnamed;

public enum ControlSurface {
    INSTANCE;

}
