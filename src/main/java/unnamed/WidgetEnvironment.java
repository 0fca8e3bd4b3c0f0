package unnamed;

public interface WidgetEnvironment {
    Object getLayoutSettings();
}
