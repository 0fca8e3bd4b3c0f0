package unnamed;

/**
 * The view that shows an element of the document.
 */
public interface ViewObject {
}
