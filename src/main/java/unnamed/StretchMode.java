package unnamed;

/**
 * How clips are stretched; STANDARD scales their content with their length.
 */
public enum StretchMode {
    STANDARD
}
