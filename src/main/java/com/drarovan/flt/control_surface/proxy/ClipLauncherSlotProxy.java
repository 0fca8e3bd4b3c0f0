/*
 * Mirrors one clip-launcher slot, or a scene standing in for one, from the document onto values a
 * control surface can observe, and turns control-surface commands back into document operations.
 * connectToTarget snapshots the target's state, subscribes the listeners built in the constructor
 * and links the owning track or track group. disconnectFromTarget reverses those steps and resets
 * every value. A slot target also follows its current clip: setClipFromEvent swaps listeners when
 * the clip changes. Each flag setter recomputes a combined playback state in updatePlaybackState,
 * which reports changes to a parent slot bank. Commands run through exec or a DocumentAction in
 * do-methods that assert the document thread and re-read the connected target or slot.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ClipLauncherSlot;
import com.drarovan.extension.controller.api.ClipLauncherSlotOrScene;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.InsertionPoint;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.List;

import unnamed.IndexedCollectionListener;
import unnamed.CollectionListener;
import unnamed.ClipCounter;
import unnamed.ClipDuplication;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.Cursor2;
import unnamed.PathConnector;
import unnamed.KeyHandle;
import unnamed.SlotOrSceneTarget;
import unnamed.SettingsPageProvider;
import unnamed.TrackRef;
import unnamed.ViewSection;
import unnamed.InsertRequest;
import unnamed.SlotInsertRequest;
import unnamed.ClipBrowser;
import unnamed.Target;
import unnamed.Quantization;
import unnamed.LaunchMode;
import unnamed.LaunchOptions;
import unnamed.BankStateException;
import unnamed.ClipLauncherInsertionProvider;
import unnamed.ModulationSource;
import unnamed.NextSceneInsertionPoint;
import unnamed.ReplaceInsertionPoint;
import unnamed.DocumentSlotSelection;

/**
 * Implements both the controller API slot and a bank item; its bank position is the scene index,
 * so a bank can order slots by scene.
 */
public class ClipLauncherSlotProxy extends ControlSurfaceDocumentObjectProxy implements ClipLauncherSlot, BankItemWithPosition {
    /**
     * These listener fields are shared by the slot-clip path and the scene path, so one proxy
     * instance subscribes the same objects to whichever source is connected.
     */
    final ModulationSource mIsRecordingListener;
    final ModulationSource mIsPlayingListener;
    final ModulationSource mIsPlaybackQueuedListener;
    private final ModulationSource mIsStopQueuedListener;
    final ComputedBooleanValue mIsSelected;
    final ComputedBooleanValue mHasContent;
    /**
     * Set only while the target is a slot; while a scene is connected mScene is set instead, and
     * connectToTarget routes to exactly one of the two.
     */
    SettingsPageProvider mSlot;
    /**
     * Created fresh in connectToScene and set back to null in disconnectFromScene, so it is
     * non-null only while a scene is connected.
     */
    ClipCounter mClipCount;
    private final ModulationSource mIsRecordingQueuedListener;
    private final ModulationSource mClipListener;
    private final ModulationSource mClipNameListener;
    /**
     * Receives the scene's clip collection as a source on connect and loses it on disconnect.
     */
    private final IndexedCollectionListener mClipsListener;
    /**
     * True while this proxy holds a begin on the feedback frame, so doSetIndication can pair every
     * begin with exactly one end.
     */
    private boolean mShouldIndicate;
    private final ModulationSource mClipCountListener;
    private CollectionListener mScene;
    /**
     * The slot's current clip; stays null for a scene or an empty slot, and updatePlaybackState
     * relies on that for its stop-queued branch.
     */
    private PathConnector mClip;
    /**
     * Non-null exactly between connectToTrackOrTrackGroup and disconnectFromTrackOrTrackGroup; its
     * stop-queued changes trigger a recompute of the playback state.
     */
    private ClipLauncherTarget mTrackOrTrackGroup;
    /**
     * Null when the document had no GUI wrapper at connect time; selection-based commands such as
     * create and duplicate then stop early.
     */
    private DocumentSlotSelection mSlotSelection;
    private final ComputedStringValue mName;
    private final ComputedIntegerValue mSceneIndex;
    private final ModulationSource mHasContentListener;
    private final ModulationSource mIsSelectedListener;
    private final SettableColorValueProxy mColor;
    private final ComputedBooleanValue mIsPlaying;
    private final ComputedBooleanValue mIsPlaybackQueued;
    private final ComputedBooleanValue mIsRecording;
    private final ComputedBooleanValue mIsRecordingQueued;
    private final ComputedBooleanValue mIsStopQueued;
    /**
     * The three insertion points are built once with this proxy and handed out unchanged by their
     * accessors.
     */
    private final NextSceneInsertionPoint mNextSceneInsertionPoint;
    private final ClipLauncherInsertionProvider mPreviousSceneInsertionPoint;
    private final ReplaceInsertionPoint mReplaceInsertionPoint;
    /**
     * Both enum helpers are used here only to convert the string arguments of the
     * launch-with-options calls into enum values.
     */
    private final SettableEnumAttributeProxy mLaunchQuantizationHelper;
    private final SettableEnumAttributeProxy mLaunchModeHelper;
    /**
     * Last playback state and queued flag reported to the bank; they start at the int default 0
     * and false, and notifications go out only when one of them changes.
     */
    private int mPlaybackState;
    private boolean mQueuedState;

