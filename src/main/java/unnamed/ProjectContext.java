package unnamed;

public class ProjectContext implements Context {
    protected Project2 project2;

    public ProjectContext(Project2 project2)
    {
        this.project2 = project2;
    }

    /** Prepares an edit on the project, so what follows runs as one prepared edit. */
    public void prepareEdit()
    {
        project2.prepareEdit();
    }

}
