package unnamed;

/**
 * Sent when the pressure on a held hardware button changed (polyphonic aftertouch);
 * it names the control that sent it and carries the pressure the control reported.
 */
public class PolyAftertouchEvent {
    private final EventSource2 source;
    private final double pressure;

    public PolyAftertouchEvent(final EventSource2 source, final double pressure) {
        this.source = source;
        this.pressure = pressure;
    }

    public EventSource2 getSource() {
        return source;
    }

    public double getPressure() {
        return pressure;
    }
}
