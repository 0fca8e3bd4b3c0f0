package unnamed;

/**
 * The end-touch signal of a control's settings page or button state, made when the signal fires
 * and handed to the object it came from.
 */
public class EndTouchHandler {
    private final Object source;

    public EndTouchHandler(final Object source) {
        this.source = source;
    }

    /**
     * The settings page or button state the signal came from.
     */
    public Object getSource() {
        return source;
    }
}
