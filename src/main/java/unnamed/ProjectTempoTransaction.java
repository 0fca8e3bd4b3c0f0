package unnamed;

/**
 * The one-step edit a clip's "Apply Project Tempo" runs in: begin starts it on the project under
 * its name, commit finishes it.
 */
class ProjectTempoTransaction {
    final WarpableClip host;
    private Project2 project;
    private String name;

    ProjectTempoTransaction(WarpableClip host) {
        this.host = host;
    }

    /** Starts the named edit on the project; false while this edit is already running. */
    public boolean begin(Project2 project, String name) {
        if (this.project != null) {
            return false;
        }
        this.project = project;
        this.name = name;
        project.startTransaction(this);
        return true;
    }

    /** The name the edit was begun under; null before it begins. */
    public String getName() {
        return name;
    }

    /** Finishes the edit begun on the project as one step. */
    public void commit() {
        if (project != null) {
            project.finishTransaction();
            project = null;
        }
    }
}
