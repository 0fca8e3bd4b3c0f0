package unnamed;

/**
 * The model widget type that TimelineWidgetFactory passes around.
 */
public interface ModelWidget {
    void bindModel(TimeSource model);
}
