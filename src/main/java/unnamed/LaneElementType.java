package unnamed;

public enum LaneElementType {
    INSTANCE;
}
