package unnamed;

public class ProjectEditContext {
}
