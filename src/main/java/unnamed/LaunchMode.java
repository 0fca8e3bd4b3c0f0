package unnamed;

/**
 * How a clip starts when launched: from its start, continuing the playing position, or synced.
 */
public enum LaunchMode {
    DEFAULT,
    FROM_START,
    CONTINUE_OR_FROM_START,
    CONTINUE_OR_SYNCED,
    SYNCED;

    /**
     * The id the mode's icon and settings are named by, such as FROM_START.
     */
    public String getId() {
        return name();
    }
}
