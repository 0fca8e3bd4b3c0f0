package unnamed;

/**
 * Theme font. Held and passed on by ClipModeBinder, which call no members on it.
 */
public interface ThemeFont {
}
