package unnamed;

/**
 * A style of a theme as a widget is given it (looked up by name among the theme's styles); a
 * button takes one as its style.
 */
public interface StyleKey extends StyleEntry, ButtonStyle {
}
