package unnamed;

public interface TaskCallbacks {
    boolean isEventDispatchThread();
}
