package unnamed;

/**
 * What a timeline's selection shapes come from, holding the event selection its drags select in.
 */
public interface GeometryFactory {
    Triggerable getEventSelection();
}
