package unnamed;

/**
 * A device source of the browser as the object its copies are: the folder filter sections built
 * on {@link AbstractDeviceSource}, which are handed back under the name of the
 * {@link DeviceSource} interface they also are.
 */
public abstract class DeviceSourceObject extends AbstractDeviceSource implements DeviceSource {
   protected DeviceSourceObject() {
   }
}