    /**
     * Only listeners and values are built here; no target is connected yet, so every flag starts
     * false, the scene index 0 and the name empty.
     */
    public ClipLauncherSlotProxy(ControlSurfaceObject object) {
        super(object);
        // Fires when the slot's clip is replaced; setClipFromEvent moves the clip listeners from
        // the old clip to the new one.
        this.mClipListener = (EventHandler)(event) -> {
            this.setClipFromEvent((EventArgs)event);
        };
        this.mClipCountListener = new ClipLauncherSlotProxyClosure(this);
        this.mIsPlayingListener = new ClipLauncherSlotProxyClosure2(this);
        this.mIsRecordingListener = new ClipLauncherSlotProxyClosure3(this);
        this.mIsPlaybackQueuedListener = new ClipLauncherSlotProxyClosure4(this);
        this.mIsRecordingQueuedListener = (EventHandler)(event) -> {
            this.setIsRecordingQueued((Boolean)((EventArgs)event).getNewValue());
        };
        this.mHasContentListener = new ClipLauncherSlotProxyClosure5(this);
        this.mIsSelectedListener = new ClipLauncherSlotProxyClosure6(this);
        this.mClipNameListener = (EventHandler)(event) -> {
            this.setName((String)((EventArgs)event).getNewValue());
        };
        this.mClipsListener = new ClipLauncherSlotProxyClosure7(this, false);
        this.mShouldIndicate = false;
        this.mNextSceneInsertionPoint = new NextSceneInsertionPoint(this);
        this.mPreviousSceneInsertionPoint = new ClipLauncherInsertionProvider(this);
        this.mReplaceInsertionPoint = new ReplaceInsertionPoint(this);
        // The event content is ignored because updatePlaybackState reads the track's stop-queued
        // flag again itself.
        this.mIsStopQueuedListener = (event) -> {
            this.updatePlaybackState();
        };
        this.mLaunchQuantizationHelper = new LaunchQuantizationProxy(this, true);
        // FROM_START is the initial launch-mode value the helper is built with.
        this.mLaunchModeHelper = new SettableEnumAttributeProxy(this, LaunchMode.FROM_START);
        this.mSceneIndex = new ComputedIntegerValue(this, 0);
        this.mIsSelected = new ComputedBooleanValue(this, false);
        this.mHasContent = new ComputedBooleanValue(this, false);
        this.mIsPlaying = new ComputedBooleanValue(this, false);
        this.mIsPlaybackQueued = new ComputedBooleanValue(this, false);
        this.mIsRecording = new ComputedBooleanValue(this, false);
        this.mIsRecordingQueued = new ComputedBooleanValue(this, false);
        this.mIsStopQueued = new ComputedBooleanValue(this, false);
        this.mName = new ComputedStringValue(this);
        this.mColor = new SettableColorValueProxy(this);
    }

    /**
     * The base class connects only targets of this type; the Object overloads at the end of the
     * class cast to it.
     */
    @Override
    public Class getTargetType() {
        return SlotOrSceneTarget.class;
    }

    /**
     * The document is the nearest TimelineEditor among the target's ancestors.
     */
    protected TimelineEditor getDocumentFromTarget(SlotOrSceneTarget target) {
        return target.getAncestor(TimelineEditor.class);
    }

    /**
     * The same value object as sceneIndex(), so a bank sees position changes the moment the scene
     * index changes.
     */
    @Override
    public ComputedIntegerValue getBankItemPosition() {
        return this.mSceneIndex;
    }

    @Override
    public IntegerValue sceneIndex() {
        return this.mSceneIndex;
    }

    /**
     * Order matters: values are reset first, then selection, slot or scene, scene index and track
     * are connected, and updatePlaybackState runs last because it reads both the clip and the
     * track's stop-queued flag.
     */
    protected void connectToTarget(SlotOrSceneTarget target) {
        assert check(target != null);

        assert check(this.mTrackOrTrackGroup == null);

        // Reset before subscribing so nothing from a previous target lingers when the new slot has
        // no clip.
        this.mHasContent.setBoolValue(false);
        this.setIsPlaying(false);
        this.setIsRecording(false);
        this.setIsPlaybackQueued(false);
        this.setName("");
        ClipLauncherTarget trackOrTrackGroup = target.getTrackOrTrackGroup();
        assert check(trackOrTrackGroup != null);

        // With no GUI wrapper the selected flag is just forced false and mSlotSelection stays
        // null.
        TrackRef guiWrapper = Application.getInstance().getGUIWrapper(trackOrTrackGroup.getDocument());
        if (guiWrapper != null) {
            this.mSlotSelection = guiWrapper.getSlotSelection();
            KeyHandle selectionValue = this.mSlotSelection.getSelectionValue();
            selectionValue.addListener(this.mIsSelectedListener);
            // Selected only when the selection value is this very target object, compared by
            // identity.
            this.mIsSelected.setBoolValue(selectionValue.getValue() == target);
        } else {
            this.mIsSelected.setBoolValue(false);
        }

        // Any target that is not a slot is cast to the scene type, so a new target kind would fail
        // here with a ClassCastException.
        if (target instanceof SettingsPageProvider) {
            this.connectToSlot((SettingsPageProvider)target);
        } else {
            this.connectToScene((CollectionListener)target);
        }

        this.mSceneIndex.setIntegerValue(target.getSceneIndex());
        this.connectToTrackOrTrackGroup(trackOrTrackGroup);
        this.updatePlaybackState();
    }

