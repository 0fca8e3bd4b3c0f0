/*
 * Lets one device node answer many typed view requests from two sources: getSelf, the primary and
 * copy accessors and clone return getDeviceState(), while the secondary and default accessors
 * return getDeviceStateAlt(). Here getDeviceStateAlt always throws IllegalStateException, so that
 * second group fails until a subclass overrides it. The constructor and completeSetup do nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceNode3 extends ModulatableValueAtom implements DeviceNodeContract {


    protected AbstractDeviceNode3() {}

    protected final void completeSetup() {}

    /**
     * T is inferred from each override's return type, so the one object a subclass returns must be
     * an instance of every such type, or the cast inserted at that call throws ClassCastException.
     */
    public abstract <T> T getDeviceState();

    public DeviceStateAlt getDeviceStateAlt() {
        throw new IllegalStateException();
    }

    @Override
    public ModulatableValueAtom getSelf() {
        return getDeviceState();
    }

    @Override
    public ItemDescriptor asDefaultType() {
        return getDeviceStateAlt();
    }

    @Override
    public Res asResCopy() {
        return getDeviceState();
    }

    @Override
    public LabelRef asSecondaryLabel() {
        return getDeviceStateAlt();
    }

    @Override
    public ControlType asSecondaryRef() {
        return getDeviceStateAlt();
    }

    @Override
    public AbstractItemBase asPrimaryRef() {
        return getDeviceState();
    }

    @Override
    public AudioParameterKind asSecondaryHandle() {
        return getDeviceStateAlt();
    }

    @Override
    public AudioNode asPrimaryHandle() {
        return getDeviceState();
    }

    @Override
    public Channel3 asSecondaryBinding() {
        return getDeviceStateAlt();
    }

    @Override
    public Setting2 asPrimaryBinding() {
        return getDeviceState();
    }

    @Override
    public ComponentType asSecondarySlot() {
        return getDeviceStateAlt();
    }

    @Override
    public Bounded asPrimarySlot() {
        return getDeviceState();
    }

    @Override
    public EngineObjectDescriptor asDefaultHandle() {
        return getDeviceStateAlt();
    }

    @Override
    public AbstractBase asCopyHandle() {
        return getDeviceState();
    }

    @Override
    public ModelObject asCopyResource() {
        return getDeviceState();
    }

    @Override
    public ItemFactory asDefaultRef() {
        return getDeviceStateAlt();
    }

    /**
     * Returns the device state itself; no Object.clone copy is made here.
     */
    @Override
    public Object clone() {
        return getDeviceState();
    }
}
