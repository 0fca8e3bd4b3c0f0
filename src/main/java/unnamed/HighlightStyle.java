package unnamed;

/**
 * How clips are highlighted, as the appearance settings hold it.
 */
public interface HighlightStyle {
}
