package unnamed;

/**
 * The defaults of a clip's automation set: whether its lanes override the track's automation.
 */
public class ClipAutomationDefaults {
    private boolean override;

    /** Whether the clip's automation overrides the track's; a new clip lane starts enabled when it does. */
    public boolean isOverride() {
        return override;
    }

    public void setOverride(final boolean override) {
        this.override = override;
    }
}
