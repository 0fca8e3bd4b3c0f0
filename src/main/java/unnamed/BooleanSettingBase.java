/*
 * Base for a setting node with three boolean properties: value, enabled and active. Each property
 * follows one pattern. A protected setter goes through apply to update, which acts only on a real
 * change: it records the change against the definition's property, stores the new value, calls the
 * change hook with the old value, and then notifies listeners. Listener lists are created on the
 * first add. getDefinition throws here, so a subclass must override it; change recording, ref
 * creation and the descriptor getters all depend on it. duplicate, clone and each copyAs method
 * return createView(). start, stop and reset are final and delegate to abstract hooks.
 */
package unnamed;

import java.util.List;

public abstract class BooleanSettingBase extends SettingNodeBase implements BooleanSetting {
	protected ListenerList valueListeners;
	protected boolean value;

	protected BooleanSettingBase() {
		super();
		value = false;
		// All three flags start false, so a first update to false changes nothing and records
		// nothing.
		enabled = false;
		active = false;
	}

	protected final void init() {
	}

	public abstract AbstractRemoteControlsBinding createView();

	public BooleanSettingDefinition getDefinition() {
		// Overriding is required: any change to a flag, any ref creation, and getDescriptor and
		// the other definition getters all reach this throw otherwise.
		throw new IllegalStateException();
	}

	public ChannelState getPrimaryView() {
		// The primary item must be a ChannelState, or the cast throws ClassCastException.
		return (ChannelState) super.getPrimaryItem();
	}

	@Override
	public List getItems() {
		return super.getItems();
	}

	public ChannelState getViewAt(final int index) {
		return (ChannelState) super.getItemAt(index);
	}

	@Override
	public com.drarovan.ramona.core.BooleanValueParameter createValueRef() {
		assert isAccessAllowed();
		// Builds a new parameter object on each call, pairing this node with the definition's
		// value property.
		return new com.drarovan.ramona.core.BooleanValueParameter(this, this.getDefinition().getValueProperty());
	}

	public boolean getValue() {
		assert isAccessAllowed();
		return value;
	}

	/**
	 * Routed through applyValue so a subclass can intercept a set before updateValue runs.
	 */
	protected void setValue(final boolean value) {
		assert isAccessAllowed();
		applyValue(value);
	}

	protected void applyValue(final boolean value) {
		assert isAccessAllowed();
		updateValue(value);
	}

	protected void updateValue(final boolean value) {
		assert isAccessAllowed();
		// An equal value returns at once, with no record, no hook and no listener call.
		if (value != this.value) {
			// Order matters: the change is recorded with the new value before the field is stored.
			// The hook then runs, and the listeners run last. Setting true over false gives
			// recordChange(valueProperty, this, true), then value=true, then
			// onValueChanged(false), then fireValueChanged(ref, true, false).
			recordChange(this.getDefinition().getValueProperty(), this, value);
			final boolean oldValue = this.value;
			this.value = value;
			// The hook gets the previous value; the field already holds the new one.
			onValueChanged(oldValue);
			// A ref is built only if a listener was ever added.
			if (valueListeners != null) {
				final com.drarovan.ramona.core.BooleanValueParameter ref = createValueRef();
				valueListeners.fireValueChanged(ref, value, oldValue);
			}
		}
	}

	protected void onValueChanged(final boolean value) {
		assert isAccessAllowed();
	}

	public void addValueListener(final ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
		assert isAccessAllowed();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		// The list is created on the first add and kept even after all listeners are removed.
		if (valueListeners == null) {
			valueListeners = new ListenerList();
		}
		valueListeners.addListener(listener);
	}

	public void removeValueListener(final ParameterValue listener) {
		assert isAccessAllowed();
		// Removing before any add fails this assertion when assertions are on; otherwise the
		// removal is skipped.
		assert FloatCoreEnumRegistry.isCodeGenEnabled(valueListeners != null);
		if (valueListeners != null) {
			valueListeners.removeListener(listener);
		}
	}

	protected ListenerList enabledListeners;
	protected boolean enabled;

	@Override
	public com.drarovan.ramona.core.BooleanValueParameter createEnabledRef() {
		assert isAccessAllowed();
		return new com.drarovan.ramona.core.BooleanValueParameter(this, getDefinition().getEnabledProperty());
	}

	public boolean isEnabled2() {
		assert isAccessAllowed();
		return enabled;
	}

	protected void setEnabled(final boolean value) {
		assert isAccessAllowed();
		applyEnabled(value);
	}

	protected void applyEnabled(final boolean value) {
		assert isAccessAllowed();
		updateEnabled(value);
	}

	/**
	 * Same pattern as updateValue, against the definition's enabled property.
	 */
	protected void updateEnabled(final boolean value) {
		assert isAccessAllowed();
		if (value != enabled) {
			recordChange(this.getDefinition().getEnabledProperty(), this, value);
			final boolean oldEnabled = enabled;
			enabled = value;
			// The hook gets the previous enabled state.
			onEnabledChanged(oldEnabled);
			if (enabledListeners != null) {
				final com.drarovan.ramona.core.BooleanValueParameter ref = createEnabledRef();
				enabledListeners.fireValueChanged(ref, value, oldEnabled);
			}
		}
	}

