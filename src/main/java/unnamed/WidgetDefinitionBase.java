package unnamed;

public abstract class WidgetDefinitionBase {
}
