package unnamed;

/**
 * Access to a note-channel parameter from a UI builder: value model, range, binding, meter,
 * whether it can be reset, and setting or updating its value.
 */
public interface NoteChannelParamAccess {

    Object getBinding();
    double getMaximum();
    Object getMeter();
    double getMinimum();
    Object getValueModel();
    Object getValueParam();
    boolean isResettable();

    /** Sets the parameter back to its default value (for one that {@link #isResettable()}). */
    void reset();
    void setValue(int value);
    void update(Object value);

    /** Commits the value the control ends an edit with, as one change (update only shows it). */
    void commit(double value);
}