	protected void onEnabledChanged(final boolean value) {
		assert isAccessAllowed();
	}

	public void addEnabledListener(final ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
		assert isAccessAllowed();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		// Created on the first add, like the value listener list.
		if (enabledListeners == null) {
			enabledListeners = new ListenerList();
		}
		enabledListeners.addListener(listener);
	}

	public void removeEnabledListener(final ParameterValue listener) {
		assert isAccessAllowed();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(enabledListeners != null);
		if (enabledListeners != null) {
			enabledListeners.removeListener(listener);
		}
	}

	protected ListenerList activeListeners;
	protected boolean active;

	@Override
	public com.drarovan.ramona.core.BooleanValueParameter createActiveRef() {
		assert isAccessAllowed();
		return new com.drarovan.ramona.core.BooleanValueParameter(this, getDefinition().getActiveProperty());
	}

	public boolean isActive2() {
		assert isAccessAllowed();
		return active;
	}

	protected void setActive(final boolean value) {
		assert isAccessAllowed();
		applyActive(value);
	}

	protected void applyActive(final boolean value) {
		assert isAccessAllowed();
		updateActive(value);
	}

	/**
	 * The parameter shadows the field, hence this.active for the stored state.
	 */
	protected void updateActive(final boolean active) {
		assert isAccessAllowed();
		if (active != this.active) {
			recordChange(this.getDefinition().getActiveProperty(), this, active);
			final boolean oldActive = this.active;
			this.active = active;
			// The hook gets the previous active state.
			onActiveChanged(oldActive);
			if (activeListeners != null) {
				final com.drarovan.ramona.core.BooleanValueParameter ref = createActiveRef();
				activeListeners.fireValueChanged(ref, active, oldActive);
			}
		}
	}

	protected void onActiveChanged(final boolean value) {
		assert isAccessAllowed();
	}

	public void addActiveListener(final ParameterValue listener) {
		assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
		assert isAccessAllowed();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(!isDisposed());
		if (activeListeners == null) {
			activeListeners = new ListenerList();
		}
		activeListeners.addListener(listener);
	}

	public void removeActiveListener(final ParameterValue listener) {
		assert isAccessAllowed();
		assert FloatCoreEnumRegistry.isCodeGenEnabled(activeListeners != null);
		if (activeListeners != null) {
			activeListeners.removeListener(listener);
		}
	}

	/**
	 * Brings the value, enabled and active flags up to date with what they follow; a subclass that
	 * derives them (AbstractRemoteControlsBinding) sets them there, after calling this.
	 */
	protected void updateEnabledState() {
		assert isAccessAllowed();
	}

	@Override
	public final void start() {
		assert isAccessAllowed();
		onStart();
	}

	protected abstract void onStart();

	@Override
	public final void stop() {
		assert isAccessAllowed();
		onStop();
	}

	protected abstract void onStop();

	@Override
	public final void reset() {
		assert isAccessAllowed();
		onReset();
	}

	protected abstract void onReset();

	@Override
	public AbstractDescriptor getDescriptor() {
		// Like getNoteEditorLayerBase, getSettingDefinition and getItemFactory, this returns
		// getDefinition and throws unless a subclass overrides it.
		return getDefinition();
	}

	@Override
	public com.drarovan.ramona.core.Res getChildAt(final int index) {
		return getViewAt(index);
	}

	@Override
	public com.drarovan.ramona.core.Res getPrimaryChild() {
		return getPrimaryView();
	}

	@Override
	public com.drarovan.ramona.core.Res duplicate() {
		// A duplicate is a new view from the subclass's createView, not a DuplicationSession copy.
		return createView();
	}

	@Override
	public NoteEditorLayerBase getNoteEditorLayerBase() {
		return getDefinition();
	}

	@Override
	public SettingNode copyAsSettingNode() {
		return createView();
	}

	@Override
	public com.drarovan.ramona.core.Callback getItemAt(final int index) {
		return getViewAt(index);
	}

	@Override
	public com.drarovan.ramona.core.Callback getPrimaryItem() {
		return getPrimaryView();
	}

	@Override
	public SettingDefinition getSettingDefinition() {
		return getDefinition();
	}

	@Override
	public SelectionTarget copyAsSelectionTarget() {
		return createView();
	}

	@Override
	public com.drarovan.ramona.core.Callback copyAsCallback() {
		return createView();
	}

	@Override
	public ItemFactory getItemFactory() {
		return getDefinition();
	}

	@Override
	public Object clone() {
		return createView();
	}

	@Override
	public com.drarovan.flt.document.core.iface.Container getContainer() {
		// The primary view must also be a Container, or the cast throws ClassCastException.
		return (com.drarovan.flt.document.core.iface.Container) getPrimaryView();
	}
}
