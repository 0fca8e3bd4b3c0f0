package unnamed;

/**
 * Drop listener type for targets that accept devices.
 */
public interface DeviceDropTarget  extends DropListener2 {

}
