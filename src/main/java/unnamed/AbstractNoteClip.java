/*
 * Keeps a note clip's engine playback events in step with its note timeline, and holds the clip's
 * expression, playback and freeze values. Changes keyed by the timbre, velocity or note marker
 * inside the timeline call requestUpdate, which schedules one flushPendingUpdate at the very end
 * of the current event. The flush encodes the timeline, stores the bytes as a recorded change when
 * they differ, then runs the after-event tasks. The add methods forward notes and regions to that
 * timeline, wrapping times into the engine range when it is enabled. Set and apply methods record
 * undoable changes; push methods only notify.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public abstract class AbstractNoteClip extends ClipBase implements Channel2, Lockable2, ConnectionStateListener, Channel, HostView, TrackView {

   // Keys compared in onEventChanged
   public static Object timbreMarker;
   public static Object velocityMarker;
   public static Object expressionMarker;
   public static Object noteMarker;
   public static Object pitchMarker;
   public static Object lengthMarker;

   /**
    * Shared zero-length array used as the default events, as the result for an empty descriptor
    * and in place of null. Arrays.equals treats any other empty array as equal to it, so swapping
    * one for the other fires nothing.
    */
   private static final byte[] EMPTY;

   static {
      // Each marker is a distinct new Object, and onEventChanged compares keys by identity, so
      // only these exact instances match.
      timbreMarker = new Object();
      velocityMarker = new Object();
      expressionMarker = new Object();
      noteMarker = new Object();
      pitchMarker = new Object();
      lengthMarker = new Object();
      EMPTY = new byte[0];
   }

   /**
    * Set when requestUpdate schedules a flush and cleared by flushPendingUpdate, so further
    * requests in the same event schedule nothing more. It is cleared only after setEvents has
    * notified its listeners, so a request made from one of those listeners schedules nothing.
    */
   private boolean updatePending = false;
   /**
    * Created by the first addAfterEventTask and set back to null when the last task is removed, so
    * flushPendingUpdate iterates only while tasks exist.
    */
   private List afterEventTasks;

   protected AbstractNoteClip() {
   }

   /**
    * Restores the superclass state, then clears the events through changeEvents, which notifies
    * listeners but records no change.
    */
   protected final void restoreWithoutEvents(BeatUnit unit) {
      super.restoreFrom(unit);
      changeEvents(EMPTY);
   }

   @Override
   public void copyFrom(ModelObject source) {
      super.copyFrom(source);
      // Takes the source's events array by reference, recording no change and notifying no
      // listener; the cast requires the source to be an AbstractNoteClip too.
      events = ((AbstractNoteClip) source).events;
   }

   @Override
   public void readFrom(DocumentReader in) throws InvalidDocumentException {
      super.readFrom(in);
      // A loaded clip starts with no events, assigned directly without listeners; they come back
      // only when a flush runs.
      events = EMPTY;
   }

   @Override
   protected void writeTo(Consumer out) {
      super.writeTo(out);
      // After the superclass output, the note timeline itself is handed to the consumer.
      out.accept(getNoteClip());
   }

   /**
    * Encodes the current state and passes it to setEvents, which records and notifies only when
    * the bytes differ. The tasks run on every flush, whether or not the events changed, in the
    * order they were added.
    */
   protected void flushPendingUpdate() {
      setEvents(computeEventBytes());
      updatePending = false;
      if (afterEventTasks != null) {
         Iterator iterator = afterEventTasks.iterator();
         while (iterator.hasNext()) {
            Runnable task = (Runnable) iterator.next();
            task.run();
         }
      }
   }

   private byte[] computeEventBytes() {
      // A descriptor is required. An empty one yields EMPTY without reading any notes; otherwise
      // the own target is encoded when the clip has its own events, else the note timeline from
      // getRootLayer.
      assert AssertUtil.checkState(getDescriptor() != null);
      if (getDescriptor().isEmpty()) {
         return EMPTY;
      }
      if (hasOwnEvents()) {
         assert AssertUtil.checkArgument(ownTarget != null);
         return NoteEventCodec.encode(ownTarget);
      }

      return NoteEventCodec.encode(getRootLayer());
   }

   /**
    * Same field that getNoteClip and getEventTarget return; onEventChanged uses it to decide
    * whether a change lies inside the instrument layer.
    */
   private EventTarget getRootLayer() {
      return noteTimeline;
   }

   /**
    * Does nothing when a flush is already pending, when the clip is not editable or when there is
    * no scheduler. Such a request is not remembered, so the events stay as they are until a later
    * request or flush.
    */
   public void requestUpdate() {
      if (!updatePending && isEditable()) {
         EventScheduler scheduler = getScheduler();
         if (scheduler != null) {
            updatePending = true;
            // The deferred flush is skipped if the clip was disposed before the event ended;
            // updatePending then stays true.
            scheduler.runAtTheVeryEndOfCurrentEvent(() -> {
               if (!isDisposed()) {
                  flushPendingUpdate();
               }
            });
         }
      }
   }

   /**
    * Registers a task that runs after the events have been written.
    */
   @Override
   public void addAfterEventTask(Runnable runnable) {
      // Under assertions a task may be added only once; without them a duplicate is kept and runs
      // once per registration.
      assert AssertUtil.check(afterEventTasks == null ? true : !afterEventTasks.contains(runnable));
      if (afterEventTasks == null) {
         afterEventTasks = new ArrayList();
      }
      afterEventTasks.add(runnable);
   }

   @Override
   public void removeAfterEventTask(Runnable runnable) {
      // Removes one registration, and drops the list once it is empty.
      assert AssertUtil.check(afterEventTasks != null);
      assert AssertUtil.check(afterEventTasks.contains(runnable));
      if (afterEventTasks != null) {
         afterEventTasks.remove(runnable);
         if (afterEventTasks.isEmpty()) {
            afterEventTasks = null;
         }
      }
   }

   /**
    * Editable means a connector exists, has a target and is not closed; requestUpdate and
    * verifyEvents both depend on this.
    */
   private boolean isEditable() {
      PathConnector connector = getConnector();
      return connector != null && connector.getTarget() != null && !connector.isClosed();
   }

   @Override
   public final void addNote(double time, double duration, double pitch, double velocity, double release, int channel,
         NoteData data, PathConnector namedItemRefList, EventFilter parameterHandle, Envelope4 executionPortalUnit) {
      assert AssertUtil.checkArgument(duration >= 0d);
      assert AssertUtil.checkArgument(channel >= 0);
      assert AssertUtil.checkArgument(data != null);
      assert AssertUtil.checkArgument(executionPortalUnit != null);

      // Adds on the note timeline with offset 0; namedItemRefList is cast to NoteClip2, so it must
      // also be of that type.
      addNoteTo(getNoteClip(), 0d, time, duration, pitch, velocity, release, channel, data,
            (NoteClip2) namedItemRefList, parameterHandle, executionPortalUnit);
   }

   public void addNoteTo(EventTarget target, double offset, double time, double duration, double pitch, double velocity,
         double release, int channel, NoteData data, NoteClip2 hook, EventFilter firewall,
         Envelope4 executionPortalUnit) {
      assert AssertUtil.checkArgument(duration >= 0d);
      assert AssertUtil.checkArgument(channel >= 0);
      assert AssertUtil.checkArgument(data != null);
      assert AssertUtil.checkArgument(executionPortalUnit != null);

      EngineEvents hierarchyEventInformation = getEngineEvents();
      double adjustedTime = time + offset;
      // With the range enabled, the range is moved by the offset, and a time at or past its end is
      // put at its start, not wrapped by modulo. Example: range 0 to 4 with offset 8 gives 8 to
      // 12; time 5 becomes 13, which is past 12, so the note goes in at 8. A time before the start
      // is left as it is.
      if (hierarchyEventInformation.isRangeEnabled()) {
         DoubleRangeValue range = hierarchyEventInformation.getRange();
         double layerStart = range.getStart() + offset;
         double layerEnd = range.getEnd() + offset;
         if (adjustedTime >= layerEnd) {
            adjustedTime = layerStart;
         }
         target.insertRangedNote(adjustedTime, duration, pitch, velocity, release, layerStart, layerEnd, channel, data,
               executionPortalUnit, hook, firewall);
      } else {
         target.insertNote(adjustedTime, duration, pitch, velocity, release, channel, data, executionPortalUnit, hook,
               firewall);
      }
   }

   /**
    * The collecting form: hands the visitor, with the id and the clip, each note that lies between start and
    * start + duration, whose velocity lies between velocityMin and velocityMax and whose lane the filter accepts,
    * leaving out the first skip of them: in start order for BY_START_TIME, else lane by lane (latest first in each
    * lane for BY_LANES_REVERSE_TIME). Times are moved by the offset, and measured from the clip time as layoutNotes
    * hands them.
    */
   public void addNoteTo(int id, double offset, double clipTime, double start, double duration, double velocityMin,
         double velocityMax, int skip, EventOrder order, NoteClip2 clip, Predicate<NoteContainer> laneFilter,
         Envelope4 visitor) {
      assert AssertUtil.checkArgument(duration >= 0d);
      assert AssertUtil.checkArgument(visitor != null);

      final double end = start + duration;
      final List<AbstractPlayableClip> found = new ArrayList<>();
      for (final AbstractNoteHolder holder : (List<AbstractNoteHolder>) getNoteClip().getAllNoteHolders()) {
         // Lanes the filter rejects contribute nothing. Each kept lane's notes are sorted on their
         // own before being appended, which produces the lane-by-lane orders.
         if (!laneFilter.test(holder)) {
            continue;
         }
         final List<AbstractPlayableClip> laneNotes = new ArrayList<>();
         for (final AbstractPlayableClip note : (List<AbstractPlayableClip>) holder.getNotes()) {
            // The window is half-open: a note is taken when it starts before end and ends after
            // start. With start 2 and duration 4 (end 6), a note from 5 to 7 is taken and one from
            // 0 to 2 is not. The velocity bounds are inclusive.
            if (note.getStart() < end && note.getStart() + note.getDuration() > start
                  && note.getVelocity() >= velocityMin && note.getVelocity() <= velocityMax) {
               laneNotes.add(note);
            }
         }
         Comparator<AbstractPlayableClip> byStart = Comparator.comparingDouble(AbstractPlayableClip::getStart);
         if (order == EventOrder.BY_LANES_REVERSE_TIME) {
            byStart = byStart.reversed();
         }
         laneNotes.sort(byStart);
         found.addAll(laneNotes);
      }
      // For BY_START_TIME the lane lists are merged by one stable sort on start, so notes with
      // equal starts keep their lane order.
      if (order == EventOrder.BY_START_TIME) {
         found.sort(Comparator.comparingDouble(AbstractPlayableClip::getStart));
      }
      visitor.startRecording(start + offset, duration);
      // skip is capped at the number found, so a larger skip visits nothing while startRecording
      // and stopRecording still run; skip must not be negative, or subList throws.
      for (final AbstractPlayableClip note : found.subList(Math.min(skip, found.size()), found.size())) {
         final double noteStart = note.getStart() + offset;
         // The visible part of the note, cut to start..end as layoutNotes cuts it to the clip bounds.
         final double visibleStart = Math.max(0d, start - note.getStart());
         final double visibleEnd = note.getDuration() - Math.max(0d, note.getStart() + note.getDuration() - end);
         // Example with the window 2 to 6. A note at 1 of length 3 gets visibleStart 1 and
         // visibleEnd 3 and is marked cut. A note at 5 of length 2 gets visibleStart 0 and
         // visibleEnd 1, since its last unit lies past 6, and is marked cut too. noteStart -
         // clipTime is the note's time relative to the clip.
         visitor.visit(note, clip, id, noteStart, clipTime, noteStart - clipTime, visibleStart, visibleEnd,
               visibleStart > 0d || visibleEnd < note.getDuration(), start + offset, end + offset);
      }
      visitor.stopRecording();
   }

   public void addNoteWithFlags(double time, double duration, double pitch, double velocity, double releaseVelocity,
         double pan, double timbre, int channel, boolean startClip, boolean endClip, boolean shortenSimultaneous,
         Envelope4 executionLink, PathConnector portal, EventFilter filter1, EventFilter filter2) {
      assert AssertUtil.checkConsistency(duration >= 0d);
      assert AssertUtil.checkConsistency(executionLink != null);

      EngineEvents hierarchyEventInformation = getEngineEvents();
      // Unlike addNoteTo there is no offset and no wrapping: with the range enabled, the time must
      // already lie before the range end, which is only asserted.
      if (hierarchyEventInformation.isRangeEnabled()) {
         DoubleRangeValue range = hierarchyEventInformation.getRange();
         double layerStart = range.getStart();
         double layerEnd = range.getEnd();
         assert AssertUtil.checkConsistency(time < layerEnd);
         getNoteClip().addRangedNoteWithFlags(time, duration, pitch, velocity, releaseVelocity, pan, timbre, layerStart,
               layerEnd, channel, startClip, endClip, executionLink, shortenSimultaneous, portal, filter1, filter2);
      } else {
         getNoteClip().addNoteWithFlags(time, duration, pitch, velocity, releaseVelocity, pan, timbre, channel, startClip,
               endClip, executionLink, shortenSimultaneous, portal, filter1, filter2);

      }
   }

   public void addRegionWithFlags(double time, double duration, double pitch, double velocity, double releaseVelocity,
         double pan, double timbre, int voice, boolean startClip, boolean endClip, boolean border, NoteCallback callback,
         PathConnector connector, EventFilter filter) {
      assert AssertUtil.checkConsistency(duration >= 0d);
      assert AssertUtil.checkConsistency(callback != null);

      EngineEvents hierarchyEventInformation = getEngineEvents();
      NoteSink sink = getNoteSink();
      // Same range handling as addNoteWithFlags, but the region goes to the note sink with a
      // voice, a callback and the border flag.
      if (hierarchyEventInformation.isRangeEnabled()) {
         DoubleRangeValue range = hierarchyEventInformation.getRange();
         double layerStart = range.getStart();
         double layerEnd = range.getEnd();
         assert AssertUtil.checkConsistency(time < layerEnd);
         sink.addRangedRegionWithFlags(time, duration, pitch, velocity, releaseVelocity, pan, timbre,
               layerStart, layerEnd, voice, startClip, endClip, callback, border, connector, filter);
      } else {
         sink.addRegionWithFlags(time, duration, pitch, velocity, releaseVelocity, pan, timbre, voice,
               startClip, endClip, callback, border, connector, filter);
      }
   }

   public void addRegion(double offset, double time, double duration, double pitch, double velocity, double release,
         int channel, NoteClip2 clip, NoteCallback listener) {
      assert AssertUtil.checkArgument(duration >= 0d);
      assert AssertUtil.checkArgument(channel >= 0);
      assert AssertUtil.checkArgument(listener != null);

      NoteSink sink = getNoteSink();
      EngineEvents hierarchyEventInformation = getEngineEvents();
      double adjustedTime = time + offset;
      // Same offset and wrapping as addNoteTo: the range is shifted by the offset, and a time at
      // or past its end moves to its start.
      if (hierarchyEventInformation.isRangeEnabled()) {
         DoubleRangeValue range = hierarchyEventInformation.getRange();
         double layerStart = range.getStart() + offset;
         double layerEnd = range.getEnd() + offset;
         if (adjustedTime >= layerEnd) {
            adjustedTime = layerStart;
         }

         sink.addRangedRegion(adjustedTime, duration, pitch, velocity, release, layerStart, layerEnd, channel, clip,
               listener);
      } else {
         sink.addRegion(adjustedTime, duration, pitch, velocity, release, channel, clip, listener);
      }
   }

   @Override
   protected double computeMinStart() {
      // The clip's bounds are widened to take in the note timeline's bounds; computeMaxEnd does
      // the same for the end.
      return Math.min(super.computeMinStart(), getNoteClip().getStartBound());
   }

   @Override
   protected double computeMaxEnd() {
      return Math.max(super.computeMaxEnd(), getNoteClip().getEndBound());
   }

   @Override
   protected void onChildAdded(TimedContainer child, double insertPos) {
      super.onChildAdded(child, insertPos);
      // Adding an engine events child resets the end of the timeline and then of the clip;
      // removing one resets their starts instead.
      if (child instanceof EngineEvents) {
         getNoteClip().resetEnd();
         resetEnd();
      }
   }

   @Override
   protected void onChildRemoved(TimedContainer child, double removedPos) {
      super.onChildRemoved(child, removedPos);
      if (child instanceof EngineEvents) {
         getNoteClip().resetStart();
         resetStart();
      }
   }

   @Override
   protected void onEventChanged(Object key, Object oldValue, ModelObject source) {
      super.onEventChanged(key, oldValue, source);
      // The lock state is computed for every change, but only the timbre, velocity and note keys
      // lead anywhere here; other markers, such as pitch or length, reach only the superclass.
      boolean locked = isLocked(source);
      if (key == timbreMarker || key == velocityMarker || key == noteMarker) {
         EventTarget parent = getRootLayer();
         // The change counts only when it comes from the note timeline itself or from something
         // below it.
         boolean isInInstrumentLayer = source == parent || source.isDescendantOf(parent);
         if (!locked && isInInstrumentLayer) {
            requestUpdate();
         }
         // Velocity changes re-encode the events but are not reported to onNoteTarget. The report
         // also needs an unshared descriptor and an owner, and passes the old value when there is
         // one, else the changed object.
         if (!locked && isInInstrumentLayer && !getDescriptor().isShared() &&
               getOwnerRef() != null && key != velocityMarker) {
            onNoteTarget(oldValue != null ? (ModelObject) oldValue : source);
         }
      }
   }

   /**
    * Empty hook that subclasses override to react to a changed note item.
    */
   protected void onNoteTarget(ModelObject touchedItem) {
   }

   /**
    * A change counts as locked when the source, or its nearest ancestor of each kind, says so. The
    * kinds are checked in turn: a playable clip, then a NoteClip2, then a timeline node whose
    * track has type id 11688. A source that is itself of a kind is checked directly instead of its
    * ancestor.
    */
   public static boolean isLocked(ModelObject source) {
      AbstractPlayableClip playableClip = source instanceof AbstractPlayableClip ? (AbstractPlayableClip) source :
            source.findAncestor(AbstractPlayableClip.class);
      if (playableClip != null && playableClip.isLocked()) {
         return true;
      }
      NoteClip2 clip = source instanceof NoteClip2 ? (NoteClip2) source :
            source.findAncestor(NoteClip2.class);
      if (clip != null && clip.isLocked()) {
         return true;
      }
      AbstractTimelineNode trackNode = source instanceof AbstractTimelineNode ? (AbstractTimelineNode) source :
            source.findAncestor(AbstractTimelineNode.class);
      return trackNode != null && trackNode.getTrack().getTypeId() == 11688;
   }

   @Override
   public int getTrackType() {
      return 33;
   }

   @Override
   public int getEventKind() {
      return 4;
   }

   /**
    * Engine-side update: the view's value becomes the playback position without a recorded change.
    */
   @Override
   public void applyValue(NativeMemoryView by) {
      pushPlaybackPosition(by.getValue());
   }

   @Override
   public void clearValue(NativeMemoryView by) {
      by.setFloatValue(-1f);
   }

   @Override
   public void clearPosition() {
      // -1 marks the clip as not playing, the same value that onClipEvent sets.
      pushPlaybackPosition(-1f);
   }

   @Override
   public void attachListener(ParameterValue valueListener) {
      assert AssertUtil.checkState(getOwnerRef() != null);
      // The registry is static, so every clip shares it. Attaching registers the clip itself
      // before the superclass attach, and detaching undoes the steps in reverse order.
      listenerRegistry.register(attachedListener);
      super.attachListener(valueListener);
   }

   @Override
   public void detachListener(ParameterValue oldListener) {
      super.detachListener(oldListener);
      listenerRegistry.unregister(attachedListener);
   }

   @Override
   protected void scheduleAfterEvent(EventScheduler scheduler) {
      super.scheduleAfterEvent(scheduler);
      scheduler.runAtEndOfCurrentEvent(this::flushPendingUpdate);
   }

   @Override
   protected void onChildChanged(ModelObject item) {
      super.onChildChanged(item);
      // Only Project2 children trigger a rebuild.
      if (item instanceof Project2) {
         requestUpdate();
      }
   }

   @Override
   public void onClipEvent(Project2 project) {
      pushPlaybackPosition(-1d);
   }

   @Override
   protected Defaults createDefaults() {
      return Defaults.getInstance();
   }


   /**
    * The asserts require that the clip has no own events or own target, and that the channel has
    * no target yet. The source is then attached and the events are rebuilt at once rather than at
    * the end of the event.
    */
   public void setSource(AudioEvent channel) {
      assert AssertUtil.checkArgument(!hasOwnEvents());
      assert AssertUtil.checkArgument(ownTarget == null);
      assert AssertUtil.checkArgument(channel != null);
      assert AssertUtil.checkArgument(channel.getTarget() == null);
      attachSource((Grid) channel);
      updateState(true);
   }

   private void attachSource(Grid source) {
      this.source = source;
   }

   /** The clip's events follow its state again: rebuilt now when immediate, else at the end of the event. */
   private void updateState(boolean immediate) {
      if (immediate) {
         flushPendingUpdate();
      } else {
         requestUpdate();
      }
   }


   @Override
   protected void onEnabledChanged(boolean enabled) {
      super.onEnabledChanged(enabled);
      requestUpdate();
   }

   @Override
   protected void updateRange(double editStart, double editEnd, double loopStart, double loopEnd, double endBound,
         Context context) {
      // The note timeline gets the same edit, loop and end bounds right after the clip.
      super.updateRange(editStart, editEnd, loopStart, loopEnd, endBound, context);
      updateNoteRange(getNoteClip(), editStart, editEnd, loopStart, loopEnd, endBound, context);
   }

   @Override
   public void validate() throws InvariantFailedException {
      // verifyEvents runs only when assertions are enabled, since it is called inside an assert.
      super.validate();
      assert AssertUtil.checkArgument(verifyEvents());
   }

   /**
    * The check applies only with a scheduler and an editable connector whose cursor is neither
    * open nor detached, and when the connector is not the settings page of its nearest settings
    * provider. It returns true in every case, so a mismatch shows only through its own assertions:
    * first on the decoded list sizes, then on byte equality.
    */
   private boolean verifyEvents() {
      if (getScheduler() != null) {
         if (isEditable()) {
            PathConnector connector = getConnector();
            Cursor2 cursor = connector.getCursor();
            if (!cursor.isOpen() && !cursor.isDetached()) {
               SettingsPageProvider settingsAnchor =
                     connector.findAncestor(
                           SettingsPageProvider.class);
               if (settingsAnchor == null || settingsAnchor.getSettingsPage() != connector) {
                  byte[] calcEvents = computeEventBytes();
                  boolean eventsEqual = Arrays.equals(events, calcEvents);
                  if (!eventsEqual) {
                     // Print both event lists to help diagnose the mismatch
                     final List currentEvents = NoteEventCodec.decode(events);
                     final List calculatedEvents = NoteEventCodec.decode(calcEvents);

                     // Both lists are printed before any assertion, so the output shows the
                     // difference even when the size check is the one that fails.
                     System.out.println("current events:");
                     for (Iterator iterator = currentEvents.iterator(); iterator.hasNext(); ) {
                        EventRecord eventRecord = (EventRecord) iterator.next();
                        System.out.println(eventRecord.toString());
                     }
                     System.out.println("calculated events:");
                     for (Iterator iterator = calculatedEvents.iterator(); iterator.hasNext(); ) {
                        EventRecord eventRecord = (EventRecord) iterator.next();
                        System.out.println(eventRecord.toString());
                     }
                     assert AssertUtil.checkState(calculatedEvents.size() == currentEvents.size());
                  }
                  assert AssertUtil.checkConsistency(eventsEqual);
               }
            }
         }
      }
      return true;
   }

   public int getDepth() {
      return 0;
   }

   /**
    * Forwarded to the note timeline; nothing is stored in this class.
    */
   public void setVelocity(int velocity) {
      getNoteClip().setVelocityValue(velocity);
   }

   // ----- Values the clip's descriptor (ClipContentTimeline) reads and writes by member id. The
   // set and apply paths are the document's changes and are recorded for undo; the push paths take
   // what the engine reports and record nothing. Listeners hear of a real change only.

   /** Note expression values of the whole clip: timbre (1793), pressure (2368), slide (3161). */
   protected double timbre;
   protected double pressure;
   protected double slide;
   /** Where the engine plays in the clip (6348); -1 while it does not play it. */
   protected double playbackPosition = -1.0;
   /**
    * Starts enabled; setEnabled flips it with a recorded change.
    */
   protected boolean enabled = true;
   /** Whether the clip plays its frozen audio (6822) instead of its notes. */
   protected boolean frozen;
   /** The clip's notes as the engine plays them (6639, engine_playback_events). */
   protected byte[] events = EMPTY;
   /**
    * getNoteTimeline, getNoteClip, getNoteSink, getEventTarget and getRootLayer all return this
    * field, so notes, regions, edits and encoding all use one timeline.
    */
   protected EventTarget noteTimeline;
   /**
    * When its range is enabled, that range decides where the add methods place or wrap note times.
    */
   protected EngineEvents engineEvents;
   protected Defaults engineSharedMemoryHelper;
   protected AudioEvent frozenAudio;
   /** The clips whose playback position is listened to (attachListener registers the clip's own). */
   private static final PlaybackListenerRegistry listenerRegistry = new PlaybackListenerRegistry();
   /** What the clip registers: itself, told the playback position (applyValue, clearPosition). */
   private final Channel2 attachedListener = this;
   /** The audio event the clip takes its source from, once setSource attached one. */
   private Grid source;
   /**
    * Each set stays null until its first listener is added and is kept after the last one is
    * removed; fire skips a null set.
    */
   private ValueChangeSupport timbreListeners;
   private ValueChangeSupport pressureListeners;
   private ValueChangeSupport slideListeners;
   private ValueChangeSupport enabledListeners;
   private ValueChangeSupport frozenListeners;
   private ValueChangeSupport enginePlaybackEventsListeners;
   private ValueChangeSupport frozenAudioListeners;

   /**
    * Returns the existing set, or a new one, holding the listener; callers must store the result,
    * as the add methods do.
    */
   private static ValueChangeSupport addTo(ValueChangeSupport listeners, ParameterValue listener) {
      assert AssertUtil.checkState(listener != null);
      final ValueChangeSupport list = listeners != null ? listeners : new ValueChangeSupport();
      list.addListener(listener);
      return list;
   }

   private static void removeFrom(ValueChangeSupport listeners, ParameterValue listener) {
      if (listeners != null) {
         listeners.removeListener(listener);
      }
   }

   /**
    * Listeners receive this clip as the source, with the new value before the old one.
    */
   private void fire(ValueChangeSupport listeners, Object newValue, Object oldValue) {
      if (listeners != null) {
         listeners.fireValueChanged(this, newValue, oldValue);
      }
   }

   public double getTimbre() {
      return timbre;
   }

   /**
    * Only a real change notifies; timbre has no apply method here, so changes made through this
    * class are not recorded.
    */
   public void pushTimbre(double value) {
      if (value != timbre) {
         final double old = timbre;
         timbre = value;
         fire(timbreListeners, value, old);
      }
   }

   public void addTimbreListener(ParameterValue listener) {
      timbreListeners = addTo(timbreListeners, listener);
   }

   public void removeTimbreListener(ParameterValue listener) {
      removeFrom(timbreListeners, listener);
   }

   public double getPressure() {
      return pressure;
   }

   public void applyPressure(double value) {
      // The value is compared before recording, so an unchanged value leaves no undo entry. The
      // change is recorded under member id 2368 before the push stores the value.
      if (value != pressure) {
         recordChange(Integer.valueOf(2368), this, value);
         pushPressure(value);
      }
   }

   public void pushPressure(double value) {
      if (value != pressure) {
         final double old = pressure;
         pressure = value;
         fire(pressureListeners, value, old);
      }
   }

   public void addPressureListener(ParameterValue listener) {
      pressureListeners = addTo(pressureListeners, listener);
   }

   public void removePressureListener(ParameterValue listener) {
      removeFrom(pressureListeners, listener);
   }

   public double getSlide() {
      return slide;
   }

   public void pushSlide(double value) {
      if (value != slide) {
         final double old = slide;
         slide = value;
         fire(slideListeners, value, old);
      }
   }

   public void addSlideListener(ParameterValue listener) {
      slideListeners = addTo(slideListeners, listener);
   }

   public void removeSlideListener(ParameterValue listener) {
      removeFrom(slideListeners, listener);
   }

   public double getPlaybackPosition() {
      return playbackPosition;
   }

   public void applyPlaybackPosition(double value) {
      if (value != playbackPosition) {
         // Recorded under the descriptor's playback position setting; the push then notifies
         // through firePositionChanged rather than a listener set of this class.
         recordChange(ClipContentTimeline.INSTANCE40.getPlaybackPositionSetting(), this, value);
         pushPlaybackPosition(value);
      }
   }

   public void pushPlaybackPosition(double value) {
      if (value != playbackPosition) {
         final double old = playbackPosition;
         playbackPosition = value;
         firePositionChanged(value, old);
      }
   }

   public boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(boolean value) {
      if (value != enabled) {
         // The value is recorded, stored, handed to onEnabledChanged to request a rebuild, and
         // then reported. The old value is the negation, so setting true reports false as the old
         // value.
         recordChange(Integer.valueOf(641), this, value);
         enabled = value;
         onEnabledChanged(value);
         fire(enabledListeners, value, !value);
      }
   }

   public void addEnabledListener(ParameterValue listener) {
      enabledListeners = addTo(enabledListeners, listener);
   }

   public void removeEnabledListener(ParameterValue listener) {
      removeFrom(enabledListeners, listener);
   }

   public boolean isFrozen() {
      return frozen;
   }

   public void setFrozen(boolean value) {
      if (value != frozen) {
         // Same order as setEnabled, with a rebuild request in place of onEnabledChanged.
         recordChange(ClipContentTimeline.INSTANCE40.getIsFrozenSetting(), this, value);
         frozen = value;
         requestUpdate();
         fire(frozenListeners, value, !value);
      }
   }

   public void addFrozenListener(ParameterValue listener) {
      frozenListeners = addTo(frozenListeners, listener);
   }

   public void removeFrozenListener(ParameterValue listener) {
      removeFrom(frozenListeners, listener);
   }

   public byte[] getEnginePlaybackEventsBytes() {
      // Returns the stored array itself, so callers share it with the clip.
      return events;
   }

   /** Sets the events as a change of the document. */
   public void setEnginePlaybackEventsBytes(byte[] bytes) {
      setEvents(bytes);
   }

   protected void setEvents(byte[] bytes) {
      // null is stored as EMPTY. A change is recorded only when the contents differ, and
      // changeEvents then stores it and reports it.
      final byte[] value = bytes != null ? bytes : EMPTY;
      if (!Arrays.equals(value, events)) {
         recordChange(ClipContentTimeline.INSTANCE40.getEnginePlaybackEventsSetting(), this, value);
         changeEvents(value);
      }
   }

   /** Replaces the events without recording a change, and tells the listeners. */
   protected void changeEvents(byte[] bytes) {
      final byte[] value = bytes != null ? bytes : EMPTY;
      if (!Arrays.equals(value, events)) {
         final byte[] old = events;
         events = value;
         fire(enginePlaybackEventsListeners, value, old);
      }
   }

   /** Adds a listener of the engine playback events (the descriptor's raw-property path). */
   public void setEnginePlaybackEvents(ParameterValue listener) {
      enginePlaybackEventsListeners = addTo(enginePlaybackEventsListeners, listener);
   }

   /** Removes a listener that setEnginePlaybackEvents added. */
   public void setEngineEventsValue(ParameterValue listener) {
      removeFrom(enginePlaybackEventsListeners, listener);
   }

   public EventTarget getNoteTimeline() {
      return noteTimeline;
   }

   /** The note timeline the clip's notes are written to and its bounds are read from. */
   public EventTarget getNoteClip() {
      return noteTimeline;
   }

   /** Where the clip's regions are sent: the note timeline its notes are written to. */
   public NoteSink getNoteSink() {
      return getNoteClip();
   }

   /** The note timeline the clip's note edits (such as deleting the selected notes) go to. */
   public EventTarget getEventTarget() {
      return noteTimeline;
   }

   public EngineEvents getEngineEvents() {
      return engineEvents;
   }

   public Defaults getEngineSharedMemoryHelper() {
      return engineSharedMemoryHelper;
   }

   public AudioEvent getFrozenAudio() {
      return frozenAudio;
   }

   public void setFrozenAudio(AudioEvent audio) {
      // Compared by identity, so a different but equal audio event still counts as a change.
      if (audio != frozenAudio) {
         recordChange(ClipContentTimeline.INSTANCE40.getFrozenAudioSetting(), this, audio);
         final AudioEvent old = frozenAudio;
         frozenAudio = audio;
         fire(frozenAudioListeners, audio, old);
      }
   }

   /** Adds a listener of the frozen audio (the descriptor's reference-property path). */
   public void setFrozenAudioValue(ParameterValue listener) {
      frozenAudioListeners = addTo(frozenAudioListeners, listener);
   }

   /** Removes a listener that setFrozenAudioValue added. */
   public void pushFrozenAudioValue(ParameterValue listener) {
      removeFrom(frozenAudioListeners, listener);
   }

   /** The project this clip belongs to, or null while it is detached. */
   public Project2 getDocument() {
      // Looks the project up among the ancestors on each call.
      return (Project2) getAncestor(Project2.class);
   }

}