    /**
     * Undoes connectToTarget; the target is matched by identity against mSlot to decide between
     * the slot and scene paths.
     */
    protected void disconnectFromTarget(SlotOrSceneTarget target) {
        assert check(target != null);

        assert check(this.mTrackOrTrackGroup != null);

        if (target == this.mSlot) {
            this.disconnectFromSlot(this.mSlot);
        } else {
            assert check(this.mScene == target);

            this.disconnectFromScene(this.mScene);
        }

        // The selection listener is removed before the reference is dropped so later selection
        // changes no longer reach this proxy.
        if (this.mSlotSelection != null) {
            this.mSlotSelection.getSelectionValue().removeListener(this.mIsSelectedListener);
            this.mSlotSelection = null;
        }

        // All flags are cleared even if the slot or scene disconnect already cleared them; the
        // setters skip unchanged values, so repeats cost little.
        this.mIsSelected.setBoolValue(false);
        this.mHasContent.setBoolValue(false);
        this.setIsPlaying(false);
        this.setIsRecording(false);
        this.setIsPlaybackQueued(false);
        this.setIsRecordingQueued(false);
        this.mColor.clearTarget();
        this.setName("");

        assert check(this.mTrackOrTrackGroup != null);

        if (this.mTrackOrTrackGroup != null) {
            this.disconnectFromTrackOrTrackGroup(this.mTrackOrTrackGroup);
        }

        // Recomputes with every flag cleared, so the bank gets a final state; the scene index is
        // zeroed only afterwards.
        this.updatePlaybackState();
        this.mSceneIndex.setIntegerValue(0);
    }

    /**
     * Only one track or group can be linked at a time; its listener keeps the stop-queued part of
     * the playback state current.
     */
    private void connectToTrackOrTrackGroup(ClipLauncherTarget trackOrTrackGroup) {
        assert check(this.mTrackOrTrackGroup == null);

        assert check(trackOrTrackGroup != null);

        this.mTrackOrTrackGroup = trackOrTrackGroup;
        this.mTrackOrTrackGroup.addIsStopQueuedListener(this.mIsStopQueuedListener);
    }

    private void disconnectFromTrackOrTrackGroup(ClipLauncherTarget trackOrTrackGroup) {
        assert check(this.mTrackOrTrackGroup != null);

        assert check(trackOrTrackGroup == this.mTrackOrTrackGroup);

        trackOrTrackGroup.removeIsStopQueuedListener(this.mIsStopQueuedListener);
        this.mTrackOrTrackGroup = null;
    }

    /**
     * The recording-queued flag is copied before its listener is added, and the clip listener is
     * registered before an existing clip is connected, so a clip change in between is not missed.
     */
    public void connectToSlot(SettingsPageProvider slot) {
        assert check(this.mSlot == null);

        this.mSlot = slot;
        this.setIsRecordingQueued(slot.isRecordingQueued());
        slot.addIsRecordingQueuedListener(this.mIsRecordingQueuedListener);
        slot.addClipListener(this.mClipListener);
        if (slot.getClip() != null) {
            this.connectToClip(slot.getClip());
        }

    }

    /**
     * The clip is disconnected first, while mClip still points to it, then the slot's own
     * listeners are removed.
     */
    public void disconnectFromSlot(SettingsPageProvider slot) {
        assert check(this.mSlot != null);

        assert check(this.mSlot == slot);

        if (this.mClip != null) {
            this.disconnectFromClip(this.mClip);
        }

        slot.removeClipListener(this.mClipListener);
        slot.removeIsRecordingQueuedListener(this.mIsRecordingQueuedListener);
        this.mSlot = null;
    }

    /**
     * Snapshots the clip's state, points the color at the clip's attribute, then subscribes; a
     * connected clip always sets hasContent to true.
     */
    private void connectToClip(PathConnector clip) {
        assert check(this.mClip == null);

        this.mClip = clip;
        this.mHasContent.setBoolValue(true);
        this.setIsPlaying(clip.isPlaying());
        this.setIsRecording(clip.isRecording());
        this.setIsPlaybackQueued(clip.isPlaybackQueued());
        this.mColor.setTarget(clip.getColorAttribute(), clip.getColorContext());
        this.setName(clip.getName());
        clip.addIsPlayingListener(this.mIsPlayingListener);
        clip.addIsRecordingListener(this.mIsRecordingListener);
        clip.addIsPlaybackQueuedListener(this.mIsPlaybackQueuedListener);
        clip.addNameListener(this.mClipNameListener);
    }

    /**
     * Unsubscribes before resetting so a late clip event cannot write state back after the reset.
     */
    private void disconnectFromClip(PathConnector clip) {
        assert check(this.mClip != null);

        clip.removeIsPlayingListener(this.mIsPlayingListener);
        clip.removeIsRecordingListener(this.mIsRecordingListener);
        clip.removeIsPlaybackQueuedListener(this.mIsPlaybackQueuedListener);
        clip.removeNameListener(this.mClipNameListener);
        this.mClip = null;
        this.mHasContent.setBoolValue(false);
        this.mColor.clearTarget();
        this.setIsPlaying(false);
        this.setIsRecording(false);
        this.setIsPlaybackQueued(false);
        this.setName("");
    }

