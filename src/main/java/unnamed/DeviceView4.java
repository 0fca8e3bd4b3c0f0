/*
 * Device view node that delegates to the owner it wraps.
 */
package unnamed;

public class DeviceView4 extends com.drarovan.ramona.core.DelegatingNode {

    public DeviceView4(ViewOwner owner) {
        super(owner);
    }
}
