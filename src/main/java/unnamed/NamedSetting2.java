/*
 * Holds a setting's name and choice array and announces name changes. setName goes through
 * updateName, which brackets commitName with ReferenceChecker tracking. commitName marks the
 * object dirty, ignores an unchanged name, records the change, stores the new name, calls the
 * onNameChanged hook and notifies listeners. Listener lists live in one static map keyed by
 * instance; an entry leaves the map when its last listener is removed or the setting is disposed.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Res;
import java.util.HashMap;

public abstract class NamedSetting2 extends AbstractSetting implements ChoiceProvider
{
	/**
	 * Static, so one map serves every instance; it stays null until a listener is first added.
	 */
	private static HashMap listeners;
	protected String name;
	protected String[] choices;

	protected NamedSetting2() {
		this.name = "";
		this.choices = null;
	}

	/**
	 * Replaces name and choices directly, with no change record and no listener calls.
	 */
	protected final void init(final String name, final String[] choices) {
		this.name = name;
		this.choices = choices;
	}

	@Override
	public void dispose() {
		assert AssertUtil.check(!this.isDisposed());
		if (NamedSetting2.listeners != null) {
			// Dropping the entry stops the static map from holding on to this disposed setting.
			NamedSetting2.listeners.remove(this);
		}
		super.dispose();
	}

	public NamedSetting2 duplicate() {
		return (NamedSetting2)new DuplicationSession().duplicate(this);
	}

	public EnumTypeFactory getDefault() {
		return EnumTypeFactory.INSTANCE;
	}

	@Override
	public PropertyReference getNameReference() {
		assert this.isAccessAllowed();
		return new PropertyReference(this, this.getDefault().getNameProperty());
	}

	public String getName() {
		assert this.isAccessAllowed();
		return this.name;
	}

	public final void setName(final String name) {
		assert this.isAccessAllowed();
		this.updateName(name);
	}

	protected void updateName(final String name) {
		assert this.isAccessAllowed();
		ReferenceChecker.trackObject(this);
		this.commitName(name);
		ReferenceChecker.untrackObject(this);
	}

	protected void commitName(final String name) {
		assert this.isAccessAllowed();
		ReferenceChecker.markDirty(this);
		assert AssertUtil.check(name != null);
		// Setting the current name again, say "Gain" over "Gain", records nothing and notifies
		// nobody; a null name fails the assertion, or throws NullPointerException here when
		// assertions are off.
		if (!name.equals(this.name)) {
			// The change is recorded before the field moves, while this.name still holds the old
			// value.
			recordChange(this.getDefault().getNameProperty(), this, name);
			final String oldName = this.name;
			this.name = name;
			this.onNameChanged(oldName);
			if (NamedSetting2.listeners != null) {
				final ListenerList listenerList = (ListenerList)NamedSetting2.listeners.get(this);
				if (listenerList != null) {
					// Listeners receive a fresh name reference plus the new and old names.
					listenerList.fireValueChanged(this.getNameReference(), name, oldName);
				}
			}
		}
	}

	protected void onNameChanged(final String oldName) {
		assert this.isAccessAllowed();
	}

	public void addValueListener(final ParameterValue listener) {
		assert AssertUtil.check(listener != null);
		assert this.isAccessAllowed();
		assert AssertUtil.check(!this.isDisposed());
		if (NamedSetting2.listeners == null) {
			NamedSetting2.listeners = new HashMap();
		}
		ListenerList listenerList = (ListenerList)NamedSetting2.listeners.get(this);
		if (listenerList == null) {
			listenerList = new ListenerList();
			NamedSetting2.listeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeValueListener(final ParameterValue listener) {
		assert this.isAccessAllowed();
		assert AssertUtil.check(NamedSetting2.listeners != null);
		if (NamedSetting2.listeners != null) {
			final ListenerList listenerList = (ListenerList)NamedSetting2.listeners.get(this);
			if (listenerList != null) {
				listenerList.removeListener(listener);
				// The entry is removed once empty, so instances without listeners are not held by
				// the static map.
				if (listenerList.getListenerCount() == 0) {
					NamedSetting2.listeners.remove(this);
				}
			}
		}
	}

	@Override
	public String[] getChoices() {
		// Returns the stored array itself, so callers share it with this setting.
		return this.choices;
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
	public SettingType getSettingType() {
		return this.getDefault();
	}

	@Override
	public AbstractSetting copySetting() {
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
