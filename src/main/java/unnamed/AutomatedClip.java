/*
 * An abstract launcher clip whose content is parameter automation, held in its settings target's
 * main events and in absolute, detached, additive and multiplicative lanes. Model callbacks
 * (attach, rename, color, length, loop flag, tempo, playing, selection) keep its cached shown
 * state in step: display name, display color, playing indicator, effective length and the
 * continuous-start flag derived from the launch mode. Launch calls build or receive an
 * AutomationResolver that chooses mode and quantization, hand the clip to its track's launchClip,
 * and may commit the project's pending changes. Moving the clip shifts the main events and every
 * lane's events, wrapping starts that sit inside a loop. Shift and scale changes run at once or
 * through the owner's task scheduler, depending on the project's ticks per quarter.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.TaskScheduler;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AutomatedClip extends AbstractClip implements MuteableItem {
   /**
    * Token passed to fireChange when speed, shift, scale or effective length change.
    */
   public static final Object marker;
   /**
    * Set by scheduleRefresh; while it is true, further calls queue no new refresh task.
    */
   boolean pendingRefresh;
   /**
    * Changed through setLaunchMode so that onLaunchModeChanged can re-derive continuousStart from
    * it.
    */
   LaunchMode launchMode;
   /**
    * Cached isContinuousStart(launchMode), refreshed in read, copyFrom and onLaunchModeChanged;
    * setContinuousStart and checkInvariants assert that it matches.
    */
   boolean continuousStart;
   /**
    * Cached result of computeEffectiveLength, written only by setEffectiveLength; checkInvariants
    * asserts exact equality with a fresh computation.
    */
   double effectiveLength;
   /**
    * Copied from the source clip in copyFrom, together with followsTrack.
    */
   boolean lengthLocked;
   boolean followsTrack;
   /**
    * Name read from ClipDescriptor by updateClipName; when empty, the display name is derived by
    * describeClip.
    */
   String customName = "";
   /**
    * Shown name; setDisplayName notifies listeners only when the text actually differs.
    */
   String displayName = "";
   /**
    * Non-null only while the clip plays, as set by onPlayingChanged.
    */
   ClipIndicator indicator;
   /**
    * When true and the clip has a track, refreshColor shows the track's color instead of the
    * clip's own.
    */
   boolean trackColor;
   /**
    * Time given to the leading point that buildAutomationPoints inserts when the loop starts away
    * from the event start.
    */
   double contentStart;
   /**
    * Passed to LoopTiming.computeEndTime; when not looping, checkEventsConsistent expects it to
    * equal event end minus event start.
    */
   double clipLength;
   /**
    * Converted color produced by refreshColor from the clip's or the track's color.
    */
   ColorValue displayColor;

   static {
      marker = new Object();
   }

   protected AutomatedClip() {
   }

   /**
    * Runs the base setup first, asserts a positive source end, then derives display color and name
    * via refresh.
    */
   protected final void initialize(double sourceStart, double sourceEnd, SettingsTarget settings) {
      super.initialize(sourceStart, sourceEnd, settings);
      assert AssertUtil.expect(sourceEnd > 0.0);
      this.refresh();
   }

   /**
    * Recomputes the effective length once the base initialization has finished.
    */
   @Override
   public void onInit() {
      super.onInit();
      this.refreshClipLength();
   }

   /**
    * After loading, the timestamp is reset and continuousStart is re-derived from the loaded
    * launchMode, because loading sets the field without going through setLaunchMode and its
    * callback; the effective length is then recomputed.
    */
   @Override
   public void read(DocumentReader loader) throws InvalidDocumentException {
      super.read(loader);
      this.timestamp = Clock.now();
      this.continuousStart = this.isContinuousStart(this.launchMode);
      this.refreshClipLength();
   }

   /**
    * The cast requires the source to be an AutomatedClip. The follow and lock flags are copied
    * through the source's getters, then the same re-derivation as in read runs: timestamp,
    * continuousStart and effective length.
    */
   @Override
   public void copyFrom(ModelObject object) {
      super.copyFrom(object);
      AutomatedClip other = (AutomatedClip)object;
      this.followsTrack = other.isFollowingTrack();
      this.lengthLocked = other.isLengthLocked();
      this.timestamp = Clock.now();
      this.continuousStart = this.isContinuousStart(this.launchMode);
      this.refreshClipLength();
   }

   /**
    * Alias for updateLoopLength, used by the init, read and copy paths.
    */
   private void refreshClipLength() {
      this.updateLoopLength();
   }

   @Override
   public boolean supportsAutomation() {
      return true;
   }

   /**
    * Only a Project2 child triggers the project setup in onAddedToProject; other children just
    * reach the base handler.
    */
   @Override
   public void onAttached(ModelObject child) {
      super.onAttached(child);
      if (child instanceof Project2) {
         this.onAddedToProject((Project2)child);
      }

   }

   /**
    * Read-only clips skip the name refresh and the lane creation, but their display color is still
    * refreshed, since the track color may now be known.
    */
   protected void onAddedToProject(Project2 project) {
      if (!this.isReadOnly()) {
         this.updateClipName();
         this.writeClipPointsToAutomation();
      }

      this.refreshColor();
   }

   /** Whether the clip sits in the model, under a parent. */
   protected boolean checkAttached() {
      return this.getParent() != null;
   }

   /**
    * Asserts a track exists and acts only while the clip has a parent. For each entry in the
    * track's timelines it requests the absolute automation of that entry's slot with
    * createIfNeeded true, so a lane exists afterwards for every slot; the returned lanes are not
    * kept.
    */
   private void writeClipPointsToAutomation() {
      ChannelTrack track = this.getTrack();

      assert AssertUtil.expect(track != null);

      if (this.checkAttached()) {
         SettingsTarget settings = this.getSettings();

         for(TimelineRefF pair : (List<TimelineRefF>)track.getTimelines().getEntries()) {
            ClipSlot2 slot = pair.getSlot();
            pair.getTimeline();
            settings.getAutomation(slot, AutomationTypeRef.ABSOLUTE, true);
         }
      }

   }

   /** Reads the clip's shown state anew: its display color and its display name. */
   public void refresh() {
      this.refreshColor();
      this.updateClipName();
   }

   @Override
   protected void onNameChanged(String name) {
      super.onNameChanged(name);
      this.updateClipName();
   }

   /**
    * A custom name such as "Lead" is shown as it is; an empty one falls back to the description
    * built by describeClip.
    */
   public void updateClipName() {
      this.customName = ClipDescriptor.INSTANCE.name.getString(this);
      if (!this.customName.isEmpty()) {
         this.setDisplayName(this.customName);
      } else {
         String title = this.describeClip();
         this.setDisplayName(title);
      }

   }

   /**
    * Inside a device slot that is not bypassed the name is "device name / first link name".
    * Otherwise, for a track named "Bass" whose active timeline holds the clip at index 2, the name
    * is "Bass #3"; an index of -1 gives "Bass #0". With no active timeline it is just the track
    * name, and with no track it is "Untitled Clip".
    */
   private String describeClip() {
      DeviceSlot2 slot = this.findAncestor(DeviceSlot2.class);
      if (slot != null && !slot.isBypassed()) {
         return slot.getDevice().getName() + " / " + slot.getFirstLink().getName();
      } else {
         ChannelTrack track = this.getTrack();
         if (track != null) {
            AbstractTimeline2 tl = track.getTimelines().getActiveTimeline();
            if (tl != null) {
               return track.getName() + " #" + (tl.indexOf((LaunchableClip)this) + 1);
            } else {
               return track.getName();
            }
         } else {
            return "Untitled Clip";
         }
      }
   }

   /**
    * An unset color is stored as Color2.DEFAULT, so this path never stores an unset color.
    */
   @Override
   protected void setColor(Color2 color) {
      super.setColor(color.isUnset() ? Color2.DEFAULT : color);
   }

   /**
    * The timestamp is updated before the display color is recomputed from the new color.
    */
   @Override
   protected void onColorChanged(Color2 oldColor) {
      super.onColorChanged(oldColor);
      this.setTimestamp(Clock.now());
      this.refreshColor();
   }

   /** The color the clip is shown in: its own, or its track's where it follows the track. */
   public ColorValue getDisplayColor() {
      return this.displayColor;
   }

   protected void setDisplayColor(ColorValue color) {
      this.displayColor = color;
   }

   /**
    * Starts from the clip's own color and switches to the track's only when both a track exists
    * and usesTrackColor is true; the result is converted with ColorConverter.
    */
   public void refreshColor() {
      Color2 col = this.getColor();
      ChannelTrack track = this.getTrack();
      if (track != null && this.usesTrackColor()) {
         col = track.getColor();
      }

      this.setDisplayColor(ColorConverter.convert(col));
   }

   /**
    * Reacts only outside nested updates (update depth 0) and only when the child is added under a
    * DeviceSlot2. If the main events loop, the clip length becomes the loop length for one
    * repetition, with reference tracking paused around the set.
    */
   @Override
   protected void onChildAdded(ModelObject parent, Relationship relationship, ModelObject child) {
      super.onChildAdded(parent, relationship, child);
      if (this.getUpdateDepth() == 0 && parent instanceof DeviceSlot2) {
         SettingsTarget settings = this.getSettings();
         EngineEvents events = settings.getEvents();
         if (events.isLooping()) {
            ReferenceChecker.pauseTracking();
            this.setLength(events.getLoopLength(1));
            ReferenceChecker.resumeTracking();
         }
      }

   }

   /**
    * After the base handler, listeners are told through fireChange.
    */
   @Override
   protected void onSpeedChanged(double ratio) {
      super.onSpeedChanged(ratio);
      this.fireChange(marker);
   }

   /**
    * A non-looping clip keeps its events aligned with its length: the end becomes the start plus
    * the duration converted to event length. Looping clips keep their loop range untouched.
    */
   @Override
   protected void onLengthChanged(double duration) {
      super.onLengthChanged(duration);
      EngineEvents events = this.getSettings().getEvents();
      if (!events.isLooping()) {
         double loopLen = events.toEventLength(duration, false);
         ReferenceChecker.beginTracking();
         events.getEnd().assign(events.getStart().get() + loopLen);
         ReferenceChecker.endTracking();
      }

   }

   @Override
   protected void applyShift(double speed) {
      super.applyShift(speed);
      this.fireChange(marker);
   }

   /** Applies a changed scale: like a shift, it tells the clip's listeners. */
   protected void applyScale(int scale) {
      this.fireChange(marker);
   }

   /**
    * The delta is taken before calling super, because super changes getStart; for example, start 4
    * moved to 10 gives a delta of 6. Only requested moves shift the main events and then every
    * absolute, multiplicative and additive lane by that delta.
    */
   @Override
   public void moveTo(double time, boolean requested, Context context, double range, int stepMode, AbstractEventLane eventLane) {
      double delta = time - this.getStart();
      super.moveTo(time, requested, context, range, stepMode, eventLane);
      if (requested) {
         SettingsTarget settings = this.getSettings();
         this.shiftEvents(delta, settings.getEvents());

         for(ParameterAutomation pair : (List<TimelineRefA>)settings.getAbsoluteLanes()) {
            this.shiftEvents(delta, (EngineEvents) pair.getEvents());
         }

         for(ParameterAutomation pair : settings.getMultiplicativeLanes()) {
            this.shiftEvents(delta, (EngineEvents) pair.getEvents());
         }

         for(ParameterAutomation pair : settings.getAdditiveLanes()) {
            this.shiftEvents(delta, (EngineEvents) pair.getEvents());
         }
      }

   }

   /**
    * Moves an events object's start by the delta and recomputes its end; both values are snapped
    * and assigned end first, inside one tracking bracket. Example with loop 0 to 4 (length 4) and
    * start 1: a delta of 10 gives 2.5 loops, the fraction 0.5 adds 2, so the start is 3; a delta
    * of -3 gives -0.75, so the start is -2, which wraps to 2.
    */
   private void shiftEvents(double delta, EngineEvents events) {
      DoubleRangeValue loopRange = events.getLoopRange();
      double loopStart = loopRange.getStart();
      double loopEnd = loopRange.getEnd();
      double loopLen = loopRange.getLength();
      boolean looping = events.isLooping();
      PlaybackTimes pbTimes = events.getStart();
      double startTime = pbTimes.get();
      double positiveTime;
      // Only a start that lies within the closed loop range wraps; any other start just has the
      // delta added.
      if (looping && startTime >= loopStart && startTime <= loopEnd) {
         // keep only the fractional part of the shift, measured in loop lengths
         double nRep = delta / loopLen;
         // The int cast truncates toward zero, so a negative shift leaves a negative fraction,
         // which the wrap below brings back into range.
         double nRepI = (double)((int)nRep);
         nRep -= nRepI;
         positiveTime = startTime + nRep * loopLen;
         // The fraction is below one loop length in size, so a single add or subtract returns the
         // start to the half-open range from loop start to loop end.
         if (positiveTime >= loopEnd) {
            positiveTime -= loopLen;
         } else if (positiveTime < loopStart) {
            positiveTime += loopLen;
         }
      } else {
         positiveTime = startTime + delta;
      }

      double endTime;
      // A looping end stays at the loop end; a non-looping end follows the new start by the clip's
      // length.
      if (looping) {
         endTime = loopEnd;
      } else {
         endTime = positiveTime + this.getLength();
      }

      ReferenceChecker.beginTracking();
      events.getEnd().assign(MathUtil.snap(endTime));
      events.getStart().assign(MathUtil.snap(positiveTime));
      ReferenceChecker.endTracking();
   }

   /**
    * Only the direct parent counts, not farther ancestors.
    */
   public boolean isInDeviceSlot() {
      return this.getParent() instanceof DeviceSlot2;
   }

   /**
    * Does nothing outside a device slot. The related flag commits the project's pending changes
    * after the track has received the launch.
    */
   @Override
   public void launch(boolean relatedItem, boolean state) {
      if (this.isInDeviceSlot()) {
         this.getTrack().launchClip(this, state);
         if (relatedItem) {
            this.commitPending();
         }

      }
   }

   /**
    * Takes the application-wide launch defaults, not the project's.
    */
   @Override
   public void resetLaunchSettings() {
      this.applyLaunchDefaults(AppContext.get().getLaunchDefaults());
   }

   /** Gives the clip the launch mode and quantization of the settings. */
   protected void applyLaunchDefaults(LaunchSettings defaults) {
      this.setLaunchMode(defaults.getLaunchMode());
      this.setQuantization(defaults.getQuantization());
   }

   /**
    * The flag becomes the resolver's global flag, and requestLaunch sends the state on to
    * launch(state), which acts only in a device slot.
    */
   @Override
   public void launch(boolean relatedItem) {
      AutomationResolver state = AutomationResolver.create();
      state.setGlobal(relatedItem);
      this.requestLaunch(state);
   }

   /**
    * Outside a device slot the request is silently dropped.
    */
   @Override
   protected void launch(AutomationResolver state) {
      if (this.isInDeviceSlot()) {
         this.getTrack().launchClip(this, state);
      }
   }

   /**
    * An explicit mode or quantization in the state wins. Otherwise the global flag picks the
    * project's value and the clip's own setting is used when it is off; for example, global with
    * no explicit mode uses the project's default launch mode. Unlike the other launch paths, there
    * is no device-slot check here, and getTrack is used without a null check, so the clip must
    * have a track.
    */
   @Override
   protected void launch(boolean relatedItem, AutomationResolver relatedItemState) {
      boolean glob = relatedItemState.isGlobal();
      LaunchMode pt;
      if (relatedItemState.hasLaunchMode()) {
         pt = relatedItemState.getLaunchMode();
      } else {
         pt = glob ? this.getGlobalLaunchMode() : this.getLaunchModeSetting();
      }

      Quantization snap;
      if (relatedItemState.hasQuantization()) {
         snap = relatedItemState.getQuantization();
      } else {
         snap = glob ? this.getGlobalQuantization() : this.getQuantizationSetting();
      }

      this.getTrack().launchClip(this, snap, pt);
      if (relatedItem) {
         this.commitPending();
      }

   }

   /**
    * No-op without a project or when its pending changes are already committed.
    */
   private void commitPending() {
      Project2 project = this.getProject();
      if (project != null) {
         PendingChanges undo = project.getPendingChanges();
         if (!undo.isCommitted()) {
            undo.commit();
         }
      }

   }

   /**
    * Launches with the clip's own settings (global false) and commits pending changes (related
    * true).
    */
   @Override
   protected void launchDefault() {
      this.trigger(true, false);
   }

   /**
    * The third flag decides whether pending changes are committed after the track receives the
    * launch.
    */
   @Override
   protected void launchAt(double thresh, boolean relativeMix, boolean deleteEnvelope) {
      this.getTrack().launchClip(this, thresh, relativeMix);
      if (deleteEnvelope) {
         this.commitPending();
      }

   }

   /**
    * Reads the main events' start, which is not the clip's position on the timeline (getStart).
    */
   @Override
   public double getStartTime() {
      return this.getSettings().getEvents().getStart().get();
   }

   public final void setStartTime(double start) {
      this.getSettings().getEvents().getStart().set(start);
   }

   public double getEndTime() {
      return this.getSettings().getEvents().getEnd().get();
   }

   public final void setEndTime(double end) {
      this.getSettings().getEvents().getEnd().set(end);
   }

   /**
    * Inside a scene the clip length is used; elsewhere the main events' loop length for one
    * repetition is used.
    */
   public double getLoopLengthValue() {
      return this.getScene() != null ? this.getLength() : this.getSettings().getEvents().getLoopLength(1);
   }

   /**
    * The flag is set only when the pending action begins, and end runs only in that case, so a
    * refused begin leaves looping unchanged.
    */
   @Override
   public void setLooping(boolean enabled) {
      SettingsTarget settings = this.getSettings();
      PendingAction pe = new ToggleLoopAction(this, settings);
      if (pe.begin(this, "Toggle Automation Loop")) {
         settings.getEvents().setLooping(enabled);
         pe.end();
      }

   }

   @Override
   public boolean isLooping() {
      return this.getSettings().getEvents().isLooping();
   }

   /**
    * A lane with a loop range reports its active flag; without one, the main events decide.
    */
   @Override
   protected boolean isLooping(ClipSlot2 remap, AutomationTypeRef remapType) {
      DoubleRangeValue range = this.getLoopRange(remap, remapType);
      return range != null ? range.isActive() : this.isLooping();
   }

   /**
    * The lane is created if needed; if none results, nothing happens. The flag goes to that lane's
    * events, following the same begin and end pattern as setLooping.
    */
   @Override
   protected void setLooping(boolean enabled, ClipSlot2 remap, AutomationTypeRef remapType) {
      SettingsTarget settings = this.getSettings();
      ParameterAutomation remapEvents = this.getAutomation(remap, remapType, true);
      if (remapEvents != null) {
         PendingAction pe = new ToggleLaneLoopAction(this, settings);
         if (pe.begin(this, "Toggle Automation Loop")) {
            ((EngineEvents) remapEvents.getEvents()).setLooping(enabled);
            pe.end();
         }

      }
   }

   @Override
   public DoubleRangeValue getLoopRange() {
      return this.getSettings().getEvents().getLoopRange();
   }

   /**
    * Goes through getEvents, so a free-running lane answers with its own loop range and any other
    * lane with the main one.
    */
   @Override
   protected DoubleRangeValue getLoopRange(ClipSlot2 remap, AutomationTypeRef remapType) {
      return this.getEvents(remap, remapType).getLoopRange();
   }

   /**
    * Asks for the lane with createIfNeeded true, so a lookup can add a lane.
    */
   @Override
   public EngineEvents getEvents(ClipSlot2 remap, AutomationTypeRef remapType) {
      ParameterAutomation remapEvents = this.getAutomation(remap, remapType, true);
      return this.getEvents((AutomationLaneBase)remapEvents);
   }

   /**
    * A null or non-free-running lane shares the clip's main events; only a free-running lane uses
    * its own.
    */
   public EngineEvents getEvents(AutomationLaneBase remapEvents) {
      return remapEvents != null && remapEvents.isFreeRunning() ? (EngineEvents)remapEvents.getOwnEvents() : this.getSettings().getEvents();
   }

   @Override
   protected List getAutomations(ClipSlot2 remap) {
      return this.getSettings().getAutomations(remap);
   }

   @Override
   public ParameterAutomation getAutomation(ClipSlot2 remap, AutomationTypeRef remapType, boolean createIfNeeded) {
      return this.getSettings().getAutomation(remap, remapType, createIfNeeded);
   }

   /**
    * The lane for an atom is found by identity (==) on its slot's atom. Absolute lookups search
    * absolute lanes first and then detached ones, returning the first match. Any other type than
    * the three handled fails the assertion. Null means there is no lane.
    */
   @Override
   protected ParameterAutomation findAutomation(ModulatableValueAtom parentAtom, AutomationTypeRef remapType) {
      SettingsTarget settings = this.getSettings();
      Object parentSvIter;
      if (remapType.equals(AutomationTypeRef.ABSOLUTE)) {
         List svList = new ArrayList<>(settings.getAbsoluteLaneCount() + settings.getDetachedLaneCount());
         svList.addAll(settings.getAbsoluteLanes());
         svList.addAll(settings.getDetachedLanes());
         parentSvIter = svList;
      } else if (remapType.equals(AutomationTypeRef.ADDITIVE)) {
         parentSvIter = settings.getAdditiveLanes();
      } else if (remapType.equals(AutomationTypeRef.MULTIPLICATIVE)) {
         parentSvIter = settings.getMultiplicativeLanes();
      } else {
         assert AssertUtil.expect(false);

         parentSvIter = null;
      }

      for(ParameterAutomation remapEvents : (List<ParameterAutomation>)parentSvIter) {
         if (remapEvents.getSlot().getAtom() == parentAtom) {
            return remapEvents;
         }
      }

      return null;
   }

   /**
    * No-op when the mode is unchanged. The events are fetched before the switch, and their looping
    * state is read before and after it; only a change in that state calls handleLoopStarted or
    * handleLoopStopped, all inside one pending action whose title depends on the old mode.
    */
   @Override
   protected void setFreeRunning(ParameterAutomation remapEvents, boolean free) {
      boolean oldFree = remapEvents.isFreeRunning();
      if (free != oldFree) {
         PendingAction pe = new FreeRunAction(this);
         if (pe.begin(this, oldFree ? Strings.get("clip_event.operations.disable_automation_free_run") : Strings.get("clip_event.operations.enable_automation_free_run"))) {
            EngineEvents events = this.getEvents((AutomationLaneBase)remapEvents);
            boolean wasLooping = events.isLooping();
            remapEvents.setFreeRunning(free);
            if (events.isLooping() && !wasLooping) {
               this.handleLoopStarted(remapEvents);
            } else if (!events.isLooping() && wasLooping) {
               this.handleLoopStopped(remapEvents);
            }

            pe.end();
         }
      }
   }

   public double getSpeedRatio() {
      return this.getSettings().getSpeedRatio();
   }

   public double getOffsetValue() {
      return this.getSettings().getOffset();
   }

   /**
    * Does nothing when the clip can't be edited. Each list is copied before iterating because
    * removal changes the live list; every lane of all four kinds whose slot belongs to the parent
    * is removed.
    */
   public void removeAutomationFor(ModelObject remapParent) {
      if (!this.canEdit()) {
         return;
      }

      assert AssertUtil.require(remapParent != null);

      SettingsTarget settings = this.getSettings();

      for(TimelineRefA sc : new ArrayList<>(settings.getAbsoluteLanes())) {
         if (sc.getSlot().belongsTo(remapParent)) {
            settings.removeLane(sc, true);
         }
      }

      for(TimelineRefA sc : new ArrayList<>(settings.getDetachedLanes())) {
         if (sc.getSlot().belongsTo(remapParent)) {
            settings.removeDetachedLane(sc, true);
         }
      }

      for(TimelineRefB sc : new ArrayList<>(settings.getAdditiveLanes())) {
         if (sc.getSlot().belongsTo(remapParent)) {
            settings.removeLane(sc, true);
         }
      }

      for(TimelineRefC sc : new ArrayList<>(settings.getMultiplicativeLanes())) {
         if (sc.getSlot().belongsTo(remapParent)) {
            settings.removeLane(sc, true);
         }
      }

   }

   /**
    * Unlike removeAutomationFor, this removes at most one lane per kind: the first whose slot
    * matches, in the order absolute, detached, multiplicative, additive.
    */
   public void clearAutomationLane(ClipSlot2 slot) {
      if (!this.canEdit()) {
         return;
      }

      SettingsTarget settings = this.getSettings();

      for(ParameterAutomation p : new ArrayList<>(settings.getAbsoluteLanes())) {
         if (p.getSlot().matches((ValueHolder)slot)) {
            p.removeFrom(settings, true);
            break;
         }
      }

      for(ParameterAutomation p : new ArrayList<>(settings.getDetachedLanes())) {
         if (p.getSlot().matches((ValueHolder)slot)) {
            p.removeFrom(settings, true);
            break;
         }
      }

      for(ParameterAutomation p : new ArrayList<>(settings.getMultiplicativeLanes())) {
         if (p.getSlot().matches((ValueHolder)slot)) {
            p.removeFrom(settings, true);
            break;
         }
      }

      for(ParameterAutomation p : new ArrayList<>(settings.getAdditiveLanes())) {
         if (p.getSlot().matches((ValueHolder)slot)) {
            p.removeFrom(settings, true);
            break;
         }
      }

   }

   /**
    * Rebuilds the lane of each automation source in settings.
    */
   @Override
   public void rebuildLanes() {
      for(AutomationSource sourceCol : (List<AutomationSource>)this.getSettings().getSources()) {
         sourceCol.getLane().rebuild();
      }

   }

   /**
    * Expands a lane into points on the clip's timeline. It returns an empty list when the lane is
    * missing or has no points. Synthetic points are added at the loop start and just before the
    * loop end when none exist there. Each point is then mapped through
    * LoopTiming.computeRepeatTimes to one created point per returned time, keeping its value.
    * Finally, boundary points at contentStart and at the clip end are added when missing.
    */
   public List buildAutomationPoints(ClipSlot2 slot, AutomationTypeRef remapType) {
      ParameterAutomation tlp = this.getAutomation(slot, remapType, true);
      if (tlp != null && tlp.getLane().getPointCount() != 0) {
         AutomationLane ae = tlp.getLane();
         PointFactory pf = ae.getPointFactory();
         DoubleRangeValue loopRangeVal = this.getLoopRange(slot, remapType);
         // The loop range's owner supplies the event start and looping flag, so a free-running
         // lane uses its own events here.
         EngineEvents events = (EngineEvents)loopRangeVal.getOwner();
         double recStart = events.getStart().get();
         double startTime = loopRangeVal.getStart();
         double loopLen = loopRangeVal.getLength();
         // a point just before the loop end
         double endTime = startTime + loopLen - 0.004166666666666667;
         boolean looping = events.isLooping();
         ArrayList breakPoints = new ArrayList<>(ae.getPoints());
         ArrayList result = new ArrayList<>();
         // The synthetic points join only the working copy, not the lane itself.
         if (ae.findPoint(endTime) == null) {
            breakPoints.add(ae.createPoint(endTime, ae.getValueAt(endTime, false), 0.0, remapType));
         }

         if (ae.findPoint(startTime) == null) {
            breakPoints.add(ae.createPoint(startTime, ae.getValueAt(startTime, true), 0.0, remapType));
         }

         // Whether the clip is a ClipMarker is passed on, so repeat placement can differ for
         // markers.
         for(Breakpoint2 bp : (ArrayList<Breakpoint2>)breakPoints) {
            double[] times = LoopTiming.computeRepeatTimes(this.getStart(), this.getLength(), recStart, looping, startTime, loopLen, bp.getTime(), this instanceof ClipMarker);

            for(int i = 0; i < times.length; ++i) {
               result.add(ae.createPoint(times[i], bp.getValue(pf), 0.0, remapType));
            }
         }

         // Only when the loop start differs from the event start is a leading point inserted at
         // index 0, at contentStart, with the value at the event start.
         if (startTime != recStart && ae.findPoint(recStart) == null) {
            double val_t = ae.getValueAt(recStart, true);
            result.add(0, ae.createPoint(this.contentStart, val_t, 0.0, remapType));
         }

         // The closing point is placed at the clip end with the lane's value at the computed event
         // end, unless a point already sits there.
         double endBp = LoopTiming.computeEndTime(recStart, looping, startTime, loopLen, this.clipLength);
         if (ae.findPoint(endBp) == null) {
            double val_t = ae.getValueAt(endBp, false);
            result.add(ae.createPoint(this.getEnd(), val_t, 0.0, remapType));
         }

         return result;
      } else {
         return Collections.emptyList();
      }
   }

   /**
    * Moving onto the same track is a no-op; otherwise, whether the slot targets change is decided
    * by whether the two tracks share devices.
    */
   public final void moveToClip(ChannelTrack src, ChannelTrack dst, RemapContext ctx, boolean shift) {
      assert AssertUtil.require(src != null);

      assert AssertUtil.require(dst != null);

      if (src != dst) {
         boolean changeTarget = src.sharesDevicesWith(dst);
         this.moveToClipInternal(src, dst, ctx, changeTarget, shift);
      }

   }

   /**
    * Requires an unparented clip and lanes whose slots all belong to the source track. Each lane,
    * taken from a copied list, is remapped to the destination. With no destination slot, the lane
    * is removed. When the destination track has no lane there, shift creates it and retargets,
    * while no shift removes the lane. An existing destination lane just gets retargeted.
    */
   public void moveToClipInternal(ChannelTrack src, ChannelTrack dst, RemapContext ctx, boolean changeTarget, boolean shift) {
      assert AssertUtil.require(this.getParent() == null);

      assert AssertUtil.expect(src != null);

      assert AssertUtil.expect(dst != null);

      assert AssertUtil.require(src != dst);

      assert AssertUtil.expect(changeTarget == src.sharesDevicesWith(dst));

      for(AutomationTypeRef remapType : AutomationTypeRef.values()) {
         for(ParameterAutomation remapEvents : new ArrayList<>(this.getSettings().getAutomations(remapType, false))) {
            ClipSlot2 clipSlot = remapEvents.getSlot();

            assert AssertUtil.require(clipSlot.getTrack() == src);

            ClipSlot2 dstSlot = clipSlot.remapTo(dst, ctx, changeTarget);
            if (dstSlot != null) {
               if (dst.findAutomationLane(dstSlot) == null) {
                  if (shift) {
                     dst.addAutomationLane(dstSlot, (AutomationTypeRef) remapEvents.getType(), false);
                     remapEvents.setTarget((ValueHolder)dstSlot);
                  } else {
                     remapEvents.removeFrom(this.getSettings(), true);
                  }
               } else {
                  remapEvents.setTarget((ValueHolder)dstSlot);
               }
            } else {
               remapEvents.removeFrom(this.getSettings(), true);
            }
         }
      }

   }

   /**
    * Looks up without creating (false) and counts only lanes with at least one point, so an empty
    * lane reports false.
    */
   @Override
   protected boolean hasAutomation(ClipSlot2 remap, AutomationTypeRef remapType) {
      ParameterAutomation remapEvents = this.getAutomation(remap, remapType, false);
      return remapEvents != null && remapEvents.getLane().getPointCount() > 0;
   }

   /** Whether the clip has automation of the type for the target: a slot, or a value atom. */
   public boolean hasAutomation(com.drarovan.flt.document.core.iface.AutomationTarget target, AutomationTypeRef type) {
      // Any target that is neither a value atom nor a clip slot yields false.
      if (target instanceof ModulatableValueAtom) {
         return this.hasAutomation((ModulatableValueAtom) target, type);
      }
      return target instanceof ClipSlot2 && this.hasAutomation((ClipSlot2) target, type);
   }

   public boolean hasMultiplicativeAutomation(ClipSlot2 remap) {
      return this.hasAutomation(remap, AutomationTypeRef.MULTIPLICATIVE);
   }

   public boolean hasAdditiveAutomation(ClipSlot2 remap) {
      return this.hasAutomation(remap, AutomationTypeRef.ADDITIVE);
   }

   /**
    * Modulation means additive or multiplicative automation with points; absolute lanes don't
    * count.
    */
   @Override
   public boolean hasModulation(ClipSlot2 remap) {
      return this.hasAdditiveAutomation(remap) || this.hasMultiplicativeAutomation(remap);
   }

   /**
    * Same test as the slot form, but the lane is matched by atom identity through findAutomation.
    */
   protected boolean hasAutomation(ModulatableValueAtom parentAtom, AutomationTypeRef remapType) {
      ParameterAutomation remapEvents = this.findAutomation(parentAtom, remapType);
      return remapEvents != null && remapEvents.getLane().getPointCount() > 0;
   }

   public boolean hasMultiplicativeAutomation(ModulatableValueAtom parentAtom) {
      return this.hasAutomation(parentAtom, AutomationTypeRef.MULTIPLICATIVE);
   }

   public boolean hasAdditiveAutomation(ModulatableValueAtom parentAtom) {
      return this.hasAutomation(parentAtom, AutomationTypeRef.ADDITIVE);
   }

   public boolean hasModulation(ModulatableValueAtom parentAtom) {
      return this.hasAdditiveAutomation(parentAtom) || this.hasMultiplicativeAutomation(parentAtom);
   }

   /** The clip's lane for the atom in the mode, active while the clip is not muted; null when it has none. */
   public AutomationLanes findLanes(ResourceOwner owner, AutomationMode mode) {
      // The mode's name is mapped to AutomationTypeRef with valueOf, so each mode name must match
      // a constant there; the owner must be a ModulatableValueAtom.
      ParameterAutomation remapEvents = this.findAutomation((ModulatableValueAtom) owner, AutomationTypeRef.valueOf(mode.name()));
      return remapEvents == null ? null : new AutomationLanes((AutomationLaneBase) remapEvents, !this.isMuted());
   }

   /**
    * Shows the loop range centered on its middle when looping, or else the event start to end. For
    * example, start 2 and end 6 center on 4. The outer bounds are unlimited, and the context comes
    * from the scene or, outside one, from a new ProjectContext.
    */
   @Override
   public void focusView() {
      double start = this.getStartTime();
      boolean looping = this.isLooping();
      AbstractTimeline2 scene = this.getScene();
      Context ctx = scene != null ? scene.getContext() : new ProjectContext(this.getProject());
      if (looping) {
         this.checkAttached();
         DoubleRangeValue loopRange = this.getLoopRange();
         double loopStart = loopRange.getStart();
         double loopLen = loopRange.getLength();
         this.getSettings().showRange(-Double.MAX_VALUE, Double.MAX_VALUE, loopStart + 0.5 * loopLen, loopStart, loopStart + loopLen, ctx);
      } else {
         double end = this.getEndTime();
         this.getSettings().showRange(-Double.MAX_VALUE, Double.MAX_VALUE, start + 0.5 * (end - start), start, end, ctx);
      }

   }

   @Override
   public void focusView(double x, double start, double end, Context ctx) {
      this.getSettings().showRange(-Double.MAX_VALUE, Double.MAX_VALUE, x, start, end, ctx);
   }

   /**
    * Drift changes are ignored, and the base handler is not called.
    */
   @Override
   protected void onDriftChanged(int drift) {
   }

   /**
    * Acts only when the clip is attached, the lane is absolute, and the track exists and is
    * unlocked. It drops the lane from the settings' lane list if it is there, then schedules one
    * refresh for the lane's slot.
    */
   public void handleLoopStopped(ParameterAutomation tsp) {
      assert AssertUtil.expect(!this.getEvents((AutomationLaneBase)tsp).isLooping());

      ChannelTrack t = this.getTrack();
      if (this.checkAttached() && tsp.getType() == AutomationTypeRef.ABSOLUTE && t != null && !t.isLocked()) {
         TimelineRefA sc = (TimelineRefA)tsp;
         SettingsTarget settings = this.getSettings();
         if (settings.indexOfLane((AutomationItem)sc) != -1) {
            settings.removeLane(sc, true);
         }

         this.scheduleRefresh(tsp.getSlot());
      }

   }

   /**
    * Under the same conditions as handleLoopStopped, the absolute lane moves from the detached
    * list into the lane list, without duplicating it, and the track then updates its automation
    * for the slot.
    */
   public void handleLoopStarted(ParameterAutomation tsc) {
      ClipSlot2 fc = tsc.getSlot();

      assert AssertUtil.expect(this.getEvents((AutomationLaneBase)tsc).isLooping());

      ChannelTrack t = this.getTrack();
      if (this.checkAttached() && tsc.getType() == AutomationTypeRef.ABSOLUTE && t != null && !t.isLocked()) {
         TimelineRefA sc = (TimelineRefA)tsc;
         SettingsTarget settings = this.getSettings();
         if (settings.indexOfDetachedLane((AutomationItem)sc) != -1) {
            settings.removeDetachedLane(sc, false);
         }

         if (settings.indexOfLane((AutomationItem)sc) == -1) {
            settings.addLane(sc);
         }

         if (t != null && !t.isLocked()) {
            t.updateAutomation(fc, this, false, false);
         }
      }

   }

   /**
    * Coalesces requests: only the first call while pendingRefresh is set queues an
    * AutomationRefreshTask through AppContext.runLater.
    */
   public void scheduleRefresh(ClipSlot2 slot) {
      if (!this.pendingRefresh) {
         this.pendingRefresh = true;
         AutomatedClip ac = this;
         AutomationRefreshTask job = new AutomationRefreshTask(this, ac, slot);
         AppContext.runLater(ac, job);
      }

   }

   /** The clip's identity: its object id. */
   public int getIdentity() {
      return this.getId();
   }

   /**
    * The playing indicator is picked by the clip's id, so it stays the same across plays.
    */
   @Override
   protected void onPlayingChanged(boolean enable) {
      super.onPlayingChanged(enable);
      if (enable) {
         this.setIndicator(ClipIndicators.forId(this.getIdentity()));
      } else {
         this.setIndicator((ClipIndicator)null);
      }

   }

   /**
    * Notifies every chain link of the parent device slot, from the first link along getNext until
    * null; the muted and enabled handlers below follow the same walk.
    */
   @Override
   protected void onSelectedChanged(boolean enable) {
      super.onSelectedChanged(enable);
      if (this.getParent() instanceof DeviceSlot2 slot) {
         for(ChainLink link = slot.getFirstLink(); link != null; link = link.getNext()) {
            link.clipSelectedChanged(this);
         }
      }

   }

   @Override
   protected void onMutedChanged(boolean enable) {
      super.onMutedChanged(enable);
      if (this.getParent() instanceof DeviceSlot2 slot) {
         for(ChainLink link = slot.getFirstLink(); link != null; link = link.getNext()) {
            link.clipMutedChanged(this);
         }
      }

   }

   @Override
   protected void onEnabledChanged(boolean enable) {
      super.onEnabledChanged(enable);
      if (this.getParent() instanceof DeviceSlot2 slot) {
         for(ChainLink link = slot.getFirstLink(); link != null; link = link.getNext()) {
            link.clipEnabledChanged(this);
         }
      }

   }

   /**
    * The callback runs only on an actual change, so a repeated mode doesn't re-derive anything.
    */
   public void setLaunchMode(final LaunchMode launchMode) {
      final LaunchMode old = this.launchMode;
      if (launchMode != old) {
         this.launchMode = launchMode;
         this.onLaunchModeChanged(old);
      }
   }

   /**
    * continuousStart is re-derived after the base handler, keeping it equal to
    * isContinuousStart(launchMode).
    */
   @Override
   protected void onLaunchModeChanged(LaunchMode old) {
      super.onLaunchModeChanged(old);
      this.updateContinuousStart(this.isContinuousStart(this.launchMode));
   }

   /**
    * Only the two CONTINUE_OR_ modes count as a continuous start.
    */
   private boolean isContinuousStart(LaunchMode mode) {
      return mode == LaunchMode.CONTINUE_OR_FROM_START || mode == LaunchMode.CONTINUE_OR_SYNCED;
   }

   /**
    * Returns early when the flag already matches. Otherwise it flips between paired modes, and
    * setLaunchMode's callback then updates the flag. For example, SYNCED with value true becomes
    * CONTINUE_OR_SYNCED.
    */
   @Override
   protected void setContinuousStart(boolean value) {
      assert AssertUtil.invariant(this.continuousStart == this.isContinuousStart(this.launchMode));

      if (value == this.continuousStart) {
         return;
      }

      // Any mode outside the four pairs is left unchanged, so the ensure check after the switch
      // fails for it when assertions are on.
      switch (this.launchMode) {
         case FROM_START:
            this.setLaunchMode(LaunchMode.CONTINUE_OR_FROM_START);
            break;
         case SYNCED:
            this.setLaunchMode(LaunchMode.CONTINUE_OR_SYNCED);
            break;
         case CONTINUE_OR_FROM_START:
            this.setLaunchMode(LaunchMode.FROM_START);
            break;
         case CONTINUE_OR_SYNCED:
            this.setLaunchMode(LaunchMode.SYNCED);
            break;
         default:
            break;
      }

      assert AssertUtil.ensure(this.continuousStart == value);

      assert AssertUtil.invariant(this.continuousStart == this.isContinuousStart(this.launchMode));

   }

   public void requestLengthUpdate() {
      this.updateLoopLength();
   }

   /**
    * A loop flag change alters which branch computeEffectiveLength takes, so the cached length is
    * recomputed.
    */
   @Override
   protected void onLoopFlagChanged(boolean oldVal) {
      super.onLoopFlagChanged(oldVal);
      this.updateLoopLength();
   }

   /**
    * Adds three checks to the base ones: the events are consistent, continuousStart matches the
    * mode, and the cached effective length matches a fresh computation.
    */
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
      assert AssertUtil.require(this.checkEventsConsistent());

      assert AssertUtil.ensure(this.continuousStart == this.isContinuousStart(this.launchMode));

      assert AssertUtil.invariant(this.effectiveLength == this.computeEffectiveLength());

   }

   /**
    * It always returns true; the real checks are its nested assertions, and a non-looping clip
    * must have clipLength exactly equal to end minus start.
    */
   private boolean checkEventsConsistent() {
      SettingsTarget settings = this.getSettings();
      EngineEvents events = settings.getEvents();
      boolean looping = events.isLooping();
      if (!looping) {
         double recStart = events.getStart().get();
         double recEnd = events.getEnd().get();

         assert AssertUtil.expect(this.clipLength == recEnd - recStart);
      }

      // Inside an Arrangement, each absolute lane must either not run freely while the main events
      // loop, or run freely with its own events looping.
      if (this.findAncestor(Arrangement.class) != null) {
         for(TimelineRefA tlp : (List<TimelineRefA>)settings.getAbsoluteLanes()) {
            assert AssertUtil.require(looping && !tlp.isFreeRunning() || tlp.isFreeRunning() && tlp.getEvents().isLooping());
         }
      }

      return true;
   }

   /**
    * The nearest device slot is invalidated as a whole; otherwise the nearest timeline invalidates
    * just this clip; with neither, nothing happens.
    */
   @Override
   protected void invalidateContainer() {
      DeviceSlot2 ds = this.findAncestor(DeviceSlot2.class);
      if (ds != null) {
         ds.invalidate();
      } else {
         AbstractTimeline2 sc = this.findAncestor(AbstractTimeline2.class);
         if (sc != null) {
            sc.invalidateClip(this);
         }
      }

   }

   /** The scheduler of the clip's owner, or null outside of one. */
   public TaskScheduler getScheduler() {
      com.drarovan.flt.document.core.master.device.DeviceOwner owner = this.findAncestor(com.drarovan.flt.document.core.master.device.DeviceOwner.class);
      return owner != null ? owner.getScheduler() : null;
   }

   /**
    * With a project whose ticks per quarter exceed 16 and a scheduler available, the job is
    * scheduled with that tick count; otherwise it runs at once. For example, 96 ticks are
    * scheduled, while 16 ticks or no scheduler run now.
    */
   private void runDeferred(final Runnable job) {
      Project2 project = this.findAncestor(Project2.class);
      if (project != null) {
         int tpq = project.getTicksPerQuarter();
         TaskScheduler bus = this.getScheduler();
         if (tpq > 16 && bus != null) {
            bus.schedule(job, tpq);
            return;
         }
      }

      job.run();
   }

   /**
    * The new value is captured by the lambda, so the deferred applyShift uses the value current at
    * the time of this call; scale below works the same way.
    */
   @Override
   protected void onShiftChanged(int value) {
      super.onShiftChanged(value);
      this.runDeferred(() -> {
         this.applyShift(value);
      });
   }

   @Override
   protected void onScaleChanged(int value) {
      super.onScaleChanged(value);
      this.runDeferred(() -> {
         this.applyScale(value);
      });
   }

   /** Whether the clip's tree was opened read-only. */
   public boolean isReadOnly() {
      return this.isFrozen();
   }

   /** Whether the clip may be edited now. */
   public boolean canEdit() {
      return this.canModify();
   }

   /** The scene (launcher timeline) that holds the clip, or null outside one. */
   public AbstractTimeline2 getScene() {
      return this.findAncestor(AbstractTimeline2.class);
   }

   public String getDisplayName() {
      return this.displayName;
   }

   /**
    * Listeners are notified only when the text differs, so repeated refreshes with the same name
    * stay quiet.
    */
   protected void setDisplayName(String name) {
      if (!name.equals(this.displayName)) {
         this.displayName = name;
         this.notifyChanged();
      }
   }

   public ClipIndicator getIndicator() {
      return this.indicator;
   }

   /**
    * Compared by reference; clearing to null notifies only if an indicator was set.
    */
   protected void setIndicator(ClipIndicator indicator) {
      if (indicator != this.indicator) {
         this.indicator = indicator;
         this.notifyChanged();
      }
   }

   /** Tells the clip's listeners that the given member of the clip changed. */
   protected void fireChange(Object member) {
      this.notifyChanged();
   }

   /** Whether the clip shows its track's color in place of its own. */
   public boolean usesTrackColor() {
      return this.trackColor;
   }

   /**
    * Only a real change triggers refreshColor.
    */
   public void setUsesTrackColor(boolean value) {
      if (value != this.trackColor) {
         this.trackColor = value;
         this.refreshColor();
      }
   }

   public LaunchMode getLaunchModeSetting() {
      return this.launchMode;
   }

   public Quantization getQuantizationSetting() {
      return this.quantization;
   }

   /** The launch mode the project gives clips that set none of their own. */
   public LaunchMode getGlobalLaunchMode() {
      // getProject is used without a null check, so the clip must belong to a project, and the
      // same holds for getGlobalQuantization.
      return this.getProject().getDefaultLaunchMode();
   }

   /** The launch quantization the project gives clips that set none of their own. */
   public Quantization getGlobalQuantization() {
      return this.getProject().getLaunchQuantization();
   }

   /** Launches the clip with the given state, as a launch from its device slot. */
   protected void requestLaunch(AutomationResolver state) {
      this.launch(state);
   }

   /** Launches the clip with a fresh state: the project's settings when global, else its own. */
   protected void trigger(boolean relatedItem, boolean global) {
      AutomationResolver state = AutomationResolver.create();
      state.setGlobal(global);
      this.launch(relatedItem, state);
   }

   private void updateContinuousStart(boolean value) {
      this.continuousStart = value;
   }

   public double getEffectiveLength() {
      return this.effectiveLength;
   }

   /**
    * An exact double comparison decides whether listeners are told through fireChange.
    */
   private void setEffectiveLength(double length) {
      if (length != this.effectiveLength) {
         this.effectiveLength = length;
         this.fireChange(marker);
      }
   }

   /**
    * Read-only trees, bypassed device slots and frozen tracks all lock playback.
    */
   public boolean isPlaybackLocked() {
      return this.isReadOnly() || this.hasBlockingState();
   }

   /**
    * The nearest bypassed device slot is checked before the track's frozen state.
    */
   public boolean hasBlockingState() {
      DeviceSlot2 slot = this.findAncestor(DeviceSlot2.class);
      if (slot != null && slot.isBypassed()) {
         return true;
      } else {
         ChannelTrack track = this.getTrack();
         if (track != null && track.isFrozen()) {
            return true;
         } else {
            return false;
         }
      }
   }

   public AutomationResolver newEventState() {
      return AutomationResolver.create();
   }

   /**
    * Without content the length is 0, and when no event range is used it is the content length. A
    * non-looping clip has end minus start, e.g. 1 to 5 gives 4. Looping with loop 4 to 8 (length
    * 4) and 3 repeats: start 2 gives 2 + 12 = 14, start 5 gives 3 + 8 = 11, and start 4 gives 12.
    */
   private double computeEffectiveLength() {
      if (!this.hasContent()) {
         return 0.0;
      } else if (!this.usesEventRange()) {
         return this.getContentLength();
      } else {
         double recStart = this.getStartTime();
         double recEnd = this.getEndTime();
         if (!this.isLooping()) {
            return recEnd - recStart;
         } else {
            DoubleRangeValue loopRange = this.getLoopRange();
            double playStart = loopRange.getStart();
            double playEnd = loopRange.getEnd();
            double playLength = loopRange.getLength();
            int rep = this.getRepeatCount();
            // A start before the loop adds the lead-in to full repeats, while a start inside it
            // plays the rest of the first pass and then rep - 1 full loops.
            if (recStart < playStart) {
               return playStart - recStart + (double)rep * playLength;
            } else if (recStart > playStart) {
               return playEnd - recStart + (double)(rep - 1) * playLength;
            } else {
               return (double)rep * playLength;
            }
         }
      }
   }

   private void updateLoopLength() {
      this.setEffectiveLength(this.computeEffectiveLength());
   }

   /**
    * Beat, length-lock and tempo changes each refresh the cached effective length, like the loop
    * flag handler.
    */
   @Override
   protected void onBeatsChanged(int beats16) {
      super.onBeatsChanged(beats16);
      this.updateLoopLength();
   }

   @Override
   protected void onLengthLockedChanged(boolean value) {
      super.onLengthLockedChanged(value);
      this.updateLoopLength();
   }

   @Override
   protected void onTempoChanged(double value) {
      super.onTempoChanged(value);
      this.updateLoopLength();
   }

   /**
    * The loop range is cast to RangeParams, so it must be one.
    */
   @Override
   public RangeParams getRange() {
      return (RangeParams) this.getLoopRange();
   }

   @Override
   public EventState newState() {
      return this.newEventState();
   }

   /**
    * Resolves to a free-running lane's own events or else the clip's main events, as getEvents
    * does.
    */
   @Override
   public PlaybackEvents getPlaybackEvents(AutomationLaneBase ae) {
      return this.getEvents(ae);
   }

   /**
    * The project of the given type that the clip belongs to: its nearest ancestor of that type, or
    * null when it has none.
    */
   public <T> T getOwnerProject(final Class<T> type) {
      return type.cast(this.findAncestor(type));
   }
}
