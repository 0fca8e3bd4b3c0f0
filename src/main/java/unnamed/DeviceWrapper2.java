/*
 * Wraps a ResourceOwner by handing it to OwnerWrapper, adding no behaviour.
 */
package unnamed;

public class DeviceWrapper2 extends com.drarovan.ramona.core.OwnerWrapper {



    public DeviceWrapper2(ResourceOwner resourceOwner) {
        super(resourceOwner);
    }


}
