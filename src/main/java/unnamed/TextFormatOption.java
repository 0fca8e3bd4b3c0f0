package unnamed;

/**
 * How a value is written as text for a label: cut to the label's length, and whether characters
 * outside plain ASCII are kept.
 */
public enum TextFormatOption {
    LIMITED_LENGTH,
    ALLOW_UNICODE
}
