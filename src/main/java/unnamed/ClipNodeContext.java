package unnamed;

public class ClipNodeContext implements Context {
    protected Project2 project2;

    public ClipNodeContext(Project2 project2)
    {
        this.project2 = project2;
    }
}
