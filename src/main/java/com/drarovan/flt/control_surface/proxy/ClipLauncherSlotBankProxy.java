/*
 * Exposes a fixed-size window of clip launcher slots to control surface scripts, passing all
 * scrolling, sizing and cursor calls to a BankItemTargetUpdater built over the slot proxies.
 * Per-slot commands arrive on the control surface thread, check the index, then go to the matching
 * slot proxy. Bank-wide commands such as stop and return-to-arrangement are handed to the document
 * thread through exec or a DocumentAction. Connecting to a target points the updater at either the
 * target's slot list or, for a track group not showing master track content, its scene list, and a
 * listener on the group's display settings reconnects whenever that setting flips. Playback-state
 * changes passed to slotPlaybackStateChanged on the document thread are queued to the registered
 * callbacks together with the slot's index.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ClipLauncherSlotBankPlaybackStateChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IndexedBooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedColorValueChangedCallback;
import com.drarovan.extension.callback.IndexedStringValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ClipLauncherSlot;
import com.drarovan.extension.controller.api.ClipLauncherSlotBank;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankStateException;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.IndexedCollection;
import unnamed.ParameterValue;
import unnamed.ProxyTarget;
import unnamed.Quantization;
import unnamed.TrackGroupDisplaySettings;

public class ClipLauncherSlotBankProxy extends ControlSurfaceDocumentObjectProxy implements ProxyTarget, ClipLauncherSlotBank
{
	static final int STOPPED = 0;
	/**
	 * Mirrors the connected track group's master-track-content setting; bound in connectToTarget
	 * and unbound in disconnectFromTarget, so for non-group targets it stays unbound with its
	 * initial false.
	 */
	private final SettableBooleanValueProxy mIsMasterTrackContentShown;
	/**
	 * One proxy per slot, fixed in number at construction; a proxy's position in this array is the
	 * slot index passed to every indexed callback.
	 */
	private final ClipLauncherSlotProxy[] mSlotProxies;
	private final BankItemTargetUpdater mBankUpdater;
	/**
	 * True while the updater is bound to a slot list, false while it is bound to a track group's
	 * scene list.
	 */
	boolean mShouldTreatAsTrack;
	static final int PLAYING = 1;
	static final int RECORDING = 2;
	/**
	 * Held in a field so that the very same listener instance can later be removed from the
	 * display settings.
	 */
	private final ParameterValue mIsMasterTrackContentShownListener = (EventHandler) args -> this.onMasterTrackContentShownChanged((EventArgs) args);
	/**
	 * Set only for TrackGroup2 targets and kept so that disconnectFromTarget removes the listener
	 * from the same settings object it was added to.
	 */
	private TrackGroupDisplaySettings mTrackGroupDisplaySettings;
	/**
	 * The scene bank whose updater drives this bank's scroll position, or null if none.
	 */
	private SceneBankProxy mMasterSceneBankProxy;
	/**
	 * Whether this bank currently holds an open begin call on the feedback frame; used to keep
	 * begin and end calls paired.
	 */
	private boolean mShouldIndicate;
	/**
	 * Raw list of ClipLauncherSlotBankPlaybackStateChangedCallback; filled only during driver
	 * initialization and read on the document thread.
	 */
	private final List mPlaybackStateChangedListeners;
	private int mShouldShowClipLauncherFeedbackLevel;
	
	public ClipLauncherSlotBankProxy(final ControlSurfaceObject parent, final int numSlots) {
		super(parent);
		this.mPlaybackStateChangedListeners = new ArrayList(2);
		this.mShouldShowClipLauncherFeedbackLevel = 0;
		this.mIsMasterTrackContentShown = new SettableBooleanValueProxy(this, false);
		this.mSlotProxies = new ClipLauncherSlotProxy[numSlots];
		for (int i = 0; i < numSlots; ++i) {
			this.mSlotProxies[i] = new ClipLauncherSlotProxy(this);
		}
		// The updater is given the filled array, so it must be created after the loop; before
		// that, every element would still be null.
		this.mBankUpdater = new BankItemTargetUpdater(this, this.mSlotProxies);
	}

	public BankItemTargetUpdater getBankUpdater() {
		return this.mBankUpdater;
	}

	@Override
	public SettableIntegerValue scrollPosition() {
		return this.mBankUpdater.getScrollPosition();
	}

	@Override
	public void scrollIntoView(final int slotIndex) {
		this.newSince(7);
		this.mBankUpdater.scrollIntoView(slotIndex);
	}

	@Override
	public void scrollBy(final int increment) {
		this.mBankUpdater.scrollBy(increment);
	}

	@Override
	public void doStepForwards() {
		this.mBankUpdater.doScrollForwards();
	}

	@Override
	public void doStepBackwards() {
		this.mBankUpdater.doScrollBackwards();
	}

	@Override
	public void scrollByPages(final int increment) {
		this.mBankUpdater.scrollByPages(increment);
	}

	@Override
	public BooleanValue canScrollBackwards() {
		return this.mBankUpdater.getCanScrollBackwards();
	}

	@Override
	public BooleanValue canScrollForwards() {
		return this.mBankUpdater.getCanScrollForwards();
	}

	@Override
	public int getSizeOfBank() {
		return this.mBankUpdater.getSizeOfBank();
	}

	@Override
	public void setSizeOfBank(final int size) {
		this.mBankUpdater.setSizeOfBank(size);
	}

	@Override
	public int getCapacityOfBank() {
		return this.mBankUpdater.getCapacityOfBank();
	}

	@Override
	public ClipLauncherSlot getItemAt(final int index) {
		return (ClipLauncherSlot)this.mBankUpdater.getItemAt(index);
	}

	@Override
	public IntegerValue itemCount() {
		return this.mBankUpdater.getListItemCount();
	}

	@Override
	public SettableIntegerValue cursorIndex() {
		return this.mBankUpdater.getCursorIndex();
	}

	@Override
	public HardwareActionBindable scrollBackwardsAction() {
		return this.mBankUpdater.scrollBackwardsAction();
	}

	@Override
	public HardwareActionBindable scrollForwardsAction() {
		return this.mBankUpdater.scrollForwardsAction();
	}

	@Override
	public HardwareActionBindable scrollPageBackwardsAction() {
		return this.mBankUpdater.scrollPageBackwardsAction();
	}

	@Override
	public HardwareActionBindable scrollPageForwardsAction() {
		return this.mBankUpdater.scrollPageForwardsAction();
	}

	@Override
	public Class getTargetType() {
		return ClipLauncherTarget.class;
	}

	protected TimelineEditor getDocumentFromTarget(final ClipLauncherTarget target) {
		return target.getDocument();
	}

	@Override
	public void select(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].selectImpl();
		}
	}

	@Override
	public void launch(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].launch();
		}
	}

	@Override
	public void launchAlt(final int slotIndex) {
		this.newSince(18);
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].launchAlt();
		}
	}

	@Override
	public void record(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].recordClip();
		}
	}

	@Override
	public void showInEditor(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].showInEditorImpl();
		}
	}

	/**
	 * Accepts 0..length-1. For an out-of-range index, scripts requiring API version 1 get false
	 * and the call is silently ignored, while any other version throws; with 8 slots, index 8
	 * throws with the range "0..7".
	 */
	private boolean validSlotIndex(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		if (slotIndex >= 0 && slotIndex < this.mSlotProxies.length) {
			return true;
		}
		if (this.getRequiredApiVersion() == 1) {
			return false;
		}
		throw new BankStateException("Invalid slot index: " + slotIndex + ", which is not in the range: 0.." + (this.mSlotProxies.length - 1) + ".");
	}

	@Override
	public void createEmptyClip(final int slotIndex, final int length) {
		assert this.verify(this.isControlSurfaceThread());
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].createEmptyClipImpl(length);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void deleteClip(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		this.deprecated(1, 9, "Use getItemAt().deleteObject() instead.");
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].deleteClip();
		}
	}

	@Override
	public void duplicateClip(final int slotIndex) {
		assert this.verify(this.isControlSurfaceThread());
		if (this.validSlotIndex(slotIndex)) {
			this.mSlotProxies[slotIndex].duplicateClipImpl();
		}
	}

	@Override
	public void stop() {
		assert this.verify(this.isControlSurfaceThread());
		// exec moves the work over, so doStop runs on the document thread as its assertion
		// requires.
		this.exec(() -> doStop(false));
	}

	@Override
	public void stopAlt() {
		this.newSince(18);
		this.exec(() -> doStop(true));
	}

	@Override
	public HardwareActionBindable stopAction() {
		this.newSince(10);
		// Each call builds a new action object, and every one of them runs the same
		// non-alternative stop.
		return new DocumentAction(this, () -> doStop(false));
	}

	@Override
	public HardwareActionBindable stopAltAction() {
		this.newSince(18);
		return new DocumentAction(this, () -> doStop(true));
	}

	/**
	 * Uses the default quantization, and isAlternative selects the alternative stop. It does
	 * nothing while disconnected, when getTarget returns null.
	 */
	private void doStop(final boolean isAlternative) {
		assert this.verify(this.isDocumentThread());
		final ClipLauncherTarget target = (ClipLauncherTarget)this.getTarget();
		if (target != null) {
			target.stop(Quantization.DEFAULT, isAlternative);
		}
	}

	@Override
	public void returnToArrangement() {
		assert this.verify(this.isControlSurfaceThread());
		this.exec(this::doReturnToArrangement);
	}

	private void doReturnToArrangement() {
		assert this.verify(this.isDocumentThread());
		final ClipLauncherTarget target = (ClipLauncherTarget)this.getTarget();
		if (target != null) {
			target.returnToArrangement();
		}
	}

	@Override
	public void addIsSelectedObserver(final IndexedBooleanValueChangedCallback callback) {
		// One observer per slot. The loop index is copied into a final local so that each lambda
		// reports its own slot position rather than the loop variable.
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].isSelected().addValueObserver((BooleanValueChangedCallback) isSelected -> callback.valueChanged(slotIndex, isSelected));
		}
	}

	@Override
	public void addHasContentObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].hasContent().addValueObserver((BooleanValueChangedCallback) hasContent -> callback.valueChanged(slotIndex, hasContent));
		}
	}

	/**
	 * Unlike the per-slot observers, these callbacks are kept in the bank's own list.
	 * checkIsInitializingDriver limits registration to driver initialization, and null callbacks
	 * are rejected.
	 */
	@Override
	public void addPlaybackStateObserver(final ClipLauncherSlotBankPlaybackStateChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		this.checkIsInitializingDriver();
		this.notNull(callback, "callback");
		this.mPlaybackStateChangedListeners.add(callback);
	}

	void slotPlaybackStateChanged(final ClipLauncherSlotProxy slotProxy, final int state, final boolean isPlayingQueued) {
		assert this.verify(this.isDocumentThread());
		int i;
		// Finds the proxy's position by identity in a linear search; for example, the third proxy
		// in the array yields slotIndex 2.
		for (i = 0; i < this.mSlotProxies.length && slotProxy != this.mSlotProxies[i]; ++i) {}
		// A proxy that does not belong to this bank reports nothing.
		if (i == this.mSlotProxies.length) {
			return;
		}
		final int slotIndex = i;
		for (final ClipLauncherSlotBankPlaybackStateChangedCallback callback : (List<ClipLauncherSlotBankPlaybackStateChangedCallback>) this.mPlaybackStateChangedListeners) {
			// Each listener gets its own queued call, delivered later through
			// notifyPlaybackStateChanged on the control surface thread instead of directly from
			// the document thread.
			this.queueCallback(() -> this.notifyPlaybackStateChanged(callback, slotIndex, state, isPlayingQueued));
		}
	}

	private void notifyPlaybackStateChanged(final ClipLauncherSlotBankPlaybackStateChangedCallback callback, final int slotIndex, final int state, final boolean isPlayingQueued) {
		assert this.verify(this.isControlSurfaceThread());
		callback.playbackStateChanged(slotIndex, state, isPlayingQueued);
	}

	/**
	 * Same per-slot registration pattern as addIsSelectedObserver, as are the queued, color and
	 * name observers below.
	 */
	@Override
	public void addIsPlayingObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].isPlaying().addValueObserver((BooleanValueChangedCallback) isPlaying -> callback.valueChanged(slotIndex, isPlaying));
		}
	}

	@Override
	public void addIsRecordingObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].isRecording().addValueObserver((BooleanValueChangedCallback) isRecording -> callback.valueChanged(slotIndex, isRecording));
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void addIsQueuedObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		// Deprecated alias that registers exactly like addIsPlaybackQueuedObserver.
		this.deprecated(1, 2);
		this.addIsPlaybackQueuedObserver(callback);
	}

	@Override
	public void addIsPlaybackQueuedObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].isPlaybackQueued().addValueObserver((BooleanValueChangedCallback) isQueued -> callback.valueChanged(slotIndex, isQueued));
		}
	}

	@Override
	public void addIsRecordingQueuedObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].isRecordingQueued().addValueObserver((BooleanValueChangedCallback) isQueued -> callback.valueChanged(slotIndex, isQueued));
		}
	}

	@Override
	public void addIsStopQueuedObserver(final IndexedBooleanValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].isStopQueued().addValueObserver((BooleanValueChangedCallback) isQueued -> callback.valueChanged(slotIndex, isQueued));
		}
	}

	@Override
	public void addColorObserver(final IndexedColorValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].color().addValueObserver((ColorValueChangedCallback) (red, green, blue) -> callback.valueChanged(slotIndex, red, green, blue));
		}
	}

	@Override
	public void addNameObserver(final IndexedStringValueChangedCallback callback) {
		assert this.verify(this.isControlSurfaceThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			final int slotIndex = i;
			this.mSlotProxies[i].name().addValueObserver((StringValueChangedCallback) name -> callback.valueChanged(slotIndex, name));
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void setIndication(final boolean enabled) {
		assert this.verify(this.isControlSurfaceThread());
		this.deprecated(1, 17);
		// Looks for the feedback frame among this object's ancestors. The assertion only demands a
		// frame when enabling; without one the call is dropped in either case.
		final ClipLauncherControllerFeedbackFrame featureBank = (ClipLauncherControllerFeedbackFrame)this.getAncestorOfType((Class)ClipLauncherControllerFeedbackFrame.class);
		assert this.verify(!enabled || featureBank != null);
		if (featureBank != null) {
			this.exec(() -> this.doSetIndication(enabled, featureBank));
		}
	}

	/**
	 * Keeps begin and end calls on the frame balanced. Repeating the current value does nothing,
	 * turning on calls begin once, and turning off calls end once; for example, true followed by
	 * false gives one begin and then one end.
	 */
	private void doSetIndication(final boolean enabled, final ClipLauncherControllerFeedbackFrame featureBank) {
		assert this.verify(this.isDocumentThread());
		if (enabled == this.mShouldIndicate) {
			return;
		}
		if (this.mShouldIndicate) {
			featureBank.endShouldShowClipLauncherFeedback();
		}
		this.mShouldIndicate = enabled;
		if (this.mShouldIndicate) {
			featureBank.beginShouldShowClipLauncherFeedback();
		}
	}

	@Override
	public SettableBooleanValue isMasterTrackContentShownOnTrackGroups() {
		return this.mIsMasterTrackContentShown;
	}

	// A track group not treated as a track exposes its scenes instead of its own slots.
	private static IndexedCollection getSlotsOrScenesValue(final ClipLauncherTarget target, final boolean isTrack) {
		if (!isTrack && target instanceof TrackGroup2) {
			return ((TrackGroup2)target).getSceneList().getScenesValue();
		}
		return target.getClipLauncher().getSlotList().getSlotsValue();
	}

	/**
	 * Non-group targets always use their slot list, because isTrackContent stays true. For a track
	 * group, the current master-track-content setting chooses slots (true) or scenes (false), and
	 * the listener and value binding let scripts and later setting changes act on that choice.
	 */
	protected void connectToTarget(final ClipLauncherTarget target) {
		assert this.verify(this.isDocumentThread());
		boolean isTrackContent = true;
		if (target instanceof TrackGroup2) {
			this.mTrackGroupDisplaySettings = ((TrackGroup2)target).getDisplaySettings();
			isTrackContent = this.mTrackGroupDisplaySettings.isMasterTrackContentShown();
			this.mTrackGroupDisplaySettings.addListener(this.mIsMasterTrackContentShownListener);
			this.mIsMasterTrackContentShown.setTarget(this.mTrackGroupDisplaySettings.getMasterTrackContentShownValue());
		}
		this.connectToTrackOrTrackGroup(target, isTrackContent);
	}

	/**
	 * Unbinds the mirrored setting and removes the listener before clearing the updater, using the
	 * settings object stored when this same target was connected.
	 */
	protected void disconnectFromTarget(final ClipLauncherTarget target) {
		assert this.verify(this.isDocumentThread());
		if (target instanceof TrackGroup2) {
			this.mIsMasterTrackContentShown.clearTarget();
			this.mTrackGroupDisplaySettings.removeListener(this.mIsMasterTrackContentShownListener);
		}
		this.disconnectFromTrackOrTrackGroup(target);
	}

	/**
	 * Records the chosen mode first, then rebinds the updater to the matching collection.
	 */
	protected void connectToTrackOrTrackGroup(final ClipLauncherTarget target, final boolean isTrackContent) {
		assert this.verify(this.isDocumentThread());
		this.mShouldTreatAsTrack = isTrackContent;
		final IndexedCollection value = getSlotsOrScenesValue(target, isTrackContent);
		this.mBankUpdater.setTarget(value);
	}

	/**
	 * The target argument is not used; only the updater's target is cleared.
	 */
	protected void disconnectFromTrackOrTrackGroup(final ClipLauncherTarget target) {
		assert this.verify(this.isDocumentThread());
		this.mBankUpdater.clearTarget();
	}

	/**
	 * Moves this bank's updater from the old master scene bank to the new one as a scroll-position
	 * follower. Passing the same bank returns early so the updater is never added twice, and
	 * passing null simply detaches it.
	 */
	public void setMasterSceneBankWindow(final SceneBankProxy masterSceneBank) {
		if (masterSceneBank == this.mMasterSceneBankProxy) {
			return;
		}
		if (this.mMasterSceneBankProxy != null) {
			this.mMasterSceneBankProxy.getBankUpdater().removeScrollPositionSlave(this.mBankUpdater);
		}
		this.mMasterSceneBankProxy = masterSceneBank;
		if (this.mMasterSceneBankProxy != null) {
			this.mMasterSceneBankProxy.getBankUpdater().addScrollPositionSlave(this.mBankUpdater);
		}
	}

	/**
	 * Scrolls so the slot proxy currently targeting the given scene (or slot) comes into view. Only
	 * the first match is used. If no slot proxy shows it, nothing happens.
	 */
	public void scrollToScene(final Object scene) {
		assert this.verify(this.isDocumentThread());
		for (int i = 0; i < this.mSlotProxies.length; ++i) {
			if (this.mSlotProxies[i].getTarget() == scene) {
				this.mBankUpdater.doScrollTo(i, false);
				break;
			}
		}
	}

	/**
	 * Has no effect for this bank; the argument is ignored.
	 */
	@Override
	public void setSkipDisabledItems(final boolean b) {
	}

	public ClipLauncherSlotProxy[] getSlotProxies() {
		return this.mSlotProxies;
	}

	/**
	 * Bridges the untyped base-class hooks to the typed overloads by casting, so a target that is
	 * not a ClipLauncherTarget would throw ClassCastException here and in the two hooks below.
	 */
	@Override
	protected TimelineEditor getDocumentFromTarget(Object target) {
		return getDocumentFromTarget((ClipLauncherTarget)target);
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((ClipLauncherTarget) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((ClipLauncherTarget) target);
	}

	/**
	 * Rebuilds the connection when the group's master-track-content setting changes, first
	 * clearing the updater and then rebinding it with the new value as the slot-or-scene mode. For
	 * example, a change to false switches the updater to the group's scene list. It does nothing
	 * while disconnected.
	 */
	private void onMasterTrackContentShownChanged(final EventArgs args) {
		final ClipLauncherTarget target = (ClipLauncherTarget)this.getTarget();
		if (target != null) {
			this.disconnectFromTrackOrTrackGroup(target);
			// The event's new value is unboxed from Boolean, so a null value would throw here.
			this.connectToTrackOrTrackGroup(target, (Boolean)args.getNewValue());
		}
	}
}
