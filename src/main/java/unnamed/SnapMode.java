package unnamed;

public enum SnapMode implements SnapSetting {
    DEFAULT,
    MEASURE;
}
