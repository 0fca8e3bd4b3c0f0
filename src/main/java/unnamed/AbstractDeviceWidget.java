/*
 * Base for device widgets that hold a device plus enabled and selected flags and tell listeners
 * when any of them change. Each property follows the same path: a setter compares the old and new
 * value, stores the new one, calls an overridable on...Changed hook with the old value, then fires
 * the widget's ListenerList with the new and old value. Listener lists live in three static maps
 * shared by all widgets and keyed by the widget itself. Each map and each list is made on the
 * first add, and an entry is dropped when its last listener is removed or the widget is disposed.
 * The asserts expect every access on the UI thread.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResParameter;

import java.util.HashMap;

public abstract class AbstractDeviceWidget extends BaseItem implements DeviceWidgetHost
{
	protected AbstractDeviceWidget()
	{
	}

	/**
	 * The first step of a subclass's create method, before its own: the model object's first step.
	 */
	protected final void initBase()
	{
		super.initialize();
	}

	/**
	 * Ignores null, so the current device stays. Unlike changeDevice, it fires no hook or
	 * listener.
	 */
	protected final void setDevice(Device device)
	{
		if (device != null)
			this.device = device;
	}

	/**
	 * The item references the application's theme hands the widget's parts, which take their look
	 * from them.
	 */
	public com.drarovan.flt.widget.theme.ThemeItemRefs getItemRefs()
	{
		return com.drarovan.flt.app.Application.getInstance().getTheme().getItemRefs();
	}

	@Override
	public void dispose()
	{
		// Must run only once; a second dispose fails this assertion when assertions are on.
		assert Assertions.check(!this.isDisposed());

		// Drops this widget's key from each static map, so the maps no longer hold the widget or
		// its listener lists after disposal.
		if (deviceChangeListeners != null)
			deviceChangeListeners.remove(this);

		if (enabledListeners != null)
			enabledListeners.remove(this);

		if (selectedListeners != null)
			selectedListeners.remove(this);

		super.dispose();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	/**
	 * Attaches the widget's child slot to a value: the slot follows the value when it is one that
	 * can be followed (a KeyHandle), else it takes the value as it is.
	 */
	protected void bindValue(Target widget, Object value)
	{
		if (value instanceof KeyHandle)
			Target.bind(widget.getChildSlot(), (KeyHandle)value);
		else
			widget.setChildValue(value);
	}

	public DeviceHeaderPanel copyView()
	{
		// Casts this object to DeviceHeaderPanel, so a subclass of any other kind gets a
		// ClassCastException. Every call starts a new DuplicationSession, and the item, resource,
		// target and model-object getters below all return its result.
		return (DeviceHeaderPanel)new DuplicationSession().duplicate((DeviceHeaderPanel)this);
	}

	public DeviceWidgetType getType()
	{
		// The type and descriptor getters below all return this shared instance.
		return DeviceWidgetType.INSTANCE;
	}

	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return this.getType();
	}

	@Override
	public com.drarovan.ramona.core.Res getResource()
	{
		return this.copyView();
	}

	@Override
	public BaseItemType getBaseItemType()
	{
		return this.getType();
	}

	@Override
	public BaseItem getBaseItem()
	{
		return this.copyView();
	}

	@Override
	public CellWidgetBase getCellWidget()
	{
		return this.getType();
	}

	@Override
	public ItemAccess getItemAccess()
	{
		return this.copyView();
	}

	@Override
	public WidgetSpec getWidgetSpec()
	{
		return this.getType();
	}

	@Override
	public Target getTarget()
	{
		return this.copyView();
	}

	@Override
	public AbstractSpec getSpec()
	{
		return this.getType();
	}

	@Override
	public ItemLink getItemLink()
	{
		return this.copyView();
	}

	@Override
	public ModelObject getModelObject()
	{
		return this.copyView();
	}

	@Override
	public ItemFactory getItemFactory()
	{
		return this.getType();
	}

	@Override
	public Object clone()
	{
		return this.copyView();
	}

	public Device getDevice()
	{
		assert isUiThread();

		return this.device;
	}

	protected void changeDevice(Device device)
	{
		assert device == null || device instanceof Device;
		assert isUiThread();

		// Fires only on a real change, as judged by equals. Old A to new null fires, null to null
		// does nothing, and old A to an equal new A does nothing.
		if (this.device == null && device != null || this.device != null && !this.device.equals(device))
		{
			Device oldDevice = this.device;
			this.device = device;
			// The hook runs before the listeners and gets the old device, while the field already
			// holds the new one.
			this.onDeviceChanged(oldDevice);
			if (deviceChangeListeners != null)
			{
				ListenerList listeners = (ListenerList)deviceChangeListeners.get(this);
				if (listeners != null)
				{
					// Listeners get a parameter built from this widget and the type's descriptor,
					// then the new device, then the old one.
					listeners.fireValueChanged(new ResParameter(this, this.getType().getDescriptor()), device, oldDevice);
				}
			}
		}
	}

	protected void onDeviceChanged(Device device)
	{
		assert isUiThread();
	}

	public void addDeviceListener(ParameterValue listener)
	{
		assert Assertions.check(listener != null);
		assert isUiThread();
		assert Assertions.check(!this.isDisposed());

		// The map and the list are made on first use, so a widget with no listeners never adds a
		// map entry.
		if (deviceChangeListeners == null)
			deviceChangeListeners = new HashMap();

		ListenerList listeners = (ListenerList)deviceChangeListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			deviceChangeListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeDeviceListener(ParameterValue listener)
	{
		assert Assertions.check(listener != null);
		assert isUiThread();
		assert Assertions.check(deviceChangeListeners != null);
		if (deviceChangeListeners != null)
		{
			ListenerList listeners = (ListenerList)deviceChangeListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				// An empty list is removed so the map keeps no entry for a widget without
				// listeners, and a later add starts a new list.
				if (listeners.getListenerCount() == 0)
				{
					deviceChangeListeners.remove(this);
				}
			}
		}
	}

	public BooleanValueParameter getEnabledValue()
	{
		assert isUiThread();
		// A new parameter object is built on each call from this widget and the type's enabled
		// metadata.
		return new BooleanValueParameter(this, getType().getEnabledMetadata());
	}

	public boolean isEnabled()
	{
		assert isUiThread();
		return enabled;
	}

	public void setEnabled(boolean value)
	{
		assert isUiThread();
		setEnabledInternal(value);
	}

	protected void setEnabledInternal(boolean value)
	{
		assert isUiThread();
		// Setting the current value again does nothing. For example, from false, setEnabled(true)
		// stores true, calls onEnabledChanged(false), then fires listeners with true and false.
		if (value != this.enabled)
		{
			boolean wasEnabled = this.enabled;
			this.enabled = value;
			onEnabledChanged(wasEnabled);
			if (enabledListeners != null)
			{
				ListenerList listeners = (ListenerList)enabledListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getEnabledValue(), value, wasEnabled);
				}
			}
		}
	}

	/**
	 * Subclasses override this to react after the flag has changed; the argument is the previous
	 * value.
	 */
	protected void onEnabledChanged(boolean b)
	{
		assert isUiThread();
	}

	public void addEnabledListener(ParameterValue listener)
	{
		assert Assertions.check(listener != null);
		assert isUiThread();
		assert Assertions.check(!this.isDisposed());

		if (enabledListeners == null)
			enabledListeners = new HashMap();

		ListenerList listeners = (ListenerList)enabledListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			enabledListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeEnabledListener(ParameterValue listener)
	{
		assert isUiThread();
		// With assertions off, a missing map or list makes the call a no-op.
		assert Assertions.check(enabledListeners != null);
		if (enabledListeners != null)
		{
			ListenerList listeners = (ListenerList)enabledListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					enabledListeners.remove(this);
				}
			}
		}
	}

	public BooleanValueParameter getSelectedValue()
	{
		assert isUiThread();
		return new BooleanValueParameter(this, getType().getSelectedMetadata());
	}

	public boolean isSelected()
	{
		assert isUiThread();
		return selected;
	}

	public void setSelected(boolean value)
	{
		assert isUiThread();
		setSelectedInternal(value);
	}

	protected void setSelectedInternal(boolean value)
	{
		assert isUiThread();
		// Follows the same path as setEnabledInternal: no-op on an equal value, and the hook runs
		// before the listeners.
		if (value != this.selected)
		{
			boolean wasSelected = this.selected;
			this.selected = value;
			onSelectedChanged(wasSelected);
			if (selectedListeners != null)
			{
				ListenerList listeners = (ListenerList)selectedListeners.get(this);
				if (listeners != null)
				{
					listeners.fireValueChanged(getSelectedValue(), value, wasSelected);
				}
			}
		}
	}

	protected void onSelectedChanged(boolean oldValue)
	{
		assert isUiThread();
	}

	public void addSelectedListener(ParameterValue listener)
	{
		assert Assertions.check(listener != null);
		assert isUiThread();
		assert Assertions.check(!this.isDisposed());

		if (selectedListeners == null)
			selectedListeners = new HashMap();

		ListenerList listeners = (ListenerList)selectedListeners.get(this);
		if (listeners == null)
		{
			listeners = new ListenerList();
			selectedListeners.put(this, listeners);
		}

		listeners.addListener(listener);
	}

	public void removeSelectedListener(ParameterValue listener)
	{
		assert isUiThread();
		assert Assertions.check(selectedListeners != null);
		if (selectedListeners != null)
		{
			ListenerList listeners = (ListenerList)selectedListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					selectedListeners.remove(this);
				}
			}
		}
	}

	protected Device device;
	/**
	 * Static, so one map serves every widget; the key is the widget and the value its
	 * ListenerList.
	 */
	private static HashMap deviceChangeListeners;
	/**
	 * Both flags start false.
	 */
	protected boolean enabled = false;
	private static HashMap enabledListeners;
	protected boolean selected = false;
	private static HashMap selectedListeners;

}
