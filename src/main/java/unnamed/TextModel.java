package unnamed;

/**
 * A text a label shows.
 */
public interface TextModel {
    String getText();
}
