package unnamed;

/**
 * What a timeline widget model is as a widget model (TimelineWidgetModel implements it); the
 * dashboard's model class keeps the name WidgetModel. None of its members is called yet.
 */
public interface WidgetModelApi {
}
