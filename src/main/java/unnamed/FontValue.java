package unnamed;

/**
 * A font a widget is set to draw its text in, as a label takes it. Held and passed on by ClipModeBinder and
 * TimelineWidgetBase, which call no members on it.
 */
public interface FontValue extends FontRef {
}
