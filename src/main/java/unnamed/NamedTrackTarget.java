package unnamed;

/**
 * The track an edit names in a project ({@link Project2#getTrack(String)}): the project's selection
 * target of that name, whose action context the edit works in.
 */
public class NamedTrackTarget {
    private final Project2 project;
    private final String name;

    public NamedTrackTarget(final Project2 project, final String name) {
        this.project = project;
        this.name = name;
    }

    /**
     * The action context of the selection target with the name; where the project has none, a
     * new clip edit under the name.
     */
    public ActionContext getContext() {
        final SelectionTarget target = project.findInstance(name);
        return target != null ? target.getActionContext() : project.newAction(name).withClipContext();
    }

    /** The context as a comping track, with its stored display settings loaded (null when it is none). */
    public AbstractCompingTrack loadTrackSettings() {
        final ActionContext context = getContext();
        if (!(context instanceof AbstractCompingTrack)) {
            return null;
        }
        final AbstractCompingTrack track = (AbstractCompingTrack) context;
        track.loadTrackSettings();
        return track;
    }
}
