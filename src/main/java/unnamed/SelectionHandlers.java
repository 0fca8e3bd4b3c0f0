package unnamed;

/**
 * Makes the selection handlers edit actions apply their selection changes through.
 */
public final class SelectionHandlers {
    private SelectionHandlers() {
    }

    /**
     * A handler over the target's channel data for the project; absolute tells whether the
     * action works in absolute rather than relative mode.
     */
    public static SelectionHandler create(final SelectionTarget target, final Project2 project, final boolean absolute) {
        return new ProjectSelectionHandler(target.getAdapter(ChannelData.class), project, absolute);
    }

    /** A selection handler that keeps the project and the mode it was made for. */
    public static final class ProjectSelectionHandler extends SelectionHandler {
        private final Project2 project;
        private final boolean absolute;

        ProjectSelectionHandler(final ChannelData owner, final Project2 project, final boolean absolute) {
            super(owner);
            this.project = project;
            this.absolute = absolute;
        }

        public Project2 getProject() {
            return project;
        }

        public boolean isAbsolute() {
            return absolute;
        }
    }
}
