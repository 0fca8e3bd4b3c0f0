/*
 * Holds a double value and a double default for a setting, each with the same update path: the
 * public final setter calls a protected apply hook, which calls update. Update does nothing if the
 * new number equals the stored one; otherwise it records the change against the type's field,
 * stores the number, calls the on-changed hook with the old number and fires any listeners
 * registered for this object. Listener supports live in two static maps shared by all instances
 * and keyed by the instance, and dispose drops this instance's entries. Copies come from
 * toCoreView, and the type getters return the DoubleSettingType singleton.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractDoubleParameter5 extends DoubleSettingBase
	implements DoubleSetting
{
	public DoubleSettingView toCoreView()
	{
		return (DoubleSettingView) new com.drarovan.ramona.core.DuplicationSession().duplicate((DoubleSettingView) this);
	}

	public DoubleSettingType getType()
	{
		return DoubleSettingType.INSTANCE;
	}

	/**
	 * The event names this object and the type's value field, so listeners can tell which field
	 * changed.
	 */
	public com.drarovan.ramona.core.DoubleValueParameter newValueEvent()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.DoubleValueParameter(this, getType().getValueField());
	}

	@Override
	public double getValue()
	{
		assert isAccessible();
		return value;
	}

	@Override
	public final void setValue(double value)
	{
		assert isAccessible();
		applyValue(value);
	}

	protected void applyValue(double value)
	{
		assert isAccessible();
		assert isAccessible();
		updateValue(value);
	}

	protected void updateValue(double newValue)
	{
		assert isAccessible();
		// The test uses !=, so setting the stored number again records and fires nothing, while
		// NaN never equals itself and is treated as a change every time.
		if (newValue != value)
		{
			// The change is recorded before the field is written; the hook then sees the new
			// number already stored and gets the old one as its argument.
			recordChange(getType().getValueField(), this, newValue);
			double oldValue = this.value;
			this.value = newValue;

			// The subclass hook runs before any listener is told, so listeners see whatever state
			// the hook updated.
			onValueChanged(oldValue);

			if (valueListeners != null)
			{
				// The map is shared by all instances, so the lookup by this picks out only this
				// object's listeners.
				ValueChangeSupport support = (ValueChangeSupport) valueListeners.get(this);
				if (support != null)
					support.fireValueChanged(newValueEvent(), newValue, oldValue);
			}
		}
	}

	protected void onValueChanged(double oldValue)
	{
		assert isAccessible();
	}

	@Override
	public void addValueListener(ModulationSource source)
	{
		assert DebugChecks.isCodeGenEnabled(source != null);
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(!isDisposed());
		// The map is made on the first add, and each instance gets one ValueChangeSupport that
		// collects all of its listeners.
		if (valueListeners == null)
			valueListeners = new HashMap<>();
		ValueChangeSupport support = (ValueChangeSupport) valueListeners.get(this);
		if (support == null)
		{
			support = new ValueChangeSupport();
			valueListeners.put(this, support);
		}
		support.addListener(source);
	}

	@Override
	public void removeValueListener(ModulationSource source)
	{
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(valueListeners != null);
		if (valueListeners != null)
		{
			ValueChangeSupport support = (ValueChangeSupport) valueListeners.get(this);
			if (support != null)
			{
				support.removeListener(source);
				// Removing the last listener drops the entry, so the shared map keeps no key for
				// an object with no listeners.
				if (support.getListenerCount() == 0)
					valueListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.DoubleValueParameter newDefaultEvent()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.DoubleValueParameter(this, getType().getDefaultField());
	}

	@Override
	public double getDefaultValue()
	{
		assert isAccessible();
		// The default is kept in cachedValue, the field that updateDefault writes.
		return cachedValue;
	}

	@Override
	public final void setDefaultValue(double value)
	{
		assert isAccessible();
		applyDefault(value);
	}

	protected void applyDefault(double value)
	{
		assert isAccessible();
		assert isAccessible();
		updateDefault(value);
	}

	protected void updateDefault(double newValue)
	{
		assert isAccessible();
		// The same rule as for the value: an equal default records and fires nothing.
		if (newValue != cachedValue)
		{
			recordChange(getType().getDefaultField(), this, newValue);
			double oldValue = cachedValue;
			this.cachedValue = newValue;

			onDefaultChanged(oldValue);

			if (defaultListeners != null)
			{
				ValueChangeSupport support = (ValueChangeSupport) defaultListeners.get(this);
				if (support != null)
					support.fireValueChanged(newDefaultEvent(), newValue, oldValue);
			}
		}
	}

	protected void onDefaultChanged(double oldValue)
	{
		assert isAccessible();
	}

	@Override
	public void addDefaultListener(ModulationSource source)
	{
		assert DebugChecks.isCodeGenEnabled(source != null);
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(!isDisposed());
		if (defaultListeners == null)
			defaultListeners = new HashMap<>();
		ValueChangeSupport support = (ValueChangeSupport) defaultListeners.get(this);
		if (support == null)
		{
			support = new ValueChangeSupport();
			defaultListeners.put(this, support);
		}
		support.addListener(source);
	}

	@Override
	public void removeDefaultListener(ModulationSource source)
	{
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(defaultListeners != null);
		if (defaultListeners != null)
		{
			ValueChangeSupport support = (ValueChangeSupport) defaultListeners.get(this);
			if (support != null)
			{
				support.removeListener(source);
				if (support.getListenerCount() == 0)
					defaultListeners.remove(this);
			}
		}
	}

	@Override
	public ResType getResType()
	{
		return getType();
	}

	@Override
	public com.drarovan.ramona.core.Res copyRes()
	{
		return toCoreView();
	}

	@Override
	public ValueType getValueType()
	{
		return getType();
	}

	@Override
	public DoubleSettingBase copyDoubleSettingBase()
	{
		return toCoreView();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyModelObject()
	{
		return toCoreView();
	}

	@Override
	public ObjectType2 getObjectType()
	{
		return getType();
	}

	@Override
	public Object clone()
	{
		return toCoreView();
	}

	protected AbstractDoubleParameter5()
	{
	}

	protected final void initialize()
	{
	}

	@Override
	public void dispose()
	{
		// Entries are removed before super.dispose, so no listener stays reachable for this object
		// through the shared maps.
		assert DebugChecks.isCodeGenEnabled(!isDisposed());
		if (valueListeners != null)
			valueListeners.remove(this);
		if (defaultListeners != null)
			defaultListeners.remove(this);
		super.dispose();
	}

	private static HashMap valueListeners;
	private static HashMap defaultListeners;
	protected double value;
	protected double cachedValue;

	{
		// Starting values: value 0.0 and default -1.0, so a first setDefaultValue(-1.0) counts as
		// no change and fires nothing.
		value = 0.0D;
		cachedValue = -1D;
	}
}
