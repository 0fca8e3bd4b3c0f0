package unnamed;

public enum FileAction {
    /** file was previewed */
    Preview,
    /**
     * Each action is counted separately by FileUsageStats.recordAction.
     */
    Commit,
    Drop
}
