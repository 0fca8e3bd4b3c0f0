package unnamed;

/**
 * The filter of an editor's clips; a panel turns it on for clip variants and off for other clips.
 */
public class ClipFilter {
    private boolean enabled;

    /** Turns the filter on or off. */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
