package unnamed;

public enum LaneMode {
    COMPING;

    // AA-TODO String getDisplayName()
}
