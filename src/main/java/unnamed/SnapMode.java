package unnamed;

public enum SnapMode {
    DEFAULT,
    MEASURE;
}
