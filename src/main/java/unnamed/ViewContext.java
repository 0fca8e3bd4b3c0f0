package unnamed;

public interface ViewContext {
    Object getViewId();

    /** The application the view belongs to. */
    ApplicationContext getApplication();
}
