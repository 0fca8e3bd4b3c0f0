/*
 * Something that reports whether it is settable and can be given a double.
 */
package unnamed;

public interface DoubleRegister {

    boolean isSettable();

    void setDoubleValue(double value);
}
