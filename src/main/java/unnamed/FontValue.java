package unnamed;

/**
 * A font a widget is set to draw its text in. Held and passed on by ClipModeBinder and
 * TimelineWidgetBase, which call no members on it.
 */
public interface FontValue {
}
