/*
 * Declares a read and a write accessor for one plain boolean.
 */
package unnamed;

public interface BoolValueHolder {
    boolean getBoolValue();

    void setBoolValue(boolean boolValue);
}
