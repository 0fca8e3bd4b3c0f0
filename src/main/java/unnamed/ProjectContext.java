package unnamed;

public class ProjectContext implements Context {
    protected Project2 project2;

    public ProjectContext(Project2 project2)
    {
        this.project2 = project2;
    }

    // AA-TODO void addEventHandler(EventHandler eventHandler)

    // AA-TODO Object getChangeSource()

    // AA-TODO void removeEventHandler(EventHandler eventHandler)

    // AA-TODO void prepareEdit()
}
