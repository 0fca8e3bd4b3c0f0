package unnamed;

/**
 * Sent when a hardware button was pressed;
 * it names the control that sent it and carries the velocity the control reported.
 */
public class PressedEvent {
    private final EventSource2 source;
    private final double velocity;

    public PressedEvent(final EventSource2 source, final double velocity) {
        this.source = source;
        this.velocity = velocity;
    }

    public EventSource2 getSource() {
        return source;
    }

    public double getVelocity() {
        return velocity;
    }
}
