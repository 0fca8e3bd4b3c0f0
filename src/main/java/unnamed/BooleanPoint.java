package unnamed;

/**
 * A point of a boolean automation lane: its value, and copies of it.
 */
public interface BooleanPoint {
    BooleanPoint copy();
    boolean getValue();
    void setValue(boolean value);
}