    /**
     * Scene state comes from the scene itself; recording-queued is forced false here, and the
     * playing flag is then recomputed from the scene's clips.
     */
    private void connectToScene(CollectionListener scene) {
        assert check(scene != null);

        assert check(this.mScene == null);

        this.mScene = scene;
        this.mColor.setTarget(scene.getColorAttribute(), scene.getColorContext());
        this.mHasContent.setBoolValue(scene.hasContent());
        this.setIsPlaying(scene.isPlaying());
        this.setIsPlaybackQueued(scene.isPlaybackQueued());
        this.setIsRecording(scene.isRecording());
        this.setName(scene.getName());
        this.setIsRecordingQueued(false);
        scene.addQueuedListener(this.mIsPlaybackQueuedListener);
        scene.addNameListener(this.mClipNameListener);
        scene.addIsPlayingListener(this.mIsPlayingListener);
        scene.addIsPlaybackQueuedListener(this.mIsPlaybackQueuedListener);
        scene.addHasContentListener(this.mHasContentListener);
        scene.addIsRecordingListener(this.mIsRecordingListener);
        // A new counter starting at 0 is created for each scene connection and dropped on
        // disconnect.
        this.mClipCount = new ClipCounter(0);
        this.mClipCount.addListener(this.mClipCountListener);
        this.mClipsListener.addSource(scene.getClipCollection());
        this.updateSceneIsPlaying();
    }

    /**
     * Removes the clip collection source first, then the counter and scene listeners, then resets
     * every value.
     */
    private void disconnectFromScene(CollectionListener scene) {
        this.mClipsListener.removeSource(scene.getClipCollection());
        this.mClipCount.removeListener(this.mClipCountListener);
        this.mClipCount = null;
        scene.removeQueuedListener(this.mIsPlaybackQueuedListener);
        scene.removeNameListener(this.mClipNameListener);
        scene.removeIsPlayingListener(this.mIsPlayingListener);
        scene.removeIsPlaybackQueuedListener(this.mIsPlaybackQueuedListener);
        scene.removeHasContentListener(this.mHasContentListener);
        scene.removeIsRecordingListener(this.mIsRecordingListener);
        this.mScene = null;
        this.mHasContent.setBoolValue(false);
        this.mColor.clearTarget();
        this.setIsPlaying(false);
        this.setIsRecording(false);
        this.setIsRecordingQueued(false);
        this.setIsPlaybackQueued(false);
        this.setName("");
    }

    @Override
    public void setIndication(boolean shouldIndicate) {
        assert check(this.isControlSurfaceThread());

        this.deprecated(10, 17);
        ClipLauncherControllerFeedbackFrame frame = this.getAncestorOfType(ClipLauncherControllerFeedbackFrame.class);
        assert check(shouldIndicate ? frame != null : true);

        if (frame != null) {
            this.exec(() -> {
                this.doSetIndication(shouldIndicate, frame);
            });
        }

    }

    /**
     * Example: true, true, false calls begin once, ignores the repeated true, then calls end once;
     * an unchanged value does nothing.
     */
    private void doSetIndication(boolean shouldIndicate, ClipLauncherControllerFeedbackFrame frame) {
        assert check(this.isDocumentThread());

        if (shouldIndicate != this.mShouldIndicate) {
            if (this.mShouldIndicate) {
                frame.endShouldShowClipLauncherFeedback();
            }

            this.mShouldIndicate = shouldIndicate;
            if (this.mShouldIndicate) {
                frame.beginShouldShowClipLauncherFeedback();
            }

        }
    }

    /**
     * Plain launch passes alt as false; launchAlt passes true.
     */
    @Override
    public void launch() {
        assert check(this.isControlSurfaceThread());
        this.exec(() -> {
            this.doLaunch(false);
        });
    }

    @Override
    public void launchAlt() {
        this.newSince(18);
        this.exec(() -> {
            this.doLaunch(true);
        });
    }

    /**
     * On release the bound action falls back to doDefaultRelease, which releases the slot's clip.
     */
    @Override
    public HardwareActionBindable launchAction() {
        return new DocumentActionWithDefaultReleaseBehaviour(this, () -> {
            this.doLaunch(false);
        }, this::doDefaultRelease);
    }

    @Override
    public HardwareActionBindable launchAltAction() {
        this.newSince(18);
        return new DocumentActionWithDefaultReleaseBehaviour(this, () -> {
            this.doLaunch(true);
        }, this::doDefaultRelease);
    }

    /**
     * The target is read when the queued work runs, not when the command was given; with no target
     * it does nothing.
     */
    private void doLaunch(boolean alt) {
        assert check(this.isDocumentThread());

        var target = (SlotOrSceneTarget)this.getTarget();
        if (target != null) {
            target.launch(true, alt);
        }

    }

    /**
     * Only a slot with a clip has anything to release; scenes and empty slots are ignored.
     */
    private void doDefaultRelease() {
        assert check(this.isDocumentThread());

        SlotOrSceneTarget target = (SlotOrSceneTarget)this.getTarget();
        if (target instanceof SettingsPageProvider) {
            SettingsPageProvider slot = (SettingsPageProvider)target;
            PathConnector clip = slot.getClip();
            if (clip != null) {
                clip.release();
            }

        }
    }

