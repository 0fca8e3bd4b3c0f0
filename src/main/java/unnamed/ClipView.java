package unnamed;

/**
 * The view of a clip that a clip launcher slot shows behind its buttons (MatrixSlotView makes one for
 * the slot's clip and one for the clip being recorded); a clip is told of its updates with it.
 */
public abstract class ClipView extends Target {
    private boolean launcherMode;

    protected ClipView() {
    }

    /**
     * Whether the clip is drawn as in the clip launcher.
     */
    public void setLauncherMode(final boolean launcherMode) {
        this.launcherMode = launcherMode;
        invalidate();
    }

    public boolean isLauncherMode() {
        return launcherMode;
    }

    /**
     * Redraws the view, as when the slot's selection changes.
     */
    public void refresh() {
        invalidate();
    }
}
