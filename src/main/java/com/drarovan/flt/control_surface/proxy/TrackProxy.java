/*
 * Connects a control-surface track object to a document track (a ClipLauncherTarget) and its
 * Cursor2, and exposes that track's state (arm, monitoring, crossfade, stop state, type, group
 * status, position) as proxy values. connectToTarget points every proxy value, child bank,
 * parent-track proxy, cursor device, note source and remote-controls page at the new channel, and
 * disconnectFromTarget clears them again. Commands such as stopping, playing notes, selecting
 * slots and launching, recording or creating clips check their arguments on the calling thread and
 * pass the work to exec. The do* helpers that do the work assert they are on the document thread.
 * The note-input list is the one piece of state touched from both sides, and every access to it is
 * synchronized on the list.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedStringValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.InsertionPoint;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.NoteInput;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SourceSelector;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import com.drarovan.flt.control_surface.values.IndexedValueAtomProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.BankStateException;
import unnamed.ChannelSelection;
import unnamed.ClipSelection;
import unnamed.ClipSlot;
import unnamed.Cursor2;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.MonitorMode2;
import com.drarovan.base.sound.MidiUtil;
import unnamed.NoteSource;
import unnamed.NoteSourceSet;
import unnamed.NotificationBuilder;
import unnamed.NotificationWidget;
import unnamed.PathConnector;
import unnamed.Quantization;
import unnamed.ControlObserver;
import unnamed.SettingsPageProvider;
import unnamed.Track2;
import unnamed.TrackRef;
import unnamed.CrossfadeMode;
import unnamed.ResultHolder;
import unnamed.Target;
import unnamed.LaunchMode;
import unnamed.AfterInsertionPoint;
import unnamed.BeforeInsertionPoint;

public class TrackProxy extends AbstractChannelProxy
    implements Track, BankItemWithPosition {

  /**
   * Kept in a field so the same listener object that connectToTarget registers on the cursor can
   * be removed from it in disconnectFromTarget.
   */
  private final EventHandler mTrackTypeListener = args -> onTrackTypeChanged((EventArgs)args);
  /**
   * Channel index passed to the note input by playNote, startNote and stopNote.
   */
  private static final int DEFAULT_MIDI_CHANNEL = 0;
  /**
   * Used both as the default cursor-device name and as the last part of its key, so an unnamed
   * device on track key "T" gets the key "T/DeviceSelection".
   */
  private static final String DEFAULT_CURSOR_DEVICE_ID = "DeviceSelection";

  /**
   * Holds "Group", "Instrument", "Audio", "Hybrid", "Effect", "Master" or "", as written by
   * updateTrackTypeString.
   */
  private final ComputedStringValue mTrackType;

  protected final SettableBooleanValueProxy mCanHoldNoteData;

  protected final SettableBooleanValueProxy mCanHoldAudioData;

  private final SettableBooleanValueProxy mArm;
  private final MonitorModeProxy mMonitorModeProxy;
  private final BooleanValueProxy mIsMonitoring;
  /**
   * Reports CROSSFADE_AB until connectToTarget binds it to the cursor's crossfade mode.
   */
  private final IndexedValueAtomProxy mCrossFadeMode;

  /**
   * Bound to the channel's own stopped state rather than to the cursor's.
   */
  private final BooleanValueProxy mIsMatrixStopped;

  private final BooleanValueProxy mIsMatrixQueuedForStop;

  private final SourceSelectorProxy mSourceSelector;

  /**
   * Stays null when the track was built with a slot count of 0, so the clip-launcher accessors can
   * return null.
   */
  private ClipLauncherSlotBankProxy mSlotBank;

  /**
   * Starts at -1, and is set back to -1 whenever the position cannot be worked out.
   */
  private final ComputedIntegerValue mPosition;

  // Only set while the track is not in a bank; used to work out its position.
  private TracksBankTarget mBankTargetToUseForPosition;

  /**
   * Holds every cursor device this track created, including the primary device, so each one can be
   * retargeted on connect and cleared on disconnect.
   */
  private final List mCursorDevices = new ArrayList(3);

  /**
   * Created lazily on the first call to getPrimaryDevice and reused after that.
   */
  private CursorDeviceProxy mPrimaryDevice;

  private final ComputedBooleanValue mIsGroupValue;

  /**
   * Bound only while the target is a group; otherwise it has no target.
   */
  private final SettableBooleanValueProxy mIsGroupExpandedValue;

  private final SettableBooleanValueProxy mIsPreFader;

  private final AfterInsertionPoint mAfterTrackInsertionPoint = new AfterInsertionPoint( this );

  private final BeforeInsertionPoint mBeforeTrackInsertionPoint =
        new BeforeInsertionPoint( this );

  /**
   * Filled by createParentTrack. connectToTarget points each entry at the connected channel's
   * parent group.
   */
  private final List mParentTrackProxies = new ArrayList<>(1);

  /**
   * Note inputs registered through addNoteSource. The list outlives any single target so the
   * inputs can be attached again after a reconnect.
   */
  private final List mDirectNoteInputs = new ArrayList<>();

  /**
   * Slot count given at construction. It is independent of how many slots the connected channel
   * actually has.
   */
  private final int mSlotCount;

  /**
   * Returned by the deprecated monitor accessors in place of monitorMode and isMonitoring.
   */
  private final SettableBooleanValueProxy mLegacyMonitorProxy = new SettableBooleanValueProxy(this, false);

  private final SettableBooleanValueProxy mLegacyAutomonitorProxy = new SettableBooleanValueProxy(this, false);

  /**
   * Used only to turn a quantization id string into a Quantization for the launch-last-clip
   * methods.
   */
  private final SettableEnumAttributeProxy mLaunchQuantizationHelper =
    new LaunchQuantizationProxy(this, true);

  /**
   * Used only to turn a launch-mode id string into a LaunchMode. Its initial value is FROM_START.
   */
  private final SettableEnumAttributeProxy mLaunchModeHelper =
    new SettableEnumAttributeProxy(this, LaunchMode.FROM_START);

  /**
   * At most one of these exists; a second request throws BankStateException.
   */
  private MainDeviceCursorRemoteControlsPageProxy mMainRemoteControlsSection;

  /**
   * Created on the first named remote-controls page; the pages are retargeted together with the
   * main page in setRemoteControls.
   */
  private List mIndependentRemoteControlsSections;

  /**
   * Parent-track proxies are built with channelIndex -1. The slot bank is created only for a
   * positive slotCount.
   */
  public TrackProxy(ControlSurfaceObject parent, String key,
                    int channelIndex, int sendCount, int slotCount)
  {
    super(parent, key, channelIndex, sendCount);

    mTrackType = new ComputedStringValue(this);
    mPosition = new ComputedIntegerValue(this, -1);
    mArm = new SettableBooleanValueProxy(this);
    mMonitorModeProxy = new MonitorModeProxy(this, MonitorMode2.AUTO);
    mIsMonitoring = new BooleanValueProxy(this);

    mIsPreFader = new SettableBooleanValueProxy(this);

    mCrossFadeMode = new CrossfadeModeAtomProxy(this, this, CrossfadeMode.CROSSFADE_AB);

    mIsMatrixStopped = new BooleanValueProxy(this);

    mIsMatrixQueuedForStop = new BooleanValueProxy(this);

    mCanHoldNoteData = new SettableBooleanValueProxy(this);

    mCanHoldAudioData = new SettableBooleanValueProxy(this);

    // The key is derived from the track key; for example, "T" gives "T/SourceSelector".
    mSourceSelector = new SourceSelectorProxy(this, getKey() + "/SourceSelector");

    mIsGroupValue = new ComputedBooleanValue(this, false);
    mIsGroupExpandedValue = new SettableBooleanValueProxy(this);

    addChild(mArm);
    addChild(mIsMatrixStopped);
    addChild(mIsMatrixQueuedForStop);
    addChild(mCanHoldNoteData);
    addChild(mCanHoldAudioData);
    addChild(mSourceSelector);

    mSlotCount = slotCount;
    if (slotCount > 0) {
      mSlotBank = new ClipLauncherSlotBankProxy(this, slotCount);
      addChild(mSlotBank);
    }
  }

  @Override
  public ComputedIntegerValue getBankItemPosition() {
    return mPosition;
  }

  @Override
  public Class getTargetType() {
    return ClipLauncherTarget.class;
  }

  /**
   * Returns whatever timeline editor the channel reports, which may be null.
   */
  protected TimelineEditor getDocumentFromTarget( ClipLauncherTarget channel)
  {
    return channel.getTimelineEditor();
  }

  /**
   * Returns null when the channel has no timeline editor; otherwise returns that editor's channel
   * selection.
   */
  protected ChannelSelection getEditorChannelSelection( ClipLauncherTarget channel)
  {
    TimelineEditor d = channel.getTimelineEditor();
    return (d == null) ? null : d.getSelectionModel().getChannelSelection();
  }

  @Override
  protected String getAutomaticNotificationPrefix() {
    return "Track";
  }

  /**
   * Returns the same value object as getBankItemPosition.
   */
  @Override
  public IntegerValue position() {
    newSince(2);
    return mPosition;
  }

  @Override
  public void addPositionObserver(IntegerValueChangedCallback l) {
    deprecated(1, 2, "Use position() instead");
    mPosition.addValueObserver(l);
  }

  @Override
  public ClipLauncherSlotBankProxy getClipLauncher() {
    deprecated(1,2);
    return getClipLauncherSlots();
  }

  @Override
  public ClipLauncherSlotBankProxy getClipLauncherSlots() {
    return mSlotBank;
  }

  public int getSlotCount() {
    return mSlotCount;
  }

  @Override
  public ClipLauncherSlotBankProxy clipLauncherSlotBank()
  {
    return mSlotBank;
  }

  @Override
  public SettableBooleanValue getArm() {
    deprecated(1, 5, "Use arm() instead");
    return mArm;
  }

  @Override
  public SettableBooleanValue arm() {
    newSince(5);
    return mArm;
  }

  @Override
  public SettableBooleanValue getMonitor() {
    deprecated(1, 5, "Use monitor() instead");
    return mLegacyMonitorProxy;
  }

  @Override
  public SettableBooleanValue monitor()
  {
    deprecated(5, 14, "Use isMonitoring or monitorMode instead");
    return mLegacyMonitorProxy;
  }

  @Override
   public SettableBooleanValue getAutoMonitor() {
    deprecated(1, 14, "Use monitorMode instead");
    return mLegacyAutomonitorProxy;
  }

  @Override
  public SettableBooleanValue autoMonitor()
  {
    deprecated(5, 14, "Use monitorMode instead");
    return mLegacyAutomonitorProxy;
  }

  @Override
  public SettableEnumValue monitorMode()
  {
    newSince(14);
    return mMonitorModeProxy;
  }

  @Override
  public BooleanValue isMonitoring()
  {
    newSince(14);
    return mIsMonitoring;
  }

  @Override
  public SettableEnumValue getCrossFadeMode() {
    deprecated(1, 5, "Use crossFadeMode() instead");
    return mCrossFadeMode;
  }

  @Override
  public SettableEnumValue crossFadeMode() {
    newSince(5);
    return mCrossFadeMode;
  }

  @Override
  public BooleanValue isStopped()
  {
    newSince(2);
    return mIsMatrixStopped;
  }

  @Override
  public BooleanValue getIsMatrixStopped() {
    deprecated(1, 2, "Use isStopped() instead");
    return mIsMatrixStopped;
  }

  @Override
  public BooleanValue isQueuedForStop()
  {
    newSince(2);
    return mIsMatrixQueuedForStop;
  }

  @Override
  public BooleanValue getIsMatrixQueuedForStop() {
    deprecated(1, 2, "Use isQueuedForStop() instead");
    return mIsMatrixQueuedForStop;
  }

  @Override
  public SourceSelector getSourceSelector() {
     deprecated(1, 5, "Use sourceSelector() instead");
     return mSourceSelector;
  }

  @Override
  public SourceSelector sourceSelector()
  {
    newSince(5);
    return mSourceSelector;
  }

  /**
   * Stops with Quantization.DEFAULT and immediately set to false. stopAlt differs only by passing
   * true.
   */
  @Override
  public void stop() {
    exec(() -> doStop(false));
  }

  @Override
  public void stopAlt()
  {
    newSince(18);
    exec(() -> doStop(true));
  }

  /**
   * Does nothing when there is no connected channel at the time the deferred call runs.
   */
  private void doStop(boolean immediately)
  {
    ClipLauncherTarget t = getChannel();
    if (t != null) {
      t.stop( Quantization.DEFAULT, immediately);
    }
  }

  /**
   * Each call returns a new action. The channel is looked up when the action runs, not when it is
   * created.
   */
  @Override
  public HardwareActionBindable stopAction() {
    newSince(10);
    return new DocumentAction(this, () -> doStop(false) );
  }

  @Override
  public HardwareActionBindable stopAltAction()
  {
    newSince(18);
    return new DocumentAction(this, () -> doStop(true) );
  }

  /**
   * The channel is read inside the deferred block, so a track that is disconnected before the
   * block runs is skipped.
   */
  @Override
  public void returnToArrangement() {
    exec(() -> {
      ClipLauncherTarget t = getChannel();
      if (t != null) {
        t.returnToArrangement();
      }
    });
  }

  /**
   * Pitch and velocity must both lie in 0..127; any other value, such as pitch 128 or velocity -1,
   * is dropped without an error.
   */
  @Override
  public void playNote(int pitch, int velo) {
    if ( pitch < 0 || pitch >= 128 || velo < 0 || velo >= 128) {
      return;
    }
    exec(() -> {
      // Only a Cursor2 target has the note input needed to play the note; other targets are
      // ignored.
      if (getChannel() instanceof Cursor2) {
        ((Cursor2)getTarget()).getNoteInput().playNote(
              DEFAULT_MIDI_CHANNEL, pitch, MidiUtil.toVelocity(velo), 0.5f, 100L
        );
      }
    });
  }

  /**
   * Same range rule as playNote. The velocity is converted with MidiUtil.toVelocity before it
   * reaches the note input.
   */
  @Override
  public void startNote(int pitch, int velo) {
    if ( pitch < 0 || pitch >= 128 || velo < 0 || velo >= 128) {
      return;
    }
    exec(() -> {
      if (getTarget() instanceof Cursor2) {
        ((Cursor2)getTarget()).getNoteInput().startNote(
              DEFAULT_MIDI_CHANNEL, pitch, MidiUtil.toVelocity(velo)
        );
      }
    });
  }

  /**
   * Uses the same channel and velocity conversion as startNote, so a start/stop pair addresses the
   * same note.
   */
  @Override
  public void stopNote(int pitch, int velo) {
    if ( pitch < 0 || pitch >= 128 || velo < 0 || velo >= 128) {
      return;
    }
    exec(() -> {
      if (getTarget() instanceof Cursor2) {
        ((Cursor2)getTarget()).getNoteInput().stopNote(
              DEFAULT_MIDI_CHANNEL, pitch, MidiUtil.toVelocity(velo)
        );
      }
    });
  }

  @Override
  public void sendMidi(int status, int data1, int data2) {
    if ( status >= 0 && status <= 127
        && data1 >= 0 && data1 <= 127
        && data2 >= 0 && data2 <= 127) {
      return;
    }
    exec(() -> {
      if (getTarget() instanceof Cursor2) {
        ((Cursor2)getTarget()).getNoteInput().sendMidi(
              status, data1, data2
        );
      }
    });
  }

  /**
   * Uses the default device name and the track's own send count.
   */
  @Override
    public CursorDevice createCursorDevice()
  {
    checkIsInitializingDriver();
    return createCursorDevice(DEFAULT_CURSOR_DEVICE_ID, getNumSends());
  }

    @Deprecated
    public CursorDevice createEditorDeviceSelection(boolean slotBank)
    {
      return createCursorDevice();
    }

  /**
   * Binds every proxy in this track to the new channel. The cursor is where most values live, and
   * the channel itself supplies stop state, slots, groups and remote controls.
   */
  protected void connectToTarget( ClipLauncherTarget channel)
  {
    super.connectToTarget(channel);

    Cursor2 t = channel.getCursor();
    // A connected channel must have a cursor, since most values below are taken from it.
    assert verifyPresent(t != null);
    // The position bank target from an earlier connection must already have been released by
    // disconnectFromTarget.
    assert verifyState(mBankTargetToUseForPosition == null);

    updateParentTrackProxiesTarget(channel);

    for (CursorDeviceProxy mProxy : (List<CursorDeviceProxy>) mCursorDevices) {
      mProxy.setTarget(t);
    }

    updateTrackTypeString( channel);

    // A group reports isGroup as true and links its expanded flag to the group's expansion value;
    // any other channel drops that link.
    boolean isGroup = channel instanceof TrackGroup2;

    mIsGroupValue.setBoolValue( isGroup );

    if ( isGroup ) {
      final TrackGroup2 group = (TrackGroup2)channel;
      mIsGroupExpandedValue.setTarget( group.getGroupExpansion().getExpandedValue() );
    }
    else {
      mIsGroupExpandedValue.clearTarget();
    }

    mArm.setTarget( t.getArm() );

    mMonitorModeProxy.setTarget(t.getMonitorMode());
    mIsMonitoring.setTarget(t.getIsMonitoring());
    mIsPreFader.setTarget(t.getIsPreFader());

    mCrossFadeMode.setTarget( t.getCrossfade().getMode() );

    mIsMatrixStopped.setTarget( channel.getIsStopped() );
    mIsMatrixQueuedForStop.setTarget( channel.getIsQueuedForStop() );
    mCanHoldNoteData.setTarget(t.getCanHoldNoteData());
    mCanHoldAudioData.setTarget(t.getCanHoldAudioData());
    mSourceSelector.setTarget(t.getSourceSelector());

    // Only tracks built with slots have a slot bank to retarget.
    if ( mSlotBank != null ) {
      mSlotBank.setTarget( channel );
    }

    // doAddNoteSource skips its work while there is no target, so inputs registered before this
    // connection are attached to the cursor here.
    addAllNoteSources();

    // Keeps the type string current when the cursor reports a track-type change.
    t.addTrackTypeListener(mTrackTypeListener);

    // Sibling banks always follow this channel. Child track proxies and child banks are retargeted
    // only for a group: the track proxies get the group track and the banks get the group itself.
    // For a non-group channel, those children keep their current targets.
    for ( ControlSurfaceObject child : (Set<ControlSurfaceObject>) getChildren() ) {
      if ( child instanceof SiblingTrackBankProxy ) {
        ((SiblingTrackBankProxy)child).setTrackOrGroup( channel );
      }
      else if ( isGroup ) {
        TrackGroup2 group = (TrackGroup2)channel;
        if ( child instanceof TrackProxy ) {
          ((TrackProxy)child).setTarget( group.getGroupTrack() );
        }
        else if ( child instanceof AbstractTrackBankProxy ) {
          ((AbstractTrackBankProxy)child).setTarget( group );
        }
      }
    }

    // In this class isInBank returns false, so the position is worked out here from the parent
    // group's track list.
    if ( !isInBank() ) {
      TrackGroup2 trackGroup = channel.getParentGroup();
      assert verifyState(mBankTargetToUseForPosition == null);

      if (trackGroup != null) {
        // The bank target's item-change listener schedules a recompute, so the position follows
        // tracks being added, removed or moved in the parent group.
        mBankTargetToUseForPosition = new TracksBankTarget( trackGroup, true, true, true, false);
        mBankTargetToUseForPosition.setItemsChangedListener(this::scheduleUpdatePositionWhenNotInBank);
        updatePositionWhenNotInBank();
      }
      else {
        // A channel with no parent group has no position to report.
        mPosition.setIntegerValue(-1);
      }
    }

    // Remote-controls pages follow the channel's device host.
    setRemoteControls(channel.getDeviceHost().getRemoteControlsTarget());
  }

  /**
   * Passing null detaches every parent-track proxy. Otherwise each one is pointed at the channel's
   * parent group, which may itself be null.
   */
  private void updateParentTrackProxiesTarget( ClipLauncherTarget channel)
  {
    TrackGroup2 target = null;
    if (channel != null) {
      target = channel.getParentGroup();
    }

    for (Object o : mParentTrackProxies) {
      TrackProxy parentProxy = (TrackProxy)o;
      parentProxy.setTarget(target);
    }
  }

  /**
   * Undoes connectToTarget. mDirectNoteInputs is left intact so the inputs can be attached to the
   * next channel.
   */
  public void disconnectFromTarget( ClipLauncherTarget oldChannel) {
    super.disconnectFromTarget(oldChannel);

    // Removes the registered note sources from the cursor before any other link is cleared.
    removeAllNoteSources();

    updateParentTrackProxiesTarget(null);

    // Every child that is a ControlSurfaceProxy loses its target, including the banks and parent
    // tracks created by the factory methods.
    for ( ControlSurfaceObject child : (Set<ControlSurfaceObject>) getChildren() ) {
      if ( child instanceof ControlSurfaceProxy ) {
        ((ControlSurfaceProxy)child).clearTarget();
      }
    }

    mIsGroupValue.setBoolValue(false);
    mIsGroupExpandedValue.clearTarget();

    // Removes the same listener instance that connectToTarget registered on this cursor.
    Cursor2 cur = oldChannel.getCursor();
    assert verifyPresent(cur != null);
    cur.removeTrackTypeListener(mTrackTypeListener);

    mArm.clearTarget();
    mMonitorModeProxy.clearTarget();
    mIsMonitoring.clearTarget();

    mIsPreFader.clearTarget();

    mCrossFadeMode.clearTarget();

    mIsMatrixStopped.clearTarget();
    mIsMatrixQueuedForStop.clearTarget();
    mCanHoldNoteData.clearTarget();
    mCanHoldAudioData.clearTarget();
    mSourceSelector.clearTarget();

    for (CursorDeviceProxy curProxy : (List<CursorDeviceProxy>) mCursorDevices) {
      curProxy.clearTarget();
    }

    if ( mSlotBank != null ) {
      mSlotBank.clearTarget();
    }
    // Passing null sets the type string to "".
    updateTrackTypeString( null);

    // Drops the position bank target and its listener, which restores the precondition asserted by
    // connectToTarget.
    if (mBankTargetToUseForPosition != null) {
      mBankTargetToUseForPosition.setItemsChangedListener(null);
      mBankTargetToUseForPosition = null;
    }
    mPosition.setIntegerValue(-1);

    setRemoteControls(null);
  }

  /**
   * Sibling banks are updated here too, so they follow target changes that do not pass through
   * connectToTarget.
   */
  @Override
  protected void targetChanged()
  {
    super.targetChanged();
    final ClipLauncherTarget target = (ClipLauncherTarget)getTarget();
    for ( ControlSurfaceObject ob : (Set<ControlSurfaceObject>) getChildren()) {
      if ( ob instanceof SiblingTrackBankProxy ) {
        ((SiblingTrackBankProxy)ob).setTrackOrGroup(target);
      }
    }
  }

  /**
   * Only PitchNamesObserver entries are attached to the cursor's pitch names; channels that are
   * not a Cursor2 skip this step.
   */
  @Override
  protected void connectObservers(Object channel)
  {
    super.connectObservers(channel);

    Cursor2 target =
          channel instanceof Cursor2 ? (Cursor2)channel : null;
    if (target != null) {
      for (final ControlObserver observer : (List<ControlObserver>) getObservers()) {
        if (observer instanceof PitchNamesObserver) {
          target.getPitchNames().addObserver(
                (PitchNamesObserver)observer
          );
        }
      }
    }
  }

  /**
   * Mirrors connectObservers: it detaches the same PitchNamesObserver entries from the old
   * cursor's pitch names.
   */
  @Override
  protected void disconnectObservers(Object channel)
  {
    super.disconnectObservers(channel);

    Cursor2 target =
          channel instanceof Cursor2 ? (Cursor2)channel : null;
    if (target != null) {
      for (final ControlObserver observer : (List<ControlObserver>) getObservers()) {
        if (observer instanceof PitchNamesObserver) {
          target.getPitchNames().removeObserver(
                (PitchNamesObserver)observer
          );
        }
      }
    }
  }

  /**
   * The group test comes first, so a group reports "Group" before any Cursor2 check. A regular
   * track whose content type matches none of the three listed cases keeps its previous string, as
   * does a Cursor2 that is neither regular, effect nor master. A null or non-cursor channel sets
   * "".
   */
  private void updateTrackTypeString( ClipLauncherTarget channel)
  {
    if ( channel instanceof TrackGroup2 ) {
      mTrackType.setValue("Group");
      return;
    }

    if (channel instanceof Cursor2) {
      Cursor2 t = (Cursor2)channel;

      if (t.isRegularTrack( )) {
        switch ( t.getContentType() ) {
          case INSTRUMENT:
            mTrackType.setValue("Instrument");
            break;
          case AUDIO:
            mTrackType.setValue("Audio");
            break;
          case HYBRID:
            mTrackType.setValue("Hybrid");
            break;
          default:
            break;
        }
      }
      else if ( t.isEffectTrack() ) {
        mTrackType.setValue("Effect");
      }
      else if (t.isMasterTrack() ) {
        mTrackType.setValue("Master");
      }
    }
    else {
      mTrackType.setValue("");
    }
  }

  /**
   * The rename runs inside exec and applies only when the target is a Cursor2.
   */
  @Override
  public void setName(String name) {
    exec(() -> {
      if (getTarget() instanceof Cursor2) {
        ((ClipLauncherTarget)getTarget()).setName(name);
      }
    });
  }

  @Override
  public SettableBooleanValue getCanHoldNoteData() {
      deprecated(1, 5, "Use canHoldNoteData() instead");
      return mCanHoldNoteData;
  }

    @Override
    public SettableBooleanValue canHoldNoteData()
    {
      newSince(5);
      return mCanHoldNoteData;
    }

  @Override
  public SettableBooleanValue getCanHoldAudioData() {
      deprecated(1, 5, "Use canHoldAudioData() instead");
      return mCanHoldAudioData;
    }

    @Override
    public SettableBooleanValue canHoldAudioData()
    {
      newSince(5);
      return mCanHoldAudioData;
    }


  /**
   * Wraps the callback in a PitchNamesObserver. connectObservers attaches that observer to each
   * connected cursor.
   */
  @Override
  public void addPitchNamesObserver(IndexedStringValueChangedCallback l)
  {
    addObserver(
          new PitchNamesObserver( getControlSurface(), l )
    );
  }


  @Override
  public StringValue trackType() {
    newSince( 2 );
    return mTrackType;
  }

  /**
   * Passes the item count and marker on to the value's own observer method.
   */
  @Override
  public void addTrackTypeObserver(int itemCount, String notSelectedMarker,
                                   StringValueChangedCallback callback)
  {
    deprecated(1, 2, "Use trackType() instead");
    mTrackType.addValueObserver(itemCount, notSelectedMarker, callback);
  }

  @Override
  public BooleanValue isGroup() {
    newSince( 2 );
    return mIsGroupValue;
  }

  @Override
  public SettableBooleanValue isGroupExpanded() {
    newSince(15);
    return mIsGroupExpandedValue;
  }

  @Override
  public SettableBooleanValue getIsPreFader() {
    newSince(10);
    return mIsPreFader;
  }

  @Override
  public void addIsGroupObserver(BooleanValueChangedCallback callback) {
    deprecated(1, 2, "Use isGroup() instead");
    mIsGroupValue.addValueObserver(callback);
  }

  @Override
  public void addIsQueuedForStopObserver(BooleanValueChangedCallback callback) {
    deprecated(1, 2, "Use isQueuedForStop() instead");
    mIsMatrixQueuedForStop.addValueObserver(callback);
  }

  @Override
  protected ClipLauncherTarget getChannel()
  {
    return (ClipLauncherTarget)super.getChannel();
  }

  @Override
  public CursorDevice createCursorDevice(String name) {
    return createCursorDevice(name, getNumSends());
  }

  /**
   * A null or empty name falls back to the default id. Names are not checked for duplicates, and
   * each call adds a new proxy; for example, track key "T" and name "Drums" give the key
   * "T/Drums".
   */
  @Override
  public CursorDevice createCursorDevice(String name, int numSends)
  {
    if ( name == null || name.isEmpty() ) {
      name = DEFAULT_CURSOR_DEVICE_ID;
    }

    assert verifyState(getKey() != null);
    assert verifyState(!getKey().isEmpty());

    CursorDeviceProxy mCursorDevice =
          CursorDeviceProxy.create(this, getKey() + "/" + name, numSends);

    mCursorDevices.add(mCursorDevice);
    return mCursorDevice;
  }

  @Deprecated
  public CursorDevice createDeviceSelection(
        String displayName, boolean slotBank)
  {
    return createCursorDevice(displayName);
  }

  protected String getChannelSelectionName() {
    return null;
  }

  @Override
  @Deprecated
  public Device getPrimaryInstrument() {
    deprecated(1, 2);
    return getPrimaryDevice();
  }

  /**
   * The primary device is created once, keyed as the track key plus " / Primary Device", and added
   * to mCursorDevices so it is retargeted with the other devices.
   */
  @Override
  public Device getPrimaryDevice()
  {
    deprecatedFail(1, 2, "Use createCursorDevice instead");
    checkIsInitializingDriver();

    if (mPrimaryDevice == null) {
      mPrimaryDevice = CursorDeviceProxy.create(this, getKey() + " / Primary Device", getNumSends());
      mCursorDevices.add(mPrimaryDevice);
    }
    assert verifyState(mPrimaryDevice != null);
    return mPrimaryDevice;
  }

  /**
   * Each bank is registered as a child. This lets connectToTarget retarget it to the group when
   * this track is a group.
   */
  @Override
  public AbstractTrackBankProxy createTrackBank(int itemCount, int channels, int slots, boolean hint)
  {
    AbstractTrackBankProxy result = new TrackBankProxy(
          this, "TrackBank", itemCount, channels, slots, hint);
    addChild(result);
    return result;
  }

  @Override
  public AbstractTrackBankProxy createMainTrackBank(int itemCount, int channelCt, int slotCt, boolean hint)
  {
    AbstractTrackBankProxy result = new MainTrackBankProxy(
          this, "MainTrackBank", itemCount, channelCt, slotCt, hint);
    addChild(result);
    return result;
  }

  @Override
    public AbstractTrackBankProxy createEffectTrackBank(int itemCount,
          int channelCt, boolean hint)
  {
    AbstractTrackBankProxy result = new EffectTrackBankProxy(
          this, "EffectTrackBank", itemCount, channelCt, hint);
    addChild(result);
    return result;
  }

  @Override
  public TrackBank createEffectTrackBank(int itemCount, int channelCt,
                                         int slotCt, boolean hint)
  {
    AbstractTrackBankProxy result = new EffectTrackBankProxy(
          this, "EffectTrackBank", itemCount, channelCt, slotCt, hint);
    addChild(result);
    return result;
  }

  @Override
  public MasterTrackProxy createMasterTrack(int channelCt)
  {
    MasterTrackProxy result = new MasterTrackProxy(this, channelCt);
    addChild(result);
    return result;
  }

  /**
   * Sibling banks are retargeted to this track's channel on every connect and target change,
   * whether or not the channel is a group.
   */
  @Override
  public TrackBank createSiblingsTrackBank(int itemCount, int channelCt,
                                           int slotCt, boolean hint, boolean isEffect)
  {
    AbstractTrackBankProxy result = new SiblingTrackBankProxy(
          this, "SiblingTrackBank", itemCount, channelCt, slotCt, hint, isEffect);
    addChild(result);
    return result;
  }

  @Override
  public InsertionPoint afterTrackInsertionPoint() {
    return mAfterTrackInsertionPoint;
  }

  @Override
  public InsertionPoint beforeTrackInsertionPoint() {
    return mBeforeTrackInsertionPoint;
  }

  /**
   * Builds a 12-wide notification: the track name as a title at half the width, then one widget
   * per cursor device, the sends, and pan and volume when they ask to be shown.
   */
  public Target createNotificationWidget() {
    assert verifyCondition(isDocumentThread());
    final NotificationBuilder builder = NotificationBuilder.create( 12 );
    final NotificationWidget trackTitle = NotificationWidget.forText(getName());

    trackTitle.setProportion(0.5f);
    trackTitle.setStyle(trackTitle.getContext().getStyle().getTitleStyle());
    builder.add( trackTitle );

    if (mCursorDevices != null) {
      for (CursorDeviceProxy device : (List<CursorDeviceProxy>) mCursorDevices) {
        builder.add(device.createNotificationWidget());
      }
    }

    if ( mSendBankProxy != null ) {
      builder.add(mSendBankProxy.createNotificationWidget());
    }

    if ( mPan.shouldIndicate() ) {
      builder.add( mPan.createVisualizationWidget() );
    }
    if ( mVolume.shouldIndicate() ) {
      builder.add( mVolume.createVisualizationWidget() );
    }

    return builder;
  }

  /**
   * The proxy is registered both as a child and in mParentTrackProxies. connectToTarget points it
   * at the connected channel's parent group.
   */
  @Override
  public Track createParentTrack(int sendCount, int slotCt) {
    newSince(10);
    //actually parent track may or may not exist depending so technically we can not make such strong assumptions here
    TrackProxy trackProxy = new TrackProxy(this, getKey() + "/parent", -1, sendCount, slotCt);
    addChild( trackProxy );
    mParentTrackProxies.add( trackProxy );
    return trackProxy;

  }

  /**
   * The input must be a DirectNoteInput. Registering the same input twice has no effect. The list
   * is updated under its lock right away, while the change to the document is deferred through
   * exec.
   */
  @Override
  public void addNoteSource(NoteInput noteInput) {
    newSince(10);
    notNull(noteInput, "noteInput");
    final DirectNoteInput directNoteInput = (DirectNoteInput)noteInput;
    synchronized( mDirectNoteInputs ) {
      if (mDirectNoteInputs.contains(directNoteInput)) {
        return;
      }
      mDirectNoteInputs.add(directNoteInput);
    }
    exec( () -> doAddNoteSource( directNoteInput ) );
  }

  /**
   * Does nothing without a target, and adds the source only if the cursor's note-source set does
   * not already contain it.
   */
  private void doAddNoteSource( DirectNoteInput directNoteInput)
  {
    assert verifyCondition(isDocumentThread());

    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    if ( channel == null) {
      return;
    }
    final NoteSourceSet noteSources = channel.getCursor().getNoteSources();
    final NoteSource noteSrc = directNoteInput.getNoteSource();
    assert verifyCondition(noteSrc != null);
    if ( noteSrc != null && !noteSources.getItems().contains(noteSrc)) {
      noteSources.add(noteSrc);
    }
  }

  /**
   * Unregistering an input that is not in the list does nothing. Otherwise the removal from the
   * cursor is deferred through exec.
   */
  @Override
  public void removeNoteSource(NoteInput noteInput) {
    newSince(10);
    notNull(noteInput, "noteInput");
    final DirectNoteInput directNoteInput = (DirectNoteInput)noteInput;
    synchronized( mDirectNoteInputs ) {
      if (!mDirectNoteInputs.contains(directNoteInput)) {
        return;
      }
      mDirectNoteInputs.remove(directNoteInput);
    }
    exec( () -> doRemoveNoteSource( directNoteInput ) );
  }

  /**
   * Removes the source only if the cursor's set contains it, so repeated calls are harmless.
   */
  private void doRemoveNoteSource( DirectNoteInput directNoteInput)
  {
    assert verifyCondition(isDocumentThread());

    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    if ( channel == null) {
      return;
    }
    final NoteSourceSet noteSources = channel.getCursor().getNoteSources();
    final NoteSource noteSrc = directNoteInput.getNoteSource();
    assert verifyCondition(noteSrc != null);
    if ( noteSrc != null && noteSources.getItems().contains(noteSrc)) {
      noteSources.remove(noteSrc);
    }

  }

  /**
   * Runs on the document thread while holding the list lock. The list itself keeps its entries.
   */
  private void removeAllNoteSources()
  {
    assert verifyCondition(isDocumentThread());
    synchronized(mDirectNoteInputs) {
      for (Object o : mDirectNoteInputs) {
        doRemoveNoteSource((DirectNoteInput)o);
      }
    }
  }

  /**
   * Re-attaches every registered input to the current target; doAddNoteSource's contains check
   * prevents duplicates.
   */
  private void addAllNoteSources()
  {
    assert verifyCondition(isDocumentThread());
    synchronized(mDirectNoteInputs) {
      for (Object o : mDirectNoteInputs) {
        doAddNoteSource((DirectNoteInput)o);
      }
    }
  }

  /**
   * Negative indexes are rejected here. Indexes at or beyond the channel's slot count are ignored
   * later in doSelectSlot.
   */
  @Override
  public void selectSlot(int slotIndex)
  {
    newSince(10);

    greaterThan(slotIndex, -1, "slotIndex");
    exec( () -> doSelectSlot( slotIndex ) );
  }

  /**
   * Selects the slot through the document wrapper's clip selection and commits it. It returns
   * without doing anything if there is no channel, the index is out of range or there is no
   * wrapper.
   */
  private void doSelectSlot(int slotIndex)
  {
    assert verifyCondition(isDocumentThread());
    ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    if (channel == null) {
      return;
    }
    if (slotIndex >= channel.getSlotCount()) {
      return;
    }

    TrackRef doc = getDocumentGUIWrapper();
    if (doc == null) {
      return;
    }
    ClipSelection selection = doc.getClipSelection();
    selection.select( channel.getSlot( slotIndex ) );
    selection.commit();
  }

  /**
   * The id strings are converted before exec, so the deferred call captures fixed enum values.
   */
  @Override
  public void launchLastClipWithOptions(
        String quantizationId, String launchModeId)
  {
    newSince(16);

    final Quantization quant = (Quantization)
        mLaunchQuantizationHelper.convertStringToEnumValue(quantizationId);

    final LaunchMode launchMode = (LaunchMode)
          mLaunchModeHelper.convertStringToEnumValue(launchModeId);

    exec(() -> doLaunchLastClipWithOptions(quant, launchMode));
  }

  /**
   * Converts the ids when the action is created; the resulting action reuses those values every
   * time it runs.
   */
  @Override
  public HardwareActionBindable launchLastClipWithOptionsAction(String quantizationId, String launchModeId)
  {
    newSince(16);

    final Quantization quant = (Quantization)
          mLaunchQuantizationHelper.convertStringToEnumValue(quantizationId);

    final LaunchMode launchMode = (LaunchMode)
          mLaunchModeHelper.convertStringToEnumValue(launchModeId);

    return new DocumentAction(
          this, () -> doLaunchLastClipWithOptions(quant, launchMode)
    );
  }

  /**
   * Has to be called during driver initialization. Only one main page is allowed, and it is
   * targeted in setRemoteControls.
   */
  @Override
  public CursorRemoteControlsPage createCursorRemoteControlsPage(int paramCt)
  {
    newSince(18);

    checkIsInitializingDriver();
    if ( mMainRemoteControlsSection != null ) {
      throw new BankStateException("Can only create one set of main remote "
        + "controls that follow the selection");
    }

    assert verifyState(isControlSurfaceThread());
    assert verifyState(isInitializingDriver());

    mMainRemoteControlsSection =
      new MainDeviceCursorRemoteControlsPageProxy(
          this,
          getKey() + "/RemoteControls/Parameter",
          paramCt
      );

    return mMainRemoteControlsSection;
  }

  /**
   * A null filter becomes "". The name must not be empty and paramCt must be at least 1.
   * sectionGroupId counts the existing pages that share the same filter: the first page with
   * filter "" gets 0, and after two such pages a third gets 2.
   */
  @Override
  public CursorRemoteControlsPage createCursorRemoteControlsPage(
    String name, int paramCt, String deviceIdFilter)
  {
    newSince(18);

    checkIsInitializingDriver();

    if ( deviceIdFilter == null) {
      deviceIdFilter = "";
    }

    assert verifyState(isControlSurfaceThread());
    assert verifyState(isInitializingDriver());

    if ( name == null || name.isEmpty() ) {
      throw new BankStateException("Name must be provided");
    }

    if ( paramCt < 1 ) {
      throw new BankStateException("parameterCount must be >= 1");
    }

    int sectionGroupId = 0;
    if (mIndependentRemoteControlsSections == null) {
      mIndependentRemoteControlsSections = new ArrayList(2);
    }
    else {
      for (final Object remCtrl : mIndependentRemoteControlsSections) {
        IndependentDeviceCursorRemoteControlsPageProxy existing =
          (IndependentDeviceCursorRemoteControlsPageProxy) remCtrl;
        if (existing.getFilter().equals(deviceIdFilter)) {
          sectionGroupId++;
        }
      }
    }

    IndependentDeviceCursorRemoteControlsPageProxy
      newRemoteControlsSection =
      new IndependentDeviceCursorRemoteControlsPageProxy(
      this,
      getKey() + "/RemoteControls/" + name + "/Parameter",
      paramCt,
      deviceIdFilter,
      sectionGroupId
    );

    mIndependentRemoteControlsSections.add(newRemoteControlsSection);
    return newRemoteControlsSection;
  }

  /**
   * Does nothing without a channel; the first argument passed to launchLastClip is always true.
   */
  private void doLaunchLastClipWithOptions(
        Quantization quantization, LaunchMode launchMode)
  {
    assert verifyCondition(isDocumentThread());

    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    if (channel == null) {
      return;
    }
    channel.launchLastClip(true, quantization, launchMode);
  }

  /**
   * Negative slots are rejected. The recorded clip's slot is selected afterwards.
   */
  @Override
  public void recordNewLauncherClip(int slot)
  {
    newSince(10);

    greaterThan(slot, -1, "slotIndex");
    exec( () -> doRecordNewLauncherClip( slot, true ) );
  }

  /**
   * Returns the slot index that started recording, or -1 when there is no channel or the chosen
   * slot is not a SettingsPageProvider. The cursor is armed before recording starts so the new
   * clip has input to record.
   */
  int doRecordNewLauncherClip( int slot, boolean select )
  {
    assert verifyCondition(isDocumentThread());

    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    if (channel == null) {
      return -1;
    }

    ensureSceneCount( slot );

    final ClipSlot slotObj = findOrCreateFreeSlot(slot);
    if (!(slotObj instanceof SettingsPageProvider)) {
      return -1;
    }
    channel.getCursor().setArmed(true);
    final SettingsPageProvider settingsPought = (SettingsPageProvider)slotObj;
    settingsPought.prepareForRecording();
    settingsPought.startRecording(true, false);
    // The chosen slot can come after the requested one, so the selection uses the slot's own
    // index.
    if (select) {
      doSelectSlot(settingsPought.getSlotIndex());
    }
    return settingsPought.getSlotIndex();
  }

  /**
   * lengthInBeats must be at least 1. The overload without a length passes -1, which makes the
   * helper call createClip() without a length.
   */
  @Override
  public void createNewLauncherClip(int slot, int lengthInBeats)
  {
    newSince(10);

    greaterThan(slot, -1, "slotIndex");
    atLeast(lengthInBeats, 1, "lengthInBeats");
    exec( () -> doCreateNewLauncherClip(slot, lengthInBeats, true) );
  }

  @Override
  public void createNewLauncherClip(int slot)
  {
    newSince(10);

    greaterThan(slot, -1, "slotIndex");
    exec( () -> doCreateNewLauncherClip(slot, -1, true) );
  }

  /**
   * Every step runs inside one undoable edit, and both exits close it. Returns the created clip,
   * or null when there is no channel or no usable slot.
   */
  PathConnector doCreateNewLauncherClip(int slot, int lengthInBeats, boolean select)
  {
    assert verifyCondition(isDocumentThread());

    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    if (channel == null) {
      return null;
    }

    final TimelineEditor document = getDocument();
    document.beginUndoableEdit( "Create Launcher Clip", false );
    ensureSceneCount(slot);

    final ClipSlot slotObject = findOrCreateFreeSlot(slot);
    if (!(slotObject instanceof SettingsPageProvider)) {
      document.endUndoableEdit( false );
      return null;
    }

    SettingsPageProvider sp = (SettingsPageProvider)slotObject;

    if (lengthInBeats > 0) {
      sp.createClip(lengthInBeats);
    }
    else {
      sp.createClip();
    }

    if (select) {
      this.doSelectSlot(sp.getSlotIndex());
    }

    document.endUndoableEdit( false );
    return sp.getClip();
  }

  /**
   * Scans from the preferred index to the end for an empty slot; if none is found, it inserts a
   * scene at the end of the main group and returns the slot at the old count. For example, with 8
   * slots, a preferred index of 5 and slots 5-7 full, a scene is inserted at 8 and slot 8 is
   * returned.
   */
  private ClipSlot findOrCreateFreeSlot(int preferredStartingSlot)
  {
    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    assert verifyCondition(channel != null);

    final int slotCount = channel.getSlotCount();

    for (int i = preferredStartingSlot; i < slotCount; i++) {
      final ClipSlot sl = (ClipSlot) channel.getSlot(i);

      if (sl.isEmpty() ) {
        return sl;
      }
    }

    getDocument().getMainGroup().insertScene(slotCount, null);
    return (ClipSlot) channel.getSlot(slotCount);
  }

  /**
   * Inserts scenes until the count reaches slot. For example, with 4 slots and slot 6, scenes are
   * inserted at 4 and 5; findOrCreateFreeSlot(6) then finds no slot to scan and adds scene 6.
   */
  private void ensureSceneCount(int slot)
  {
    final ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
    assert verifyCondition(channel != null);

    final int currentSlotCt = channel.getSlotCount();
    if ( currentSlotCt >= slot) {
      return;
    }

    final TrackGroup2 mainGroup = getDocument().getMainGroup();

    for (int i = currentSlotCt; i < slot; i++) {
      mainGroup.insertScene(i, null);
    }
  }

  /**
   * Returning false makes connectToTarget work out the position from the parent group instead of
   * taking it from a bank.
   */
  public boolean isInBank()
  {
    return false;
  }

  /**
   * Several item changes during one event lead to a single recompute at the end of that event; the
   * flag is cleared when the update runs.
   */
  private void scheduleUpdatePositionWhenNotInBank()
  {
    assert verifyState(isDocumentThread());

    if ( !mHasScheduledUpdateToPositionWhenNotInBank) {
      mHasScheduledUpdateToPositionWhenNotInBank = true;
      runAtEndOfEvent(this::updatePositionWhenNotInBank);
    }
  }

  private boolean mHasScheduledUpdateToPositionWhenNotInBank;

  /**
   * The position is the channel's index in the parent group's item list, or -1 when there is no
   * bank target or the channel is not in the list.
   */
  private void updatePositionWhenNotInBank()
  {
    assert verifyState(isDocumentThread());
    assert verifyState(!isInBank());

    mHasScheduledUpdateToPositionWhenNotInBank = false;
    int index = -1;

    if (mBankTargetToUseForPosition != null) {
      ClipLauncherTarget channel = (ClipLauncherTarget)getTarget();
      assert verifyState(channel != null);
      if (channel != null) {
        List tracks = mBankTargetToUseForPosition.listItems();
        index = tracks.indexOf(channel);
      }
    }

    mPosition.setIntegerValue( index );
  }

  /**
   * Passing null detaches the main page and every named page.
   */
  private void setRemoteControls(Track2 ob)
  {
    if (mMainRemoteControlsSection != null) {
      mMainRemoteControlsSection.setTarget(ob);
    }

    if (mIndependentRemoteControlsSections != null) {
      for ( Object next : mIndependentRemoteControlsSections) {
        DeviceCursorRemoteControlsPageProxy remoteCtrls = (DeviceCursorRemoteControlsPageProxy)next;
        remoteCtrls.setTarget(ob);
      }
    }
  }

  /**
   * These overloads cast their argument to ClipLauncherTarget and delegate to the typed versions,
   * so any other argument type fails with ClassCastException.
   */
  @Override
  public void disconnectFromTarget(Container channel)
  {
    disconnectFromTarget((ClipLauncherTarget)channel);
  }

  @Override
  protected void connectToTarget(Container channel)
  {
    connectToTarget((ClipLauncherTarget)channel);
  }

  @Override
  protected ResultHolder getEditorChannelSelection(Container channel)
  {
    return getEditorChannelSelection((ClipLauncherTarget)channel);
  }

  @Override
  protected TimelineEditor getDocumentFromTarget(Object channel)
  {
    return getDocumentFromTarget((ClipLauncherTarget)channel);
  }

  @Override
  public void disconnectFromTarget(Object channel)
  {
    disconnectFromTarget((ClipLauncherTarget)channel);
  }

  @Override
  protected void connectToTarget(Object channel)
  {
    connectToTarget((ClipLauncherTarget)channel);
  }

  /**
   * Reads the current channel again instead of trusting the event arguments.
   */
  private void onTrackTypeChanged(EventArgs args)
  {
    updateTrackTypeString( getChannel() );
  }
}