    @Override
    public void launchRelease() {
        this.newSince(18);
        this.exec(() -> {
            this.doLaunchRelease(false);
        });
    }

    @Override
    public void launchReleaseAlt() {
        this.newSince(18);
        this.exec(() -> {
            this.doLaunchRelease(true);
        });
    }

    /**
     * Release actions are plain DocumentActions with no fallback release behaviour of their own.
     */
    @Override
    public HardwareActionBindable launchReleaseAction() {
        this.newSince(18);
        return new DocumentAction(this, () -> {
            this.doLaunchRelease(false);
        });
    }

    @Override
    public HardwareActionBindable launchReleaseAltAction() {
        this.newSince(18);
        return new DocumentAction(this, () -> {
            this.doLaunchRelease(true);
        });
    }

    /**
     * Passes alt through to the target's releaseLaunch; without a target nothing happens.
     */
    private void doLaunchRelease(boolean alt) {
        assert check(this.isDocumentThread());

        var target = (SlotOrSceneTarget)this.getTarget();
        if (target != null) {
            target.releaseLaunch(alt);
        }

    }

    /**
     * The strings are turned into enums on the calling thread, so the queued lambda captures enum
     * values rather than strings.
     */
    @Override
    public void launchWithOptions(String quantization, String launchMode) {
        this.newSince(16);
        Quantization quantizationValue = (Quantization)this.mLaunchQuantizationHelper.convertStringToEnumValue(quantization);
        LaunchMode launchModeValue = (LaunchMode)this.mLaunchModeHelper.convertStringToEnumValue(launchMode);
        this.exec(() -> {
            this.doLaunchWithOptions(quantizationValue, launchModeValue);
        });
    }

    @Override
    public HardwareActionBindable launchWithOptionsAction(String quantization, String launchMode) {
        this.newSince(16);
        Quantization quantizationValue = (Quantization)this.mLaunchQuantizationHelper.convertStringToEnumValue(quantization);
        LaunchMode launchModeValue = (LaunchMode)this.mLaunchModeHelper.convertStringToEnumValue(launchMode);
        return new DocumentAction(this, () -> {
            this.doLaunchWithOptions(quantizationValue, launchModeValue);
        });
    }

    /**
     * Both override flags are set so the given quantization and launch mode replace the target's
     * own settings for this launch only.
     */
    private void doLaunchWithOptions(Quantization quantization, LaunchMode launchMode) {
        assert this.verify(this.isDocumentThread());

        var target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            return;
        }

