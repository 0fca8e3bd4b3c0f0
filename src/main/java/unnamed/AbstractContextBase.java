package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceNode;

import com.drarovan.flt.document.core.master.device.DeviceNodeType;

import com.drarovan.flt.document.core.master.device.DeviceElement;

import com.drarovan.flt.document.core.master.device.DeviceComponent;

/**
 * Device base whose type getters all return ContextBaseType.INSTANCE and whose copy methods all
 * return a DuplicationSession copy.
 */
public abstract class AbstractContextBase extends DeviceBase
	implements SettingsSource2
{
	/**
	 * Every copy* override and clone delegate here, so a change affects all of them.
	 */
	public DynamicRangeDevice createView()
	{
		return (DynamicRangeDevice) new com.drarovan.ramona.core.DuplicationSession().duplicate((DynamicRangeDevice) this);
	}

	public ContextBaseType getRoot()
	{
		return ContextBaseType.INSTANCE;
	}

	@Override
	public ResType getResType()
	{
		return getRoot();
	}

	@Override
	public com.drarovan.ramona.core.Res copyRes()
	{
		return createView();
	}

	@Override
	public DeviceBaseType getDeviceBaseType()
	{
		return getRoot();
	}

	@Override
	public DeviceBase copyDeviceBase()
	{
		return createView();
	}

	@Override
	public DeviceElementType getDeviceElementType()
	{
		return getRoot();
	}

	@Override
	public DeviceElement copyDeviceElement()
	{
		return createView();
	}

	@Override
	public DeviceNodeType getDeviceNodeType()
	{
		return getRoot();
	}

	@Override
	public DeviceNode copyDeviceNode()
	{
		return createView();
	}

	@Override
	public DeviceComponentType getDeviceComponentType()
	{
		return getRoot();
	}

	@Override
	public DeviceComponent copyDeviceComponent()
	{
		return createView();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyModelObject()
	{
		return createView();
	}

	@Override
	public ObjectType2 getObjectType()
	{
		return getRoot();
	}

	@Override
	public Object clone()
	{
		return createView();
	}

	protected void initialize()
	{
	}

	protected AbstractContextBase()
	{
	}
}
