/*
 * Gives device data models one copy path and one type object. The copy methods and clone all
 * return duplicate(), which runs a fresh DuplicationSession over this object. The type, descriptor
 * and factory accessors all return getDefault(), the shared DeviceDataType.INSTANCE, so
 * DeviceDataType is a subtype of each type interface those accessors declare.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceBase7 extends DeviceModel implements DeviceDataModel
{
	protected AbstractDeviceBase7() {
	}

	/**
	 * Empty final hook: calling it has no effect, and subclasses cannot override it.
	 */
	protected final void noOp() {
	}

	public DeviceDataObject duplicate() {
		// The cast requires the runtime class to be DeviceDataObject.
		return (DeviceDataObject)new DuplicationSession().duplicate((DeviceDataObject)this);
	}

	public DeviceDataType getDefault() {
		return DeviceDataType.INSTANCE;
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return this.getDefault();
	}

	@Override
	public Res copyResource() {
		return this.duplicate();
	}

	@Override
	public DeviceModelType getDeviceModelType() {
		return this.getDefault();
	}

	@Override
	public DeviceModel copyDeviceModel() {
		return this.duplicate();
	}

	@Override
	public ComponentType getComponentType() {
		return this.getDefault();
	}

	@Override
	public ComponentModel copyComponentModel() {
		return this.duplicate();
	}

	@Override
	public ElementType getElementType() {
		return this.getDefault();
	}

	@Override
	public ElementModel copyElementModel() {
		return this.duplicate();
	}

	@Override
	public DeviceDataType getNodeType() {
		return this.getDefault();
	}

	@Override
	public NodeModel copyNodeModel() {
		return this.duplicate();
	}

	@Override
	public ModelObject copyModelObject() {
		return this.duplicate();
	}

	@Override
	public ItemFactory getItemFactory() {
		return this.getDefault();
	}

	@Override
	public Object clone() {
		return this.duplicate();
	}
}
