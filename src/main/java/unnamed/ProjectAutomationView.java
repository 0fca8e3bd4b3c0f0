package unnamed;

/**
 * The project's automation view: the track whose automation the arranger shows, as the lanes'
 * "edit automation" action asks for it.
 */
public class ProjectAutomationView {
    private final Project2 project;
    private Cursor2 track;

    public ProjectAutomationView(final Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The track last shown, or null while none is. */
    public Cursor2 getTrack() {
        return track;
    }

    /** Makes the track the one shown and opens its automation lanes. */
    public void show(final Cursor2 track) {
        this.track = track;
        if (track instanceof Target2) {
            ((Target2) track).setAutomationShown(true);
        }
    }
}
