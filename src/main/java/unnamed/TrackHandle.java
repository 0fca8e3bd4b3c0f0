package unnamed;

/**
 * The launcher selection a slide of clip content acts on: a clip is assigned to it while the slide
 * drags and becomes the assigned one when the slide commits.
 */
public abstract class TrackHandle extends LauncherSelection {
    private SettingsPageProvider slideTarget;
    private SettingsPageProvider assignedSlideTarget;

    protected TrackHandle(EditorResultHolder resultHolder) {
        super(resultHolder);
    }

    public boolean isAssigned(SettingsPageProvider settingsPageProvider) {
        return assignedSlideTarget == settingsPageProvider;
    }

    public void assign(SettingsPageProvider settingsPageProvider) {
        slideTarget = settingsPageProvider;
    }

    /** The assigned clip becomes the committed one, and the staged items the selection. */
    @Override
    public void commit() {
        assignedSlideTarget = slideTarget;
        super.commit();
    }
}
