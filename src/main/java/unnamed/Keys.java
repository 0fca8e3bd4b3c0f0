package unnamed;

/**
 * The keys a widget holds its pending actions by: the action a click on the widget runs.
 */
public enum Keys {
    DEFAULT_ACTION
}
