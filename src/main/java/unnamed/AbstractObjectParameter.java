/*
 * Holds an object value of type SliceSettingsModel, a boolean flag and a TrackReference for a
 * setting. Object and flag changes follow one path: the public setter, a protected apply hook,
 * then an update that returns early when nothing changed and otherwise records the change, stores
 * the new value, calls an on-changed hook with the old one and fires listeners kept in static maps
 * keyed by the instance. init seeds the three fields without recording or firing anything, and
 * finish and commit are final wrappers over abstract subclass steps. Copies come from toCoreView.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractObjectParameter extends com.drarovan.ramona.core.ModelObject
	implements ObjectSettingModel
{
	public ObjectSettingView toCoreView()
	{
		return (ObjectSettingView) new com.drarovan.ramona.core.DuplicationSession().duplicate((ObjectSettingView) this);
	}

	public ObjectSettingType getType()
	{
		return ObjectSettingType.INSTANCE;
	}

	public SliceSettingsModel getObjectValue()
	{
		assert isAccessible();
		return objectValue;
	}

	public final void setValue(ModelValue value)
	{
		assert isAccessible();
		applyValue(value);
	}

	protected void applyValue(ModelValue value)
	{
		assert isAccessible();
		// Any ModelValue may be passed, but only null or a SliceSettingsModel passes the
		// assertion; with assertions off, any other type fails at the cast with a
		// ClassCastException.
		assert DebugChecks.isCodeGenEnabled((value == null) || (value instanceof SliceSettingsModel));
		assert isAccessible();
		setObjectValue((SliceSettingsModel) value);
	}

	protected void setObjectValue(SliceSettingsModel newValue)
	{
		assert DebugChecks.isCodeGenEnabled((newValue == null) || (newValue instanceof SliceSettingsModel));
		assert isAccessible();
		// The comparison handles null: null to null is no change, and null to non-null is a
		// change. Otherwise equals decides, so with A stored and a new B where A.equals(B) is
		// true, the stored reference stays A and nothing fires.
		if ((objectValue == null && newValue != null) || (objectValue != null && !objectValue.equals(newValue)))
		{
			recordChange(getType().getObjectField(), this, newValue, false);
			SliceSettingsModel oldObjectValue = objectValue;
			this.objectValue = newValue;

			onObjectChanged(oldObjectValue);

			if (valueListeners != null)
			{
				ValueChangeSupport support = (ValueChangeSupport) valueListeners.get(this);
				if (support != null)
					support.fireValueChanged(new com.drarovan.ramona.core.ResParameter(this, getType().getObjectField()), newValue, oldObjectValue);
			}
		}
	}

	protected void onObjectChanged(SliceSettingsModel oldValue)
	{
		assert isAccessible();
	}

	public void addValueListener(ModulationSource source)
	{
		assert DebugChecks.isCodeGenEnabled(source != null);
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(!isDisposed());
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

	public void removeValueListener(ModulationSource source)
	{
		assert DebugChecks.isCodeGenEnabled(source != null);
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(valueListeners != null);
		if (valueListeners != null)
		{
			ValueChangeSupport support = (ValueChangeSupport) valueListeners.get(this);
			if (support != null)
			{
				support.removeListener(source);
				if (support.getListenerCount() == 0)
					valueListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanValueParameter newFlagEvent()
	{
		assert isAccessible();
		return new com.drarovan.ramona.core.BooleanValueParameter(this, getType().getFlagField());
	}

	@Override
	public boolean getFlagValue()
	{
		assert isAccessible();
		return flagValue;
	}

	public final void setFlagValue(boolean value)
	{
		assert isAccessible();
		applyFlag(value);
	}

	protected void applyFlag(boolean value)
	{
		assert isAccessible();
		updateFlag(value);
	}

	protected void updateFlag(boolean newValue)
	{
		assert isAccessible();
		// Only a real flip from true to false or back records, stores, calls the hook and fires.
		if (newValue != flagValue)
		{
			recordChange(getType().getFlagField(), this, newValue);
			boolean oldValue = this.flagValue;
			this.flagValue = newValue;

			onFlagChanged(oldValue);

			if (flagListeners != null)
			{
				ValueChangeSupport support = (ValueChangeSupport) flagListeners.get(this);
				if (support != null)
					support.fireValueChanged(newFlagEvent(), newValue, oldValue);
			}
		}
	}

	protected void onFlagChanged(boolean oldValue)
	{
		assert isAccessible();
	}

	public void addFlagListener(ModulationSource source)
	{
		assert DebugChecks.isCodeGenEnabled(source != null);
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(!isDisposed());
		if (flagListeners == null)
			flagListeners = new HashMap<>();
		ValueChangeSupport support = (ValueChangeSupport) flagListeners.get(this);
		if (support == null)
		{
			support = new ValueChangeSupport();
			flagListeners.put(this, support);
		}
		support.addListener(source);
	}

	public void removeFlagListener(ModulationSource source)
	{
		assert isAccessible();
		assert DebugChecks.isCodeGenEnabled(flagListeners != null);
		if (flagListeners != null)
		{
			// Only this instance's support is looked up in the shared map, and its entry is
			// dropped once it has no listeners left.
			ValueChangeSupport support = (ValueChangeSupport) flagListeners.get(this);
			if (support != null)
			{
				support.removeListener(source);
				if (support.getListenerCount() == 0)
					flagListeners.remove(this);
			}
		}
	}

	public TrackReference getSecondaryValue()
	{
		return secondaryValue;
	}

	/**
	 * finish and commit are final, so subclasses change them only through performFinish and
	 * performCommit, after the access check.
	 */
	public final void finish()
	{
		assert isAccessible();
		performFinish();
	}

	protected abstract void performFinish();

	@Override
	public final void commit()
	{
		assert isAccessible();
		performCommit();
	}

	protected abstract void performCommit();

	@Override
	public com.drarovan.ramona.core.ModelObject copyModelObject()
	{
		return toCoreView();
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
	public ObjectType2 getObjectType()
	{
		return getType();
	}

	@Override
	public Object clone()
	{
		return toCoreView();
	}

	@Override
	public ModelValue getModelValue()
	{
		// getModelValue returns the same object that setValue stores through setObjectValue.
		return getObjectValue();
	}

	protected AbstractObjectParameter()
	{
		flagValue = false;
	}

	protected final void init(SliceSettingsModel objectValue, boolean flagValue, TrackReference secondaryValue)
	{
		// A null argument leaves the current field as it is instead of clearing it, while the flag
		// is always assigned; the fields are written directly, so nothing is recorded and no
		// listener fires.
		if (objectValue != null)
			this.objectValue = objectValue;
		this.flagValue = flagValue;
		if (secondaryValue != null)
			this.secondaryValue = secondaryValue;
	}

	@Override
	public void dispose()
	{
		assert DebugChecks.isCodeGenEnabled(!isDisposed());
		// Both of this instance's map entries are removed before super.dispose runs.
		if (valueListeners != null)
			valueListeners.remove(this);
		if (flagListeners != null)
			flagListeners.remove(this);
		super.dispose();
	}

	protected SliceSettingsModel objectValue;
	protected boolean flagValue;
	protected TrackReference secondaryValue;
	private static HashMap valueListeners;
	private static HashMap flagListeners;
}
