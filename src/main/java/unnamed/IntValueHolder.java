/*
 * Holds an int value and makes a parameter view for a device binding.
 */
package unnamed;

public interface IntValueHolder {
    AbstractEventHandler createParameterView(DeviceBinding entity);

    void setValue(int entity);

    int getValue();
}
