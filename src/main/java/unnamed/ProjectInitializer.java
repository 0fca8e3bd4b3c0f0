package unnamed;

public interface ProjectInitializer {
}
