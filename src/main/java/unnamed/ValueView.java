package unnamed;

/**
 * The view that shows a value.
 */
public interface ValueView extends ViewObject {
}
