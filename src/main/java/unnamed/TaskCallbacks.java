package unnamed;

public interface TaskCallbacks {
}
