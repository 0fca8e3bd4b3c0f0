package unnamed;

/**
 * Access to a double parameter from a UI builder: the parameter, its value model and binding,
 * and an update with a new value from the control.
 */
public interface DoubleParamAccess {

    /** What a control attaches to, typed as the control's slot takes it. */
    <T> T getBinding();
    TransposeParameter getParameter();
    com.drarovan.ramona.core.DoubleValueParameter getValueModel();
    void update(Object value);

    /** Commits the value the control ends an edit with, as one change (update only shows it). */
    void commit(double value);
}
