package unnamed;

/**
 * A binding of a model value to a hardware control: it names the control it is bound to and takes
 * that control's display name.
 */
public interface BaseHandle {
    String getControlId();

    void setControlName(String name);

    /** What the binding drives: the model value, or its owner. */
    Object getDestination();
}
