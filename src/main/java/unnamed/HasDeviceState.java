/*
 * Lets a Stateful object expose its DeviceStateHolder through getDeviceState.
 */
package unnamed;

public interface HasDeviceState extends Stateful {
    
    public abstract DeviceStateHolder getDeviceState();

}
