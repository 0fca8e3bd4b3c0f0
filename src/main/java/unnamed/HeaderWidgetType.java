package unnamed;

public interface HeaderWidgetType {
}
