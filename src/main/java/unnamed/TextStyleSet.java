package unnamed;

/**
 * The text styles of a view, by the role of the text.
 */
public interface TextStyleSet {
    /** The style of a heading above a section. */
    TextStyle getHeadingStyle();
}
