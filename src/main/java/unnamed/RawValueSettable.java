package unnamed;

/**
 * A binding whose value can be stored without the checks and notifications of setting it.
 */
public interface RawValueSettable {
    void setRawValue(Object value);
}
