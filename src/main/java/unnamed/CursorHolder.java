package unnamed;

/**
 * Holds where a drawing tool's cursor stands: a time and a value.
 */
public interface CursorHolder {
    void setPosition(double time, double value);
}
