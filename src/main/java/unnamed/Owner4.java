package unnamed;

/**
 * Formats a name for display.
 */
public interface Owner4 {
    String format(String text);
}
