package unnamed;

/**
 * The widget request type that TimelineWidget2 passes around; none of its members is called yet.
 */
public interface WidgetRequest {
}
