/*
 * Base for a device type whose copy and type methods all lead to two methods: every copy method
 * returns createView, a duplicate made by a new DuplicationSession, and every type getter returns
 * the ContextBaseType singleton. Creation runs in order: initializeBase clears the child list and
 * reopens it, defineParameters adds parameters and messages through addChild, and finishCreation
 * closes the list so that a later add trips the assertion.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceNodeType;

import com.drarovan.flt.document.core.master.device.DeviceElement;

import com.drarovan.flt.document.core.master.device.DeviceComponent;

public abstract class AbstractContextBase extends DeviceBase
	implements SettingsSource2
{
	public DynamicRangeDevice createView()
	{
		// The cast assumes the concrete object is a DynamicRangeDevice; otherwise a
		// ClassCastException is thrown here.
		return (DynamicRangeDevice) new com.drarovan.ramona.core.DuplicationSession().duplicate((DynamicRangeDevice) this);
	}

	public ContextBaseType getContextBaseType()
	{
		return ContextBaseType.INSTANCE;
	}

	@Override
	public ResType getResType()
	{
		return getContextBaseType();
	}

	@Override
	public com.drarovan.ramona.core.Res copyRes()
	{
		return createView();
	}

	@Override
	public DeviceBaseType getDeviceBaseType()
	{
		return getContextBaseType();
	}

	@Override
	public DeviceBase copyDeviceBase()
	{
		return createView();
	}

	@Override
	public DeviceElementType getDeviceElementType()
	{
		return getContextBaseType();
	}

	@Override
	public DeviceElement copyDeviceElement()
	{
		return createView();
	}

	@Override
	public DeviceNodeType getDeviceNodeType()
	{
		return getContextBaseType();
	}

	@Override
	public DeviceBase copyDeviceNode()
	{
		return createView();
	}

	@Override
	public DeviceComponentType getDeviceComponentType()
	{
		return getContextBaseType();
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
		return getContextBaseType();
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

	/**
	 * The first step of a create method: the children are defined anew, through
	 * {@link #defineParameters()}.
	 */
	protected void initializeBase()
	{
		// Clearing first lets a create method run again on the same object without keeping
		// children from an earlier definition, and resetting created reopens the list for
		// defineParameters.
		children.clear();
		created = false;
		defineParameters();
	}

	/** Adds the device's parameters and messages, in the order they are its children. */
	protected abstract void defineParameters();

	public void addParameter(final Object parameter)
	{
		addChild(parameter);
	}

	protected void addMessage(final MessageBuilder message)
	{
		addChild(message);
	}

	private void addChild(final Object child)
	{
		// Adds are only allowed between initializeBase and finishCreation; like any assert, this
		// check runs only when assertions are enabled.
		assert AssertUtil.check(!created);
		children.add(new ContextChild(child));
	}

	/** The child at the index, in the order parameters and messages were added. */
	@Override
	public ContextChild getChildAt(final int index)
	{
		// Indexes follow the order of adds: two parameters and then a message put the message at
		// index 2, and an index out of range throws from the list.
		return children.get(index);
	}

	/** Ends the creation: no child is added after it. */
	public void finishCreation()
	{
		created = true;
	}

	/**
	 * Each added parameter or message is wrapped in a ContextChild before it is stored.
	 */
	private final java.util.List<ContextChild> children = new java.util.ArrayList<>();

	private boolean created;
}
