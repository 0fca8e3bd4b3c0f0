/*
 * Gives a device base its conversion and kind accessors. Every view-like accessor, clone included,
 * returns toDeviceView(), which duplicates this object through a newly created DuplicationSession,
 * so each call gets its own session and none is shared between calls. Every kind-like accessor
 * goes through getDefaultType, so overriding that one method changes what all of them return.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceBase2 extends DeviceBaseParent implements DeviceBaseProvider {

	protected AbstractDeviceBase2() {
		super();
	}

    public DeviceBaseView toDeviceView() {
        DuplicationSession duplicator = new DuplicationSession();
        // The cast requires this object to be a DeviceBaseView at runtime.
        return (DeviceBaseView) duplicator.duplicate((DeviceBaseView) this);
    }


    public DefaultKind getDefaultType() {
		return DefaultKind.INSTANCE;
	}

	@Override
	public ItemDescriptor getKind() {
		return getDefaultType();
	}

	@Override
	public Res asRamonaCore() {
		return toDeviceView();
	}

    @Override
	public DeviceTypeKind getKindInfo() {
		return getDefaultType();
	}

    @Override
	public DeviceBaseParent getBaseDevice() {
		return toDeviceView();
	}

    @Override
	public ResourceRef3 getResourceRef() {
		return getDefaultType();
	}

	@Override
	public DeviceRef getDeviceRef() {
		return toDeviceView();
	}

	@Override
	public RamonaObject asRamonaMapping() {
		return toDeviceView();
	}

    @Override
    public ItemFactory getParameterKind() {
        return getDefaultType();
    }

    @Override
	public Object clone() {
		return toDeviceView();
	}


    /**
     * Final with an empty body, so subclasses cannot override it and calling it has no effect.
     */
    protected final void resetState() {
    }

}
