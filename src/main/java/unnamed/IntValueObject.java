package unnamed;

/**
 * An object holding an int value.
 */
public interface IntValueObject {
    int getIntValue();
    void setIntValue(int value);
}
