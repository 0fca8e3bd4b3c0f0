package unnamed;

public enum VerticalResizeModeValue {
    BOTTOM,
    TOP;
}
