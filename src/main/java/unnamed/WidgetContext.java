package unnamed;

public interface WidgetContext {
}
