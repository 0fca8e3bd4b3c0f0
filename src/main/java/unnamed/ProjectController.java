package unnamed;

/**
 * Controls one project of the open ones: switching to it, and the project itself.
 */
public abstract class ProjectController {
    /** The project this controller switches to. */
    final Project2 project;

    protected ProjectController(final Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    public abstract void switchToProject();
}
