package unnamed;

/**
 * A style of a theme as a widget is given it (looked up by name among the theme's styles).
 */
public interface StyleKey extends StyleEntry {
}
