package unnamed;

public interface WidgetEnvironment {
}
