package unnamed;

/**
 * The start of a named edit in a project ({@link Project2#newAction}): chooses whether the edit's
 * action context works on devices or on clips.
 */
public class ActionContextBuilder {
    private final Project2 project;
    private final String name;

    public ActionContextBuilder(final Project2 project, final String name) {
        this.project = project;
        this.name = name;
    }

    /** The context of an edit of devices. */
    public ActionContext withDeviceContext() {
        return new EditActionContext(project, name, true);
    }

    /** The context of an edit of clips. */
    public ActionContext withClipContext() {
        return new EditActionContext(project, name, false);
    }
}
