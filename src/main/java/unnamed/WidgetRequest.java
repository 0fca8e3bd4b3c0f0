package unnamed;

/**
 * The widget request type that TimelineWidget2 passes around: the source the content is asked for,
 * which knows its resource owner.
 */
public interface WidgetRequest {
    OwnerHolder getSource();
}
