/*
 * Keeps three boolean flags on an item (muted, soloed and enabled) and tells observers when one of
 * them really changes. Each public setter calls an apply method. That method first calls
 * fireChange with a descriptor from the JackAudioHostApi singleton, then stores the new value,
 * then runs an overridable hook that receives the old value, and last notifies that item's
 * listeners. Per-item listener lists live in three static maps keyed by the item. Each map is
 * created on the first add, and dispose removes the item's entry from it. A separate channel sends
 * generic ItemEvents to an optional ListenerSupport2 and to fireChange, and the many as-view
 * overrides all route to three helper methods.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import unnamed.EventSourceItem;
import unnamed.ItemDescriptor;
import unnamed.ItemType;
import unnamed.ItemFactory;
import unnamed.ItemEvent;
import unnamed.ListenerSupport2;
import unnamed.ModulationSource;
import unnamed.PrefsNodeLike;
import unnamed.Toggleable;
import unnamed.ValueChangeSupport;

public abstract class AbstractObservableFlagItem extends AbstractAudioGraph implements Toggleable, PrefsNodeLike {
	/**
	 * Shared by every instance and keyed by the item, with one ValueChangeSupport per item. It
	 * stays null until the first addMuteListener, so each reader checks for null first.
	 */
	private static HashMap muteListeners;
	protected boolean muted = false;
	private static HashMap soloListeners;
	protected boolean soloed = false;
	private static HashMap enabledListeners;
	protected boolean enabled = true;
	protected ListenerSupport2 eventSource;
	/**
	 * True when assertions are off for this class, in which case every guarded check below is
	 * skipped and no AssertionError can be thrown.
	 */
	static final boolean assertionsDisabled = !AbstractObservableFlagItem.class.desiredAssertionStatus();

	protected AbstractObservableFlagItem() {
	}

	protected final void selectFirstActive() {
	}

	@Override
	public void dispose() {
		// The item must not already be disposed when dispose runs.
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed())) {
			throw new AssertionError();
		}
		// The static maps hold a strong reference to each key, so without these removals a
		// disposed item would stay reachable through them.
		if (muteListeners != null) {
			muteListeners.remove(this);
		}

		if (soloListeners != null) {
			soloListeners.remove(this);
		}

		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		super.dispose();
	}

	public SelectionState findDefaultSelection() {
		// A new DuplicationSession is made on each call. Whatever it returns for this item is cast
		// to SelectionState, and the object views, asCoreBase and clone below all return this
		// result.
		return (SelectionState) (new com.drarovan.ramona.core.DuplicationSession()).duplicate((SelectionState) this);
	}

	public JackAudioHostApi updateCurrent() {
		// Returns the JackAudioHostApi singleton. It is the descriptor object for fireChange and
		// the source of the property passed to each flag's BooleanValueParameter.
		return JackAudioHostApi.INSTANCE;
	}

	public JackDeviceSettings findPrimaryItem() {
		// Reads the node through super, so the getBaseNode override below can call this method
		// without recursing into itself.
		return (JackDeviceSettings) super.getBaseNode();
	}

	public com.drarovan.ramona.core.BooleanValueParameter createToolbar() {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			// Uses the same isJackInstalled descriptor that applyMuted passes to fireChange, so
			// both notifications of a mute change name one property.
			return new com.drarovan.ramona.core.BooleanValueParameter(this, updateCurrent().isJackInstalled());
		}
	}

	public boolean isMuted() {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			return this.muted;
		}
	}

	public void setMuted(boolean muted) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			this.applyMuted(muted);
		}
	}

	/**
	 * Does nothing when the value is unchanged. For example, with muted false, applyMuted(true)
	 * calls fireChange with true while the field still reads false, then sets the field, calls
	 * onMuteChanged(false) and sends the listeners (parameter, true, false). A second
	 * applyMuted(true) returns at once.
	 */
	protected void applyMuted(boolean muted) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

		if (muted != this.muted) {
			fireChange(updateCurrent().isJackInstalled(), this, muted);
			boolean oldMuted = this.muted;
			this.muted = muted;
			// The hook runs before the listeners, so a subclass can update its own state before
			// observers see the change.
			this.onMuteChanged(oldMuted);
			if (muteListeners != null) {
				ValueChangeSupport l = (ValueChangeSupport) muteListeners.get(this);
				if (l != null) {
					l.fireValueChanged(this.createToolbar(), muted, oldMuted);
				}
			}
		}
	}

	/**
	 * Receives the old value, and the new one can already be read from the field. The base version
	 * only checks validity.
	 */
	protected void onMuteChanged(boolean oldMuted) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}
	}

	public void addMuteListener(ModulationSource l) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(l != null)) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			if (muteListeners == null) {
				muteListeners = new HashMap();
			}

			// One ValueChangeSupport per item is created on demand, so later adds for the same
			// item join the same list.
			ValueChangeSupport wl = (ValueChangeSupport) muteListeners.get(this);
			if (wl == null) {
				wl = new ValueChangeSupport();
				muteListeners.put(this, wl);
			}

			wl.addListener(l);
		}
	}

	public void removeMuteListener(ModulationSource l) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(muteListeners != null)) {
			throw new AssertionError();
		} else {
			if (muteListeners != null) {
				ValueChangeSupport wl = (ValueChangeSupport) muteListeners.get(this);
				if (wl != null) {
					wl.removeListener(l);
					// Removing an empty list drops the item from the map, so applyMuted finds no
					// support and skips listener notification.
					if (wl.getListenerCount() == 0) {
						muteListeners.remove(this);
					}
				}
			}

		}
	}

	public com.drarovan.ramona.core.BooleanValueParameter getSoloInfo() {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			// Solo's parameter and its fireChange call both use the isConnectedToJack descriptor.
			return new com.drarovan.ramona.core.BooleanValueParameter(this, updateCurrent().isConnectedToJack());
		}
	}

	public boolean isSoloed() {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

		return soloed;
	}

	public void setSoloed(boolean soloed) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

		applySoloed(soloed);
	}

	/**
	 * Follows the same order as applyMuted: fireChange while the old value is still stored, then
	 * the assignment, then onSoloChanged with the old value, then this item's solo listeners.
	 */
	protected void applySoloed(boolean soloed) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

		if (soloed != this.soloed) {
			fireChange(updateCurrent().isConnectedToJack(), this, soloed);
			boolean oldSoloed = this.soloed;
			this.soloed = soloed;
			onSoloChanged(oldSoloed);
			if (soloListeners != null) {
				ValueChangeSupport l = (ValueChangeSupport) soloListeners.get(this);
				if (l != null) {
					l.fireValueChanged(getSoloInfo(), soloed, oldSoloed);
				}
			}
		}
	}

	protected void onSoloChanged(boolean oldSoloed) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

	}

	/**
	 * Follows the same lazy, per-item setup as addMuteListener, with its own static map.
	 */
	public void addSoloListener(ModulationSource l) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(l != null)) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			if (soloListeners == null) {
				soloListeners = new HashMap();
			}

			ValueChangeSupport wl = (ValueChangeSupport) soloListeners.get(this);
			if (wl == null) {
				wl = new ValueChangeSupport();
				soloListeners.put(this, wl);
			}

			wl.addListener(l);
		}
	}

	/**
	 * Drops the item's entry once its last solo listener is removed.
	 */
	public void removeSoloListener(ModulationSource l) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(soloListeners != null)) {
			throw new AssertionError();
		} else {
			if (soloListeners != null) {
				ValueChangeSupport wl = (ValueChangeSupport) soloListeners.get(this);
				if (wl != null) {
					wl.removeListener(l);
					if (wl.getListenerCount() == 0) {
						soloListeners.remove(this);
					}
				}
			}

		}
	}

	public com.drarovan.ramona.core.BooleanValueParameter getEnabledInfo() {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			// Enabled uses the shouldBeTransportSyncMaster descriptor. Unlike muted and soloed,
			// the flag starts out true.
			return new com.drarovan.ramona.core.BooleanValueParameter(this, updateCurrent().shouldBeTransportSyncMaster());
		}
	}

	public boolean isEnabled() {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			return this.enabled;
		}
	}

	public void setEnabled(boolean enabled) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else {
			this.applyEnabled(enabled);
		}
	}

	/**
	 * Uses the same order as the other two apply methods, so enabled listeners run after
	 * onEnabledChanged.
	 */
	protected void applyEnabled(boolean enabled) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

		if (enabled != this.enabled) {
			fireChange(updateCurrent().shouldBeTransportSyncMaster(), this, enabled);
			boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(oldEnabled);
			if (enabledListeners != null) {
				ValueChangeSupport l = (ValueChangeSupport) enabledListeners.get(this);
				if (l != null) {
					l.fireValueChanged(this.getEnabledInfo(), enabled, oldEnabled);
				}
			}
		}
	}

	protected void onEnabledChanged(boolean oldEnabled) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		}

	}

	/**
	 * Has the same preconditions as the other add methods: a non-null listener, a valid item and
	 * an item that is not disposed.
	 */
	public void addEnabledListener(ModulationSource l) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(l != null)) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed())) {
			throw new AssertionError();
		} else {
			if (enabledListeners == null) {
				enabledListeners = new HashMap();
			}

			ValueChangeSupport wl = (ValueChangeSupport) enabledListeners.get(this);
			if (wl == null) {
				wl = new ValueChangeSupport();
				enabledListeners.put(this, wl);
			}

			wl.addListener(l);
		}
	}

	/**
	 * Removes the item's map entry when the last enabled listener goes.
	 */
	public void removeEnabledListener(ModulationSource l) {
		if (!assertionsDisabled && !isValid()) {
			throw new AssertionError();
		} else if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(enabledListeners != null)) {
			throw new AssertionError();
		} else {
			if (enabledListeners != null) {
				ValueChangeSupport wl = (ValueChangeSupport) enabledListeners.get(this);
				if (wl != null) {
					wl.removeListener(l);
					if (wl.getListenerCount() == 0) {
						enabledListeners.remove(this);
					}
				}
			}

		}
	}

	public void notifyChanged() {
		this.dispatchEvent(new ItemEvent((EventSourceItem) this));
	}

	/**
	 * Instance listeners get the event first, and only if one was ever added. fireChange then runs
	 * in every case, with the connectToJack descriptor.
	 */
	protected void dispatchEvent(ItemEvent event) {
		if (eventSource != null) {
			eventSource.fireEvent(event);
		}

		fireChange(updateCurrent().connectToJack(), this, event);
	}

	public void addEventListener(ModulationSource l) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(l != null)) {
			throw new AssertionError();
		} else {
			// The per-instance event list is created on the first add and kept for the item's
			// lifetime.
			if (eventSource == null) {
				eventSource = new ListenerSupport2();
			}

			eventSource.addListener(l);
		}
	}

	public void removeEventListener(ModulationSource l) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(l != null)) {
			throw new AssertionError();
		}
		// Needs at least one earlier addEventListener, because eventSource is created only there.
		eventSource.removeListener(l);
	}

	/**
	 * asSettings, asCoreType, asBehavior, asCoreTrack and asLegacyType all return the
	 * JackAudioHostApi singleton from updateCurrent.
	 */
	@Override
	public ItemDescriptor asSettings() {
		return this.updateCurrent();
	}

	/**
	 * asCoreResource, asCoreBase, asCoreObject, asPreferenceItem, asCoreDevice and clone all
	 * return findDefaultSelection's result.
	 */
	@Override
	public com.drarovan.ramona.core.Resource asCoreResource() {
		return this.findDefaultSelection();
	}

	@Override
	public AudioDeviceSettings getBaseNode() {
		return this.findPrimaryItem();
	}

	@Override
	public ItemType asCoreType() {
		return this.updateCurrent();
	}

	@Override
	public AbstractAudioGraph asCoreBase() {
		return this.findDefaultSelection();
	}

	/**
	 * The parent-node view and getBaseNode both resolve through findPrimaryItem.
	 */
	@Override
	public AudioOutputPrefs getParentNode() {
		return this.findPrimaryItem();
	}

	@Override
	public AudioHostApi asBehavior() {
		return this.updateCurrent();
	}

	@Override
	public PreferenceObject asCoreObject() {
		return this.findDefaultSelection();
	}

	@Override
	public SelectionState asPreferenceItem() {
		return this.findDefaultSelection();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject asCoreDevice() {
		return this.findDefaultSelection();
	}

	@Override
	public ItemFactory asCoreTrack() {
		return this.updateCurrent();
	}

	@Override
	public HostApiBase asLegacyType() {
		return this.updateCurrent();
	}

	/**
	 * Returns the DuplicationSession duplicate instead of an Object.clone copy.
	 */
	@Override
	public Object clone() {
		return this.findDefaultSelection();
	}
}
