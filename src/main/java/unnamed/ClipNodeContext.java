package unnamed;

public class ClipNodeContext {
    protected Project2 project2;

    public ClipNodeContext(Project2 project2)
    {
        this.project2 = project2;
    }
}
