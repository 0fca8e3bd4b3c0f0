package unnamed;

public interface ProjectObserver {
}
