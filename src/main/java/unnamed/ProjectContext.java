package unnamed;

public class ProjectContext implements Context {
    protected Project2 project2;

    public ProjectContext(Project2 project2)
    {
        this.project2 = project2;
    }

}
