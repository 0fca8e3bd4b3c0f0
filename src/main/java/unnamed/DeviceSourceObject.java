package unnamed;

/**
 * A device source of the browser as the object its copies are: the folder filter sections built
 * on {@link AbstractDeviceSource}, which the first commit hands back under the name of the
 * {@link DeviceSource} interface they also are.
 */
public abstract class DeviceSourceObject extends AbstractDeviceSource implements DeviceSource {
   protected DeviceSourceObject() {
   }
}