        LaunchOptions options = target.createLaunchOptions();
        options.setOverrideLaunchMode(true);
        options.setLaunchMode(launchMode);
        options.setOverrideQuantization(true);
        options.setQuantization(quantization);
        target.launchWithOptions(true, options);
    }

    @Override
    public void launchLastClipWithOptions(String quantization, String launchMode) {
        this.newSince(16);
        Quantization quantizationValue = (Quantization)this.mLaunchQuantizationHelper.convertStringToEnumValue(quantization);
        LaunchMode launchModeValue = (LaunchMode)this.mLaunchModeHelper.convertStringToEnumValue(launchMode);
        this.exec(() -> {
            this.doLaunchLastClipWithOptions(quantizationValue, launchModeValue);
        });
    }

    @Override
    public HardwareActionBindable launchLastClipWithOptionsAction(String quantization, String launchMode) {
        this.newSince(16);
        Quantization quantizationValue = (Quantization)this.mLaunchQuantizationHelper.convertStringToEnumValue(quantization);
        LaunchMode launchModeValue = (LaunchMode)this.mLaunchModeHelper.convertStringToEnumValue(launchMode);
        return new DocumentAction(this, () -> {
            this.doLaunchLastClipWithOptions(quantizationValue, launchModeValue);
        });
    }

    /**
     * Only a track of type Cursor2 can launch its last clip; a target under any other kind of
     * track or group is ignored.
     */
    private void doLaunchLastClipWithOptions(Quantization quantization, LaunchMode launchMode) {
        assert this.verify(this.isDocumentThread());

        var target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            return;
        }

        ClipLauncherTarget trackOrTrackGroup = target.getTrackOrTrackGroup();
        if (trackOrTrackGroup instanceof Cursor2) {
            Cursor2 track = (Cursor2)trackOrTrackGroup;
            track.launchLastClip(true, quantization, launchMode);
        }
    }

    /**
     * Recording is done by the slot; with a scene connected mSlot is null and the queued work does
     * nothing.
     */
    void recordClip() {
        assert check(this.isControlSurfaceThread());

        this.exec(this::doRecordClip);
    }

    private void doRecordClip() {
        assert check(this.isDocumentThread());

        if (this.mSlot != null) {
            this.mSlot.record();
        }

    }

    @Override
    public void showInEditor() {
        this.newSince(10);
        this.showInEditorImpl();
    }

    void showInEditorImpl() {
        assert check(this.isControlSurfaceThread());

        this.exec(this::doShowInEditor);
    }

    /**
     * Stops quietly when there is no target or its track has no document; otherwise opens the clip
     * editor on this slot or scene.
     */
    private void doShowInEditor() {
        assert check(this.isDocumentThread());

        SlotOrSceneTarget target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            return;
        }

        TimelineEditor document = target.getTrackOrTrackGroup().getDocument();
        if (document == null) {
            return;
        }

        document.getEditors().getClipEditor().show(target);
    }

    /**
     * Rejects lengths of 0 or less before any work is queued.
     */
    @Override
    public void createEmptyClip(int lengthInBeats) {
        this.newSince(10);
        this.greaterThan(lengthInBeats, 0, "lengthInBeats");
        this.createEmptyClipImpl(lengthInBeats);
    }

    /**
     * Public, so it checks the length again itself; for example a length of 0 throws here instead
     * of being queued.
     */
    public void createEmptyClipImpl(int lengthInBeats) {
        assert check(this.isControlSurfaceThread());

        if (lengthInBeats <= 0) {
            throw new BankStateException("lengthInBeats must be > 0");
        } else {
            this.exec(() -> {
                this.doCreateEmptyClip(lengthInBeats);
            });
        }
    }

    /**
     * Does nothing for scenes or occupied slots; after creating the clip it sets the length, then
     * selects the slot and shows the launcher clips section only when a selection is known.
     */
    private void doCreateEmptyClip(int lengthInBeats) {
        assert check(this.isDocumentThread());

        if (this.mSlot == null) {
            return;
        }

        PathConnector existingClip = this.mSlot.getClip();
        if (existingClip != null) {
            return;
        }

        this.mSlot.createClip();
        this.mSlot.getClip().setClipLength(lengthInBeats);
        if (this.mSlotSelection == null) {
            return;
        }

        this.mSlotSelection.selectItem(this.mSlot);
        this.mSlotSelection.activate();
        TimelineEditor document = this.mSlotSelection.getDocument();
        TrackRef guiWrapper = Application.getInstance().getGUIWrapper(document);
        Application.getInstance().getWindowManager().getWindow(guiWrapper).showSection(ViewSection.LAUNCHER_CLIPS);
    }

    public void deleteClip() {
        assert check(this.isControlSurfaceThread());

        this.exec(this::doDeleteClip);
    }

    /**
     * Deletes only when the slot holds a clip, so calling it on an empty slot or a scene does
     * nothing.
     */
    private void doDeleteClip() {
        assert check(this.isDocumentThread());

        if (this.mSlot != null && this.mSlot.getClip() != null) {
            this.mSlot.deleteClip();
        }

    }

    @Override
    public void duplicateClip() {
        this.newSince(10);
        this.duplicateClipImpl();
    }

    public void duplicateClipImpl() {
        assert check(this.isControlSurfaceThread());

        this.exec(this::doDuplicateClip);
    }

    /**
     * Duplication acts on the current selection, so the slot is selected and activated first; it
     * runs only if the duplication command reports itself enabled.
     */
    private void doDuplicateClip() {
        assert check(this.isDocumentThread());

        if (this.mSlot != null) {
            if (this.mSlotSelection == null) {
                return;
            }

            this.mSlotSelection.selectItem(this.mSlot);
            this.mSlotSelection.activate();
            ClipDuplication duplication = this.mSlotSelection.getDuplication();
            if (duplication.isEnabled()) {
                duplication.execute();
            }

        }
    }

    @Override
    public BooleanValue isSelected() {
        return this.mIsSelected;
    }

    @Override
    public BooleanValue hasContent() {
        return this.mHasContent;
    }

    @Override
    public BooleanValue isPlaying() {
        return this.mIsPlaying;
    }

    /**
     * Only a real change writes the value and recomputes the playback state, so repeated equal
     * events do not re-notify the bank.
     */
    final void setIsPlaying(boolean isPlaying) {
        if (this.mIsPlaying.getBoolValue() != isPlaying) {
            this.mIsPlaying.setBoolValue(isPlaying);
            this.updatePlaybackState();
        }

    }

    @Override
    public BooleanValue isRecording() {
        return this.mIsRecording;
    }

    public void setIsRecording(boolean isRecording) {
        if (this.mIsRecording.getBoolValue() != isRecording) {
            this.mIsRecording.setBoolValue(isRecording);
            this.updatePlaybackState();
        }

    }

    @Override
    public BooleanValue isPlaybackQueued() {
        return this.mIsPlaybackQueued;
    }

    final void setIsPlaybackQueued(boolean isPlaybackQueued) {
        if (this.mIsPlaybackQueued.getBoolValue() != isPlaybackQueued) {
            this.mIsPlaybackQueued.setBoolValue(isPlaybackQueued);
            this.updatePlaybackState();
        }

    }

    @Override
    public BooleanValue isRecordingQueued() {
        return this.mIsRecordingQueued;
    }

    private void setIsRecordingQueued(boolean isRecordingQueued) {
        if (this.mIsRecordingQueued.getBoolValue() != isRecordingQueued) {
            this.mIsRecordingQueued.setBoolValue(isRecordingQueued);
            this.updatePlaybackState();
        }

    }

    @Override
    public BooleanValue isStopQueued() {
        return this.mIsStopQueued;
    }

    /**
     * Combines the queued and active flags with the track's stop-queued flag into one state and
     * queued pair; with no target it resets to stopped without notifying the bank.
     */
    public void updatePlaybackState() {
        assert check(this.isDocumentThread());

        SlotOrSceneTarget target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            this.mIsStopQueued.setBoolValue(false);
            this.mPlaybackState = ClipLauncherSlotBankProxy.STOPPED;
            this.mQueuedState = false;
            return;
        }

        boolean trackStopQueued = false;
        ClipLauncherTarget trackOrTrackGroup = target.getTrackOrTrackGroup();
        if (trackOrTrackGroup instanceof Cursor2) {
            Cursor2 track = (Cursor2)trackOrTrackGroup;
            trackStopQueued = track.isStopQueued();
        }

        // Playback state: 0 = stopped, 1 = playing, 2 = recording; the queued flag marks a pending transition.
        int playbackState;
        boolean queuedState;
        // Priority runs from recording-queued and playback-queued to a pending stop, then
        // recording, playing and stopped; for example a playing clip on a track with a stop queued
        // yields STOPPED and queued.
        if (this.mIsRecordingQueued.getBoolValue()) {
            playbackState = ClipLauncherSlotBankProxy.RECORDING;
            queuedState = true;
        } else if (this.mIsPlaybackQueued.getBoolValue()) {
            playbackState = ClipLauncherSlotBankProxy.PLAYING;
            queuedState = true;
        } else if (trackStopQueued && this.mClip != null && (this.mClip.isPlaying() || this.mClip.isRecording())) {
            playbackState = ClipLauncherSlotBankProxy.STOPPED;
            queuedState = true;
        } else if (this.mIsRecording.getBoolValue()) {
            playbackState = ClipLauncherSlotBankProxy.RECORDING;
            queuedState = false;
        } else if (this.mIsPlaying.getBoolValue()) {
            playbackState = ClipLauncherSlotBankProxy.PLAYING;
            queuedState = false;
        } else {
            playbackState = ClipLauncherSlotBankProxy.STOPPED;
            queuedState = false;
        }

        // This reads the state computed by this call. It is therefore true only while the slot's
        // clip is still running and the track has a stop queued.
        this.mIsStopQueued.setBoolValue(playbackState == ClipLauncherSlotBankProxy.STOPPED && queuedState && trackStopQueued);
        // Only a change is reported, and only to a parent that is a slot bank.
        if (this.mPlaybackState != playbackState || this.mQueuedState != queuedState) {
            this.mPlaybackState = playbackState;
            this.mQueuedState = queuedState;
            Object parent = this.getParent();
            if (parent instanceof ClipLauncherSlotBankProxy) {
                ClipLauncherSlotBankProxy bank = (ClipLauncherSlotBankProxy)parent;
                bank.slotPlaybackStateChanged(this, playbackState, queuedState);
            }
        }
    }

    @Override
    public StringValue name() {
        return this.mName;
    }

    /**
     * The color follows the clip's or scene's color attribute and is cleared on disconnect.
     */
    @Override
    public SettableColorValue color() {
        assert this.verify(this.isControlSurfaceThread());

        return this.mColor;
    }

    /**
     * The name must not be null; disconnect paths pass the empty string instead, and an equal name
     * is not rewritten.
     */
    private void setName(String name) {
        assert check(this.isDocumentThread());

        assert check(name != null);

        if (!this.mName.getValue().equals(name)) {
            this.mName.setValue(name);
        }

    }

    @Override
    public void select() {
        this.newSince(10);
        this.selectImpl();
    }

    @Override
    public HardwareActionBindable selectAction() {
        this.newSince(10);
        return new DocumentAction(this, this::doSelect);
    }

    void selectImpl() {
        assert this.verify(this.isControlSurfaceThread());

        this.exec(this::doSelect);
    }

    /**
     * Selects whatever the target is, slot or scene, through the document's slot selection, and
     * stops if there is no target or GUI wrapper.
     */
    private void doSelect() {
        assert this.verify(this.isDocumentThread());

        SlotOrSceneTarget target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            return;
        }

        TrackRef documentGUIWrapper = this.getDocumentGUIWrapper();
        if (documentGUIWrapper == null) {
            return;
        }

        DocumentSlotSelection selection = documentGUIWrapper.getSlotSelection();
        selection.selectItem(target);
        selection.activate();
    }

    @Override
    public void record() {
        this.newSince(10);
        this.recordClip();
    }

    @Override
    public HardwareActionBindable recordAction() {
        this.newSince(10);
        return new DocumentAction(this, this::doRecordClip);
    }

    /**
     * Each of the three updates may call updatePlaybackState, so one call can recompute the state
     * up to three times.
     */
    final void updateScenePlaybackState() {
        this.updateSceneIsPlaying();
        this.updateSceneIsRecording();
        this.updateSceneIsPlaybackQueued();
    }

    /**
     * A scene counts as playing if any of its clips plays; for clips stopped then playing the loop
     * stops at the second, and an empty scene gives false.
     */
    final void updateSceneIsPlaying() {
        if (this.mScene == null) {
            this.setIsPlaying(false);
            return;
        }

        boolean anyPlaying = false;
        for (PathConnector clip : (List<PathConnector>)this.mScene.getClips()) {
            if (clip.isPlaying()) {
                anyPlaying = true;
                break;
            }
        }

        this.setIsPlaying(anyPlaying);
    }

    final void updateSceneIsRecording() {
        if (this.mScene == null) {
            this.setIsRecording(false);
            return;
        }

        boolean anyRecording = false;
        for (PathConnector clip : (List<PathConnector>)this.mScene.getClips()) {
            if (clip.isRecording()) {
                anyRecording = true;
                break;
            }
        }

        this.setIsRecording(anyRecording);
    }

    final void updateSceneIsPlaybackQueued() {
        if (this.mScene == null) {
            this.setIsPlaybackQueued(false);
            return;
        }

        boolean anyPlaybackQueued = false;
        for (PathConnector clip : (List<PathConnector>)this.mScene.getClips()) {
            if (clip.isPlaybackQueued()) {
                anyPlaybackQueued = true;
                break;
            }
        }

        this.setIsPlaybackQueued(anyPlaybackQueued);
    }

    /**
     * Null for a scene or an empty slot.
     */
    public PathConnector getClip() {
        return this.mClip;
    }

    @Override
    public void browseToInsertClip() {
        assert check(this.isControlSurfaceThread());

        this.newSince(2);
        this.exec(this::doBrowseToInsertClip);
    }

    /**
     * Browsing to insert is offered only for slots; the request wraps the slot so the chosen clip
     * lands in it.
     */
    void doBrowseToInsertClip() {
        assert check(this.isDocumentThread());

        if (this.mSlot != null) {
            ClipBrowser.browse((Target)null, (InsertRequest)new SlotInsertRequest(this.mSlot));
        }

    }

    /**
     * A null source is dropped on the calling thread before anything is queued.
     */
    @Override
    public void copyFrom(ClipLauncherSlotOrScene source) {
        assert this.verify(this.isControlSurfaceThread());

        if (source == null) {
            return;
        }

        this.exec(() -> {
            this.doCopyFrom(source);
        });
    }

    /**
     * Resolves the source proxy to its document target; a source of another proxy type or with no
     * target leaves this one unchanged.
     */
    private void doCopyFrom(ClipLauncherSlotOrScene source) {
        assert this.verify(this.isDocumentThread());

        SlotOrSceneTarget target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            return;
        }

        SlotOrSceneTarget sourceTarget = null;
        if (source instanceof SceneProxy) {
            SceneProxy sceneProxy = (SceneProxy)source;
            sourceTarget = (SlotOrSceneTarget)sceneProxy.getTarget();
        } else if (source instanceof ClipLauncherSlotProxy) {
            ClipLauncherSlotProxy slotProxy = (ClipLauncherSlotProxy)source;
            sourceTarget = (SlotOrSceneTarget)slotProxy.getTarget();
        }

        if (sourceTarget != null) {
            target.copyFrom(sourceTarget);
        }

    }

    @Override
    public void moveTo(ClipLauncherSlotOrScene destination) {
        assert this.verify(this.isControlSurfaceThread());

        if (destination == null) {
            return;
        }

        this.exec(() -> {
            this.doMoveTo(destination);
        });
    }

    /**
     * Same resolution as doCopyFrom, applied to the destination before moving this target there.
     */
    private void doMoveTo(ClipLauncherSlotOrScene destination) {
        assert this.verify(this.isDocumentThread());

        SlotOrSceneTarget target = (SlotOrSceneTarget)this.getTarget();
        if (target == null) {
            return;
        }

        SlotOrSceneTarget destinationTarget = null;
        if (destination instanceof SceneProxy) {
            SceneProxy sceneProxy = (SceneProxy)destination;
            destinationTarget = (SlotOrSceneTarget)sceneProxy.getTarget();
        } else if (destination instanceof ClipLauncherSlotProxy) {
            ClipLauncherSlotProxy slotProxy = (ClipLauncherSlotProxy)destination;
            destinationTarget = (SlotOrSceneTarget)slotProxy.getTarget();
        }

        if (destinationTarget != null) {
            target.moveTo(destinationTarget);
        }

    }

    @Override
    public InsertionPoint replaceInsertionPoint() {
        return this.mReplaceInsertionPoint;
    }

    @Override
    public InsertionPoint nextSceneInsertionPoint() {
        return this.mNextSceneInsertionPoint;
    }

    @Override
    public InsertionPoint previousSceneInsertionPoint() {
        return this.mPreviousSceneInsertionPoint;
    }

    /**
     * Deletion goes through the host, which receives this proxy and the label string.
     */
    @Override
    public void deleteObject() {
        assert this.verify(this.isControlSurfaceThread());

        this.newSince(10);
        this.getHost().deleteObjects("Delete Clip from Controller", this);
    }

    @Override
    public DocumentAction deleteObjectAction() {
        assert this.ensure(this.isControlSurfaceThread());

        this.newSince(15);
        return this.getHost().deleteObjectsAction(this, "Delete Clip from Controller", this);
    }

    /**
     * These three overrides bridge the base class's Object signatures to the typed methods; any
     * other target type fails the cast.
     */
    @Override
    protected TimelineEditor getDocumentFromTarget(Object target) {
        return this.getDocumentFromTarget((SlotOrSceneTarget)target);
    }

    @Override
    protected void disconnectFromTarget(Object target) {
        this.disconnectFromTarget((SlotOrSceneTarget)target);
    }

    @Override
    protected void connectToTarget(Object target) {
        this.connectToTarget((SlotOrSceneTarget)target);
    }

    /**
     * The old clip is disconnected before the new one is connected so connectToClip finds mClip
     * null; a null old value means the slot was empty and a null new value means the clip was
     * removed.
     */
    private void setClipFromEvent(EventArgs event) {
        if (event.getOldValue() != null) {
            this.disconnectFromClip((PathConnector)event.getOldValue());
        }

        if (event.getNewValue() != null) {
            this.connectToClip((PathConnector)event.getNewValue());
        }

    }
}
