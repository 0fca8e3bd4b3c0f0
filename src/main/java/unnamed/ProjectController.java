package unnamed;

public interface ProjectController {
    void switchToProject();
}
