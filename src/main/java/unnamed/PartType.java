package unnamed;

public enum PartType {
    NONE;
}
