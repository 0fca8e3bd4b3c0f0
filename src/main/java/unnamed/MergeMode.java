package unnamed;

/**
 * How clips placed on tracks meet what is there: merged with it, or restoring what was there
 * before (as an undone move does).
 */
public enum MergeMode {
    MERGE,
    RESTORE;

    public static MergeMode of(final boolean restore) {
        return restore ? RESTORE : MERGE;
    }
}
