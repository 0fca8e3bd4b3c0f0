package unnamed;

/**
 * A text that can be shown cut to the room a control has for it.
 */
public interface TruncatableString {
    /** The text, cut to at most the given number of characters. */
    String getLimited(int maxLength);

    /** The given text, cut from its end where it is too long. */
    static TruncatableString of(final String text) {
        return maxLength -> text.length() <= maxLength ? text : text.substring(0, Math.max(0, maxLength));
    }
}
