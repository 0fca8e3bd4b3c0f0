/*
 * Base for a device entity, copied through a DuplicationSession. Most type getters return
 * DeviceModelType.INSTANCE through getDefault. getPropertiesDefinition returns
 * PropertiesDefinition.INSTANCE instead. duplicate, clone and each copyAs method return copy().
 */
package unnamed;

public abstract class BaseDevice extends DeviceEntity implements DeviceContract {
	protected BaseDevice() {
		super();
	}

	protected final void init() {
	}

	public BaseDevice copy() {
		// The duplication session does the deep copy.
		return (BaseDevice) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
	}

	public DeviceModelType getDefault() {
		return DeviceModelType.INSTANCE;
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return getDefault();
	}

	@Override
	public com.drarovan.ramona.core.Res duplicate() {
		return copy();
	}

	@Override
	public DeviceEntityType getDeviceEntityType() {
		return getDefault();
	}

	@Override
	public DeviceEntity copyAsDeviceEntity() {
		return copy();
	}

	@Override
	public ComponentType getComponentType() {
		return getDefault();
	}

	@Override
	public Component copyAsComponent() {
		return copy();
	}

	@Override
	public PropertiesDefinition getPropertiesDefinition() {
		// The one getter here that does not go through getDefault.
		return PropertiesDefinition.INSTANCE;
	}

	@Override
	public ClipTemplate copyAsClipTemplate() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.Callback copyAsCallback() {
		return copy();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getDefault();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
