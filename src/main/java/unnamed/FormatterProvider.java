package unnamed;

/**
 * Something that gives the formatter its values are shown with.
 */
public interface FormatterProvider {
    Formatter getFormatter();
}
