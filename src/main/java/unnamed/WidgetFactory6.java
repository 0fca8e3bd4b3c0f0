package unnamed;

public interface WidgetFactory6 {
}
