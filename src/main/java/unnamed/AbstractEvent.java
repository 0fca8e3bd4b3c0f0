package unnamed;

/**
 * An event from a hardware control, carrying its value.
 */
public interface AbstractEvent {

    double getValue();
}
