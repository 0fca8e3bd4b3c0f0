package unnamed;

public abstract class WidgetType {
}
