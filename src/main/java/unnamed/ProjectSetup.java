package unnamed;

public abstract class ProjectSetup {
}
