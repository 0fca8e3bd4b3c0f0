package unnamed;

/**
 * The content request type its users pass around: the widget request a timeline widget creates its
 * content for; none of its members is called yet.
 */
public interface ContentRequest extends WidgetRequest {
}
