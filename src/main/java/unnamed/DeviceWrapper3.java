/*
 * Builds device wrappers through two static factories, one from a DeviceSpec and one from a
 * document plus a DeviceBinding. Each factory constructs an empty wrapper, initializes it in the
 * superclass and runs completeInit through a final prepare method, then calls finishCreation, and
 * with assertions enabled checks the created device.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Res;

public class DeviceWrapper3 extends DeviceFactoryBase implements ButtonEventSource {
    /**
     * Creates a wrapper from the given device specification.
     */
    public static DeviceHandleImpl createFromSpec(DeviceSpec deviceSpec) {
        DeviceWrapper3 ev = new DeviceWrapper3();
        // Preparation must come before finishCreation, so creation is finished on an initialized
        // wrapper.
        ev.prepareFromSpec(deviceSpec);
        ev.finishCreation();

        assert AssertUtil.isValid(ev.getCreatedDevice());

        return ev;
    }

    /**
     * Creates a wrapper from the given document and device binding.
     */
    public static DeviceWrapper3 createFromOptions(Res document, DeviceBinding deviceOptions) {
        DeviceWrapper3 ev = new DeviceWrapper3();
        ev.prepareFromBinding(document, deviceOptions);
        ev.finishCreation();
        assert AssertUtil.isValid(ev.getCreatedDevice());
        return ev;
    }

    protected DeviceWrapper3() {
        super();
    }

    protected final void prepareFromBinding(Res document, DeviceBinding deviceOptions) {
        super.initFromBinding(document, deviceOptions);
        completeInit();
    }

    protected final void prepareFromSpec(DeviceSpec spec) {
        super.initFromSpec(spec);
        completeInit();
    }
}
