/*
 * Works out what pasting a group of clipboard clips does at each kind of insertion point: each
 * visit method takes the point and the held modifiers and returns an insertion command, or null
 * where the clips cannot go. The clips, a reference clip and a reference time go to the base
 * class, and the reference clip's notes lane is kept as the lane every clip must share. Arranger
 * points turn the point's time into a start measured from the reference clip's cached end,
 * optionally quantized, with the shift clamped by minShift. Points without their own handling go
 * through resolveInsertionPoint first.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;
import com.drarovan.flt.document.core.iface.clipboard.FileSystemInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.FileSystemInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.ReferenceEventSelection;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.SceneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.SceneInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumMixerChannelInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.impulse.ConvolutionAtomInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.impulse.ImpulseInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneContentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneGroupInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.SampleInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.sample.SamplerResourceComponentSampleInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public final class ClipboardInsertionFactory
    extends ReferenceEventSelection
    implements PasteTarget, ClipInsertionVisitor, FileSystemInsertionVisitor, SceneInsertionVisitor, DeviceInsertionVisitor, ImpulseInsertionVisitor, SampleInsertionVisitor, InsertionFactory {

  /**
   * Lowest offset allowed, as a negative bound; it is the earliest start among the clips, so a
   * paste can never move clips before time zero.
   */
  private double minShift;
  /**
   * Notes lane of the reference clip; isActive asserts every clip uses this same lane, and
   * getNotesLane and getTrack return it.
   */
  private final NotesLane trackRef;
  /**
   * Set only through setSourceRef; null until then.
   */
  ClipboardClipHolder sourceRef;
  /**
   * Null until initHelper creates and starts it, which its assertion allows only once.
   */
  private InsertionHelper insertionHelper;

  /**
   * The events must hold at least one clip: over an empty stream min() is an empty OptionalDouble
   * and getAsDouble throws NoSuchElementException.
   */
  public ClipboardInsertionFactory(Collection events,
                                   LengthedClip referenceClip, double time) {
    super(events, referenceClip, time, LengthedClip.class);
    trackRef = referenceClip.getNotesLane();
    // Example: clips starting at 4.0 and 8.0 give minShift 4.0, so later offsets are clamped to
    // -4.0 at most.
    minShift = ((List<LengthedClip>) getEvents()).stream().mapToDouble(LengthedClip::getStart).min().getAsDouble();
  }

  @Override
  public boolean isActive() {
    // True only when every clip has a notes lane; the first clip without one makes the result
    // false, and with assertions on each lane must be the reference lane.
    for (LengthedClip clip : (List<LengthedClip>) getEvents()) {
      NotesLane lane = clip.getNotesLane();
      if (lane == null) {
        return false;
      }
      assert AssertUtil.isTrue(lane == trackRef);
    }
    return true;
  }

  @Override
  public boolean isInsertable() {
    return true;
  }

  @Override
  public InsertionCommand visitTrackHeader(TrackHeaderInsertionPoint point, ModifierState modifiers) {
    // Track headers give no command here; with assertions on, the header must belong to a
    // non-empty track.
    assert AssertUtil.isTrue(!point.isEmptyTrack());
    return null;
  }


  @Override
  public InsertionCommand visitClipLauncherTrack(ClipLauncherTrackInsertionPoint point, ModifierState modifiers) {
    // withModifiers calls the supplier at once, so nothing is deferred. Only main tracks take the
    // paste and other roles give null; COPY is always set, the device bit only when its key is
    // held.
    boolean copyDevices = modifiers.has(ClipboardKeys.copyDevicesKey);
    return withModifiers(modifiers, () -> {
      if (point.getTrackRole() != TrackRole.MAIN_TRACK) {
        return null;
      }
      TrackGroup group = point.getGroup();
      int index = point.getIndex();
      int slotIndex = point.getSlotIndex();
      SlotReference slotRef = point.getSlotRef();
      return new ClipLauncherTrackInsertion(this, this, point,
          InsertModifier.COPY.getBit() | ClipboardKeys.copyDevicesKey.bitIf(copyDevices), group, index, slotIndex,
          copyDevices, slotRef, point);
    });
  }

  @Override
  public InsertionPoint2 resolveInsertionPoint(InsertionPoint2 target) {
    // A track point that targets a clip becomes a clip point on the same track at the same time;
    // one that does not falls to the base class.
    if (target instanceof ArrangerTrackInsertionPoint trackPoint) {
      if (trackPoint.targetsClip()) {
        return new ArrangerClipInsertionPoint(trackPoint.getTrackInfo(), trackPoint.getTime(), null, null,
            false);
      }
    } else if (target instanceof TrackHeaderInsertionPoint headerPoint) {
      // An empty track's header becomes a clip point on that track at the reference time.
      if (headerPoint.isEmptyTrack()) {
        return new ArrangerClipInsertionPoint(headerPoint.getTrackInfo(), getReferenceTime(), null, null,
            false);
      }
      // Other headers become a track point at the reference time whose event sink comes from the
      // arrangement of the target block's editor, or stays null when there is no target block.
      ValueBlock block = headerPoint.getTarget();
      ClipEventSink eventSink = null;
      if (block != null) {
        TimelineEditor editor = block.getEditor();
        assert AssertUtil.isTrue(editor != null);
        if (editor != null) {
          eventSink = editor.getArrangement().getEventSink();
        }
      }
      return new ArrangerTrackInsertionPoint(getReferenceTime(), headerPoint.getGroup(), headerPoint.getTrackRole(),
          headerPoint.getIndex(), null, eventSink);
    }
    return super.resolveInsertionPoint(target);
  }

  @Override
  public InsertionCommand visitArrangerTrack(ArrangerTrackInsertionPoint point, ModifierState modifiers) {
    // With assertions on, clip-targeting track points must already have been turned into clip
    // points by resolveInsertionPoint.
    assert AssertUtil.isTrue(!point.targetsClip());
    // copy only sets the COPY bit; quantizing needs both the key and a quantizer on the point.
    boolean copy = canInsert(point, modifiers);
    boolean copyDevices = modifiers.has(ClipboardKeys.copyDevicesKey);
    Quantizer quantizer = point.getQuantizer();
    boolean quantize = modifiers.has(ClipboardKeys.quantizeTimeKey) && quantizer != null;
    return withModifiers(modifiers, () -> {
      if (point.getTrackRole() != TrackRole.MAIN_TRACK) {
        return null;
      }
      TrackGroup group = point.getGroup();
      int index = point.getIndex();
      double time = point.getTime();
      TimePosition position = point.getPosition();
      // Example: reference time 10, reference clip cached end 12 and point time 20 give start 20 -
      // (10 - 12) = 22.
      double start = time - (getReferenceTime() - ((LengthedClip) getReferenceEvent()).getCachedEnd());
      if (quantize) {
        start = quantizer.quantize(start);
      }
      // Clamped at -minShift: with cached end 12 and minShift 4, start 22 gives offset 10 and end
      // 22, while start 6 gives max(-6, -4) = -4 and end 8. So end equals start unless the clamp
      // applies, and start goes on as computed.
      double offset = Math.max(start - ((LengthedClip) getReferenceEvent()).getCachedEnd(), -minShift);
      double end = ((LengthedClip) getReferenceEvent()).getCachedEnd() + offset;
      return new ArrangerTrackInsertion(this, this, point,
          InsertModifier.COPY.bitIf(copy)
              | ClipboardKeys.quantizeTimeKey.bitIf(quantize) | ClipboardKeys.copyDevicesKey.bitIf(copyDevices),
          group, index, start, copyDevices, position, end);
    });
  }

  @Override
  public InsertionCommand visitClipLauncherClip(ClipLauncherClipInsertionPoint point, ModifierState modifiers) {
    // Devices are copied only when the key is held and no pasted clip lies on the target track or
    // under it; this command is built eagerly, not through a supplier.
    boolean copyDevices = modifiers.has(ClipboardKeys.copyDevicesKey) && !containsSource((AbstractTrack) point.getTrack());
    return withModifiers(modifiers, new ClipLauncherInsertionCommand(this, this, point,
        InsertModifier.COPY.getBit() | ClipboardKeys.copyDevicesKey.bitIf(copyDevices), point, copyDevices));
  }


  @Override
  public InsertionCommand visitArrangerClip(ArrangerClipInsertionPoint point, ModifierState modifiers) {
    boolean copy = canInsert(point, modifiers);
    Quantizer quantizer = point.getGrid();
    boolean quantize = modifiers.has(ClipboardKeys.quantizeTimeKey) && quantizer != null;
    // The target track is the point's clip slot; the cast throws ClassCastException if the slot is
    // not an AbstractTrack.
    AbstractTrack track = (AbstractTrack) point.getClipSlot();
    boolean copyDevices = modifiers.has(ClipboardKeys.copyDevicesKey) && !containsSource(track);
    return withModifiers(modifiers, () -> {
      double time = point.getTime();
      TimePosition position = point.getPosition();
      double start = time - (getReferenceTime() - ((LengthedClip) getReferenceEvent()).getCachedEnd());
      double quantizedStart;
      if (quantize) {
        // Same start arithmetic as visitArrangerTrack, but quantizing uses the grid that forLength
        // returns for the reference clip's cached end, not the point's grid as is.
        quantizedStart = quantizer.forLength(((LengthedClip) getReferenceEvent()).getCachedEnd()).quantize(start);
      } else {
        quantizedStart = start;
      }
      // Clamped as in visitArrangerTrack; only end, not start, reaches the command.
      double offset = Math.max(quantizedStart - ((LengthedClip) getReferenceEvent()).getCachedEnd(), -minShift);
      double end = ((LengthedClip) getReferenceEvent()).getCachedEnd() + offset;
      return new ArrangerClipInsertion(this, this, point,
          InsertModifier.COPY.bitIf(copy)
              | ClipboardKeys.copyDevicesKey.bitIf(copyDevices) | ClipboardKeys.quantizeTimeKey.bitIf(quantize),
          track, end, copyDevices, position);
    });
  }

  /**
   * True when any pasted clip's track is the given one, compared by identity, or reports isChildOf
   * it.
   */
  private boolean containsSource(AbstractTrack track) {
    for (LengthedClip clip : (List<LengthedClip>) getEvents()) {
      AbstractTrack clipTrack = clip.getTrack();
      if (clipTrack == track || clipTrack.isChildOf(track)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public InsertionCommand visitScene(SceneInsertionPoint scene, ModifierState modifiers) {
    return null;
  }


  @Override
  public InsertionCommand visitFileSystem(FileSystemInsertionPoint filesystem, ModifierState modifiers) {
    // Only a single clip can go to the file system; the command gets no modifier bits and its
    // modifiers are left unset.
    if (eventCount() != 1) {
      return null;
    }
    return new FileSystemInsertion(this, this, filesystem, 0, filesystem);
  }


  @Override
  public InsertionCommand visitClipContents(ClipContentsNoteInsertionPoint point, ModifierState modifiers) {
    return null;
  }

  @Override
  public InsertionCommand visitMultisampleZone(MultisampleZoneInsertionPoint point, ModifierState modifiers) {
    // Zones get their own command with no modifier bits; zone groups refuse the paste.
    return new MultisampleZoneInsertion(this, this, point, 0, point);
  }

  @Override
  public InsertionCommand visitMultisampleZoneGroup(MultisampleZoneGroupInsertionPoint point, ModifierState modifiers) {
    return null;
  }

  @Override
  public InsertionCommand visitSamplerResourceComponentSample(SamplerResourceComponentSampleInsertionPoint point, ModifierState modifiers) {
    // These sample, device, chain and convolution points get a command only when
    // resolveInsertionPoint redirects them elsewhere.
    return withDefault(point);
  }

  @Override
  public InsertionCommand visitMultisampleZoneContent(MultisampleZoneContentInsertionPoint point, ModifierState modifiers) {
    return withDefault(point);
  }

  @Override
  public InsertionCommand visitDeviceChain(DeviceChainInsertionPoint point, ModifierState modifiers) {
    return withDefault(point);
  }

  @Override
  public InsertionCommand visitDrumPad(DrumPadInsertionPoint point, ModifierState modifiers) {
    // Drum pads, unlike the other device points, get their own command with no modifier bits.
    return new DrumPadInsertion(this, this, point, 0, point);
  }

  @Override
  public InsertionCommand visitDrumMixerChannel(DrumMixerChannelInsertionPoint point, ModifierState modifiers) {
    return withDefault(point);
  }


  @Override
  public InsertionCommand visitChainList(ChainListInsertionPoint point, ModifierState modifiers) {
    return withDefault(point);
  }

  @Override
  public InsertionCommand visitConvolutionAtom(ConvolutionAtomInsertionPoint point, ModifierState modifiers) {
    return withDefault(point);
  }

  @Override
  public InsertionHelperBase getInsertionHelper() {
    return insertionHelper;
  }


  @Override
  public void initHelper() {
    assert AssertUtil.isTrue(isDetached());
    assert AssertUtil.isTrue(insertionHelper == null);
    insertionHelper = new InsertionHelper(this);
    insertionHelper.start();
  }

  @Override
  public ClipboardClipHolder getSourceRef() {
    return sourceRef;
  }

  @Override
  public void setSourceRef(ClipboardClipHolder sourceRef) {
    this.sourceRef = sourceRef;
  }


  @Override
  public TimelineEditor getTrack() {
    // Returning the lane as a TimelineEditor compiles only because NotesLane is one.
    return getNotesLane();
  }

  /** The clips the paste inserts: the clipboard's events. */
  public List getBinding() {
    return getEvents();
  }

  /** The clip the others are placed relative to: the reference clip. */
  public Object getSource() {
    return getReferenceEvent();
  }

  @Override
  public NotesLane getNotesLane() {
    return trackRef;
  }

  @Override
  public NotifyEvent getFactory() {
    return ArrangerClipBehavior.getInstance();
  }

  /** The command the supplier makes, carrying the modifiers it was made under; null when it makes none. */
  private InsertionCommand withModifiers(ModifierState modifiers, Supplier<InsertionCommand> command) {
    return withModifiers(modifiers, command.get());
  }

  /** The command, carrying the modifiers it was made under; null stays null. */
  private InsertionCommand withModifiers(ModifierState modifiers, InsertionCommand command) {
    if (command != null) {
      command.setModifiers(modifiers);
    }
    return command;
  }

  /**
   * The command at a point the clips have no insertion of their own for: that of the point a paste
   * there is redirected to, or null (the point refuses the paste) when it is not redirected.
   */
  private InsertionCommand withDefault(Object point) {
    if (point instanceof InsertionPoint2 target) {
      InsertionPoint2 resolved = resolveInsertionPoint(target);
      if (resolved != target) {
        // The resolved point builds the command from this factory with flag 0; the result is cast,
        // so it must be an InsertionCommand.
        return (InsertionCommand) resolved.getValue(this, 0);
      }
    }
    return null;
  }
}
