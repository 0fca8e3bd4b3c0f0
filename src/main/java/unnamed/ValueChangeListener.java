package unnamed;

/**
 * Told of each change of the value it listens to; the event is a ValueChange or a
 * ValueChangeEvent, depending on the source.
 */
public interface ValueChangeListener extends ParameterValue {
    void valueChanged(Object event);
}
