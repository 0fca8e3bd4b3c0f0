package unnamed;

/**
 * Sent when a touch of a hardware control began; it names the control that sent it.
 */
public class BeginTouchEvent {
    private final EventSource2 source;

    public BeginTouchEvent(final EventSource2 source) {
        this.source = source;
    }

    public EventSource2 getSource() {
        return source;
    }
}
