package unnamed;

public enum WavetableEngine {
    INSTANCE;
}
