package unnamed;

/**
 * An event of a parameter context (EventTarget.getEvent): it writes itself, with a value the
 * context gives, into a curve shape.
 */
public interface ParamEvent {
    /** Applies the event with the value to the shape; the flag as the caller passes it. */
    void applyTo(CurveShape shape, double value, boolean flag);
}
