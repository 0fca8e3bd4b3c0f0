package unnamed;

/**
 * The style a text widget is drawn in.
 */
public interface StyleObject {
}
