package unnamed;

/**
 * The state object of a button chooser widget: the object that ButtonWidgets reads and writes the
 * widget's fields on, by field id. Each kind of chooser makes its own kind of state.
 */
public abstract class ObjectState extends Target {
    protected ObjectState() {
    }
}
