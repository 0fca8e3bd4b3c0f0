package unnamed;

public interface ViewContext {
    Object getViewId();
}
