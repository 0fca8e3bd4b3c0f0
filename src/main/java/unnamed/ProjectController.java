package unnamed;

public interface ProjectController {
}
