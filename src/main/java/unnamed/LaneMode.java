package unnamed;

/**
 * The mode a lane is shown in, with the name the lane header shows for it.
 */
public enum LaneMode {
    COMPING("Comping");

    private final String displayName;

    LaneMode(final String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
