/*
 * Gives a device its conversion, kind and state accessors. Each view-like accessor, clone
 * included, returns asRamonaNode(), which duplicates this object through a new DuplicationSession
 * per call. Each kind-like accessor returns the DeviceKind2 singleton through getDefaultKind.
 * getViewState, getStateBase and getNode all return the inherited state base cast to
 * AbstractValueParameter.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractRamonaDevice extends DeviceBase2 implements ValueProvider4 {


	protected AbstractRamonaDevice() {
		super();
	}

    public DeviceView2 asRamonaNode() {
        DuplicationSession duplicator = new DuplicationSession();
        return (DeviceView2) duplicator.duplicate((DeviceView2) this);
    }


    public DeviceKind2 getDefaultKind() {
		return DeviceKind2.INSTANCE;
	}

	@Override
	public ItemDescriptor getKind() {
		return getDefaultKind();
	}

    public AbstractValueParameter getPrimaryState() {
	    // Calls super.getStateBase because this class overrides getStateBase to call this method,
	    // and an unqualified call would recurse until the stack overflows. The cast fails if the
	    // inherited state is not an AbstractValueParameter.
	    return (AbstractValueParameter)super.getStateBase();
    }

	@Override
    public DeviceViewState getViewState() {
	    return getPrimaryState();
    }

	@Override
	public Res asRamonaCore() {
		return asRamonaNode();
	}

    @Override
	public ValueKind getKindInfo() {
		return getDefaultKind();
	}

    @Override
	public DeviceBase2 getBaseDevice() {
		return asRamonaNode();
	}

    @Override
	public DeviceTypeInfo getTypeInfo() {
		return getDefaultKind();
	}

	@Override
	public DeviceAdapter asRamonaHandle() {
		return asRamonaNode();
	}

	@Override
	public DeviceMapping getStateBase() {
		return getPrimaryState();
	}

	@Override
	public ValueType2 getValueKind() {
		return getDefaultKind();
	}

	@Override
	public DeviceHandle2 asRamonaView() {
		return asRamonaNode();
	}

	@Override
	public RamonaObject asRamonaMapping() {
		return asRamonaNode();
	}

    @Override
    public ItemFactory getParameterKind() {
        return getDefaultKind();
    }

    @Override
	public Object clone() {
		return asRamonaNode();
	}

    @Override
    public DeviceNode2 getNode() {
        return getPrimaryState();
    }


    protected final void initialize() {
    }

}
