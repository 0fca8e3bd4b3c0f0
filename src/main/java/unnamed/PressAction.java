package unnamed;

/**
 * What a pointer press on a widget does: it acts when the button goes down and again when it is
 * released. The description is the status-bar hint shown for the press.
 */
public interface PressAction {

    /** Acts on the press; shiftDown tells whether the shift key was held. */
    void onPress(boolean shiftDown);

    /** Acts on the release that ends the press. */
    void onRelease();

    /** The hint shown while the press is possible. */
    String getDescription();
}
