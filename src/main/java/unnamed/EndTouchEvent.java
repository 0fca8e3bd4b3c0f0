package unnamed;

/**
 * Sent when a touch of a hardware control ended; it names the control that sent it.
 */
public class EndTouchEvent {
    private final EventSource2 source;

    public EndTouchEvent(final EventSource2 source) {
        this.source = source;
    }

    public EventSource2 getSource() {
        return source;
    }
}
