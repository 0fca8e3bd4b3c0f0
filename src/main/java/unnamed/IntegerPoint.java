package unnamed;

/**
 * A point of an integer parameter's automation: its value is whole, and a copy carries it to
 * another lane, where DeviceConverter re-values it for the target parameter.
 */
public interface IntegerPoint extends Breakpoint3 {

    IntegerPoint copy();

    int getValue();

    void setValue(int value);
}
