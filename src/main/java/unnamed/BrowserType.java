package unnamed;

/**
 * The kind of items a widget panel's children row is built for ({@link WidgetPanel#create}). No
 * code names a constant yet.
 */
public enum BrowserType {
}
