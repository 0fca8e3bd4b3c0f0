package unnamed;

/**
 * A choice of the document an enum value of the controller API follows: its value is the id of
 * the chosen option, and listeners are told each change.
 */
public interface EnumTarget {
    Object getValue();

    void setValue(String value);

    void addListener(EventHandler<EventArgs> listener);

    void removeListener(EventHandler<EventArgs> listener);
}
