package unnamed;

/**
 * How pasted clip content is placed; DEFAULT keeps the content's own positions.
 */
public enum PasteMode {
    DEFAULT
}
