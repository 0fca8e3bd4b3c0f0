package unnamed;

/**
 * The widget model type type its users pass around; none of its members is called yet.
 */
public interface WidgetModelType {
}
