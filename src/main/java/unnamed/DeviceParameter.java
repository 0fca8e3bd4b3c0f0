package unnamed;

/**
 * A device parameter: the type {@link AbstractDeviceParameter} copies itself as (its newCopy casts
 * this to it). Not the model parameter of com.drarovan.flt.document.core.master.device, which has
 * the same name.
 */
public abstract class DeviceParameter extends AbstractDeviceParameter {
}
