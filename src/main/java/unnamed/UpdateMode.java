/*
 * Eleven constants; all but ALWAYS pair a plain mode with a NOT_ form.
 */
package unnamed;

public enum UpdateMode {
    ALWAYS,
    FILL,
    FIRST,
    NOT_FILL,
    NOT_FIRST,
    NOT_PREV,
    NOT_PREV_CHANNEL,
    NOT_PREV_KEY,
    PREV,
    PREV_CHANNEL,
    PREV_KEY;
}
