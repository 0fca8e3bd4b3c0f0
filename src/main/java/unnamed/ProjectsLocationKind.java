package unnamed;

/**
 * Descriptor of the user's projects location (ProjectsRef), the type of the library root's my
 * projects location. It has neither an id nor members, so it registers with
 * id 0, as the content location kind does, and declares none of its own.
 */
public class ProjectsLocationKind extends ItemDescriptor {
    public static final ProjectsLocationKind INSTANCE = new ProjectsLocationKind();

    private ProjectsLocationKind() {
        super("projects_location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return ProjectsRef.class;
    }
}
