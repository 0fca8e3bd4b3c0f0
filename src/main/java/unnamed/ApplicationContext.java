package unnamed;

public interface ApplicationContext {
    Object getEditSettings();
}
