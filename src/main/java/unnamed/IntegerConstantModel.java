package unnamed;

/**
 * An integer program property as the device model reads it: its name, its value and its optional
 * bounds.
 */
public interface IntegerConstantModel {
    String getName();

    long getValue();

    boolean getHasMin();

    long getMin();

    boolean getHasMax();

    long getMax();
}
