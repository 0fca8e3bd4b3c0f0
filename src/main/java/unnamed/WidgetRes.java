package unnamed;

/**
 * A widget whose members a widget descriptor reaches by id.
 */
public abstract class WidgetRes extends Target {
}
