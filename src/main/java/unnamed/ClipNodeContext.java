package unnamed;

/** The time context of the lanes under a clip node: the project's beats and seconds, as {@link ProjectContext} maps them. */
public class ClipNodeContext extends ProjectContext {

    public ClipNodeContext(Project2 project2)
    {
        super(project2);
    }
}
