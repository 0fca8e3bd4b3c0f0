/*
 * A time-ordered track of clips that keeps three sets of lane children in step with the events
 * inside those clips: primary children are instrument lanes, secondary children are audio lanes,
 * and sixteen tertiary children stand for the groups 0 to 15. Clip insertions, moves and removals
 * arrive through the onItem hooks. These add or drop lane references through insertEvent and
 * removeEvent, then tell listeners through fireChanged. Any change to the primary lanes queues a
 * single syncLaneIndices through scheduleLaneSync. Reads run the other way: range scans pick the
 * clips that meet a time span and hand them to painters, writers or collectors, and event searches
 * end early by catching the SearchStopped their collector throws. Edits are wrapped in undo steps
 * by beginAction and endAction, drags reuse the project's active transaction, and non-note clips
 * touched by a change gather in pendingClips until the undo guard's callback flushes them.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimelineTrack2 extends AbstractContainer2 implements LaneView, CurveView, TimeView, GroupTimeline, ViewBase {
   /**
    * Read once when the class loads. Every check below is written as !assertionsDisabled &&
    * !AssertUtil.check(...), so with assertions off the && stops at the first operand: AssertUtil
    * is never called, and its argument is never worked out.
    */
   static final boolean assertionsDisabled = !TimelineTrack2.class.desiredAssertionStatus();
   /**
    * True from the moment scheduleLaneSync queues syncLaneIndices until that run ends. Any number
    * of primary-lane changes in between therefore queue a single run.
    */
   private boolean rebuildScheduled;
   /**
    * Null while no batch is open. registerPendingClip makes the set once UndoGuard.acquire accepts
    * its callback, and that callback flushes the set through finishClipEdits and sets it back to
    * null. Because it is a set, a clip registered twice in one batch is flushed once.
    */
   private Set pendingClips;
   /**
    * Starts true; only the two accessors below read or change it.
    */
   private boolean updatesEnabled = true;
   /**
    * Made with the track and never replaced, so every caller of getSelection shares this one
    * object.
    */
   private final LanePositionSelection selection = new LanePositionSelection();
   /** The time position the track's clips are edited at, as setTimePosition gave it. */
   private TimePosition timePosition;
   /** The element that shows the track's clips, made when first asked for. */
   private ClipEditWidget element;
   /** The style the track's overlay is painted in, as setPaintStyle gave it. */
   private com.drarovan.flt.widget.theme.ThemeStyle paintStyle;

   @Override
   public com.drarovan.flt.widget.theme.ThemeStyle getPaintStyle() {
      // Null until setPaintStyle is called.
      return paintStyle;
   }

   public void setPaintStyle(com.drarovan.flt.widget.theme.ThemeStyle paintStyle) {
      this.paintStyle = paintStyle;
   }

   /**
    * The shown way to get a track that is set up, since the constructor is protected and empty.
    * Order matters here. initTrack gives the base its beat unit and the first audio lane. onUpdate
    * then runs syncLanes, which creates the sixteen tertiary children. Only after both is isValid
    * checked.
    */
   public static TimelineTrack2 createTrack(BeatUnit beatUnit) {
      TimelineTrack2 track = new TimelineTrack2();
      track.initTrack(beatUnit);
      track.onUpdate();
      // Checked only with assertions on; a track failing isValid then raises AssertionError
      // instead of being returned.
      if (!assertionsDisabled && !AssertUtil.check(track.isValid())) {
         throw new AssertionError();
      } else {
         return track;
      }
   }

   /** The arrangement this timeline lies in, as its arranger; null while it lies in none. */
   public Arranger getArranger() {
      return findAncestor(Arrangement.class);
   }

   /** The positions selected in the track's lane. */
   public LanePositionSelection getSelection() {
      return selection;
   }

   // The track as the view its lane widgets show (ViewBase).

   /** The track's transpose: a held number the events it is told of set (0 until one does). */
   private final DoubleParameterValue transpose = new DoubleParameterValue(0.0);
   /**
    * Holds 0.0 from creation. getResourceParameter hands out this same object, so every holder
    * sees changes made through it.
    */
   private final DoubleParameterValue resourceParameter = new DoubleParameterValue(0.0);

   @Override
   @SuppressWarnings("unchecked")
   public <T> T getTranspose() {
      // The cast to T is unchecked: the caller's type decides T. A caller expecting something that
      // DoubleParameterValue is not gets a ClassCastException where it assigns the result, not
      // here.
      return (T) this.transpose;
   }

   @Override
   public ParameterValue getResourceParameter() {
      return this.resourceParameter;
   }

   /** The track is the model object it shows: listeners on its model watch the track itself. */
   @Override
   public ModelObject getOwnedModel() {
      return this;
   }

   /**
    * The track itself or the nearest object above it of the type; where none is, what the view its
    * project is shown in offers of the type (the window's editor: the document's timeline editor).
    */
   @Override
   public Object lookup(Class<?> type) {
      // The track's own adapter lookup wins; the project view is asked only when that gives null.
      Object found = this.getAdapter(type);
      if (found == null) {
         com.drarovan.ramona.core.ProjectView view = com.drarovan.ramona.core.ProjectView.of(this);
         // instanceof is also false for a null view, so a project view with no view, or with one
         // that is not Adaptable, leaves the result null.
         if (view != null && view.getView() instanceof Adaptable) {
            found = ((Adaptable)view.getView()).lookup(type);
         }
      }

      return found;
   }

   /** The view holding the track: the model object it lies in (the arrangement). */
   @Override
   public ModelObject getParent() {
      return super.getParent();
   }

   /** The track the lanes lie in: the channel track whose arrangement holds this timeline. */
   @Override
   public java.util.function.Supplier<Cursor2> getTrackRef() {
      // The lambda looks the ancestor up each time get is called, so the supplier follows the
      // track if it moves to another channel track.
      return () -> this.findAncestor(ChannelTrack.class);
   }

   @Override
   public boolean isDescendantOf(ViewBase ancestor) {
      // The cast to Object picks the other isDescendantOf overload. Without it this call would
      // resolve to this same method and recurse without end.
      return this.isDescendantOf((Object)ancestor);
   }

   /** The track's clips lie at the times of the arrangement holding it: a time is the same on both. */
   @Override
   public double convertToParent(double time) {
      // Identity, so convertToChild(convertToParent(t)) gives t back; for example, 12.5 stays
      // 12.5.
      return time;
   }

   @Override
   public double convertToChild(double time) {
      return time;
   }

   /**
    * Only stored and read through isFolded and setFolded; false for a new track.
    */
   private boolean folded;
   /**
    * Null until setSplitHandler is called.
    */
   private SplitHandler splitHandler;
   /**
    * Starts empty. showSplits fills it with a copy of the positions, and splitAt sets it back to
    * empty once the cuts are made.
    */
   private double[] splitPreview = new double[0];

   /** The connector at the time: the clip that the time lies in, or null. */
   public Object connectorAt(double time) {
      return this.getClipAt(time);
   }

   /** The audio lane at the index, among the track's secondary children. */
   public TrackLane getLane(int index) {
      return (TrackLane)this.getSecondaryChild(index);
   }

   /** The audio lanes, the track's secondary children, as a list property. */
   public com.drarovan.ramona.core.ListProperty getLanes() {
      // A new ListProperty wrapping the secondary-children property is made on every call, so no
      // instance is shared between callers.
      return new com.drarovan.ramona.core.ListProperty(this, getTimeBase().secondaryChildrenProperty());
   }

   /** {@link #insertAudioLanes} under the name the lane insertions call it by. */
   public void insertLanes(List lanes, int index) {
      this.insertAudioLanes(lanes, index);
   }

   public boolean isFolded() {
      return this.folded;
   }

   public void setFolded(boolean folded) {
      this.folded = folded;
   }

   /**
    * Cuts each clip that a time lies inside of in two there: the clip keeps the part before the
    * time, a copy of it the part after.
    */
   public void splitAt(double[] times) {
      // Works on a sorted copy, which leaves the caller's array in its order and makes the cuts
      // run from earliest to latest. Once an earlier time has cut a clip and added the tail, a
      // later time is looked up with that tail already on the track. For a clip 0..8 and times {6,
      // 2}, the cut at 2 runs first and 6 is looked up after it.
      double[] sorted = times.clone();
      java.util.Arrays.sort(sorted);
      // One context serves all the cuts; it is made from the project the track lies in and passed
      // to every trimBefore below.
      ProjectContext context = new ProjectContext(this.getProject());
      for (double time : sorted) {
         Breakpoint3 clip = (Breakpoint3)this.getClipAt(time);
         // No clip at the time means no cut, and so does a time at the clip's own start. A clip
         // starting at 4 and split at 4 would leave an empty first part, so it is skipped.
         if (clip != null && clip.getTime() < time) {
            // The copy is made before the trim, so it still holds the clip's whole span. The
            // original is then cut to end at the time, and the copy to start there.
            Breakpoint3 tail = clip.copy();
            clip.trimAfter(time);
            tail.trimBefore(time, true, context, 0.0D, 0);
            // The tail is put on the track through add, so after the loop the track holds both
            // halves.
            this.add(tail);
         }
      }
      // Cleared after all cuts, since the previewed positions have now been applied.
      this.splitPreview = new double[0];
   }

   /**
    * Cuts the clip the split time lies inside of in two there, as splitAt does (time is the time
    * asked for before snapping); the callback, when given, is told of the split once it is made.
    */
   public void split(double splitTime, double time, ClipFactory factory, ClipFilter filter, SplitCallback callback) {
      // The split time goes into a one-element array that serves both the cut and the callback, so
      // the callback is told exactly the time that was cut at.
      double[] splits = new double[]{splitTime};
      this.splitAt(splits);
      // With no callback the split still happens; only the notice is skipped.
      if (callback != null) {
         callback.commit(splits);
      }
   }

   /** Keeps the positions of the splits to show and repaints the track from the view's start on. */
   public void showSplits(double[] positions, double viewStart) {
      // A copy is kept, so later changes to the caller's array do not change what is shown.
      this.splitPreview = positions.clone();
      // The repaint reaches from viewStart to the latest position, or only to viewStart when no
      // position is later. viewStart 10 with positions {4, 12} gives 10..12. Positions {4, 6}, or
      // none at all, give 10..10.
      double end = viewStart;
      for (double position : positions) {
         end = Math.max(end, position);
      }
      this.invalidateRange(viewStart, end);
   }

   /** The positions of the splits shown, as showSplits kept them; empty once they are applied. */
   public double[] getSplitPreview() {
      // Returns a copy, so callers can't change the kept positions.
      return this.splitPreview.clone();
   }

   /** Takes off and deletes the clips that overlap the range from start to end. */
   public void removeAt(double start, double end) {
      // Min and max let the range be given either way round: removeAt(8, 2) removes the clips
      // meeting 2..8. Each clip is deleted rather than kept for placing again, since delete is
      // true.
      for (Object each : this.getClipsInRange(Math.min(start, end), Math.max(start, end))) {
         this.removeClip((Breakpoint3)each, true);
      }
   }

   public int getEntryCount() {
      return this.getEntries().size();
   }

   @Override
   public void paintLanes(double start, double end, Filter connectorFilter, Filter itemFilter, Filter paintFilter, double startPhase, double endPhase, boolean showVelocity, boolean flag, PaintState state) {
      // Clips pass only when the connector, item and paint filters all accept them. The state
      // receives them in time order.
      for (Object clip : this.clipsToPaint(start, end, false, connectorFilter, itemFilter, paintFilter)) {
         state.add(clip);
      }
   }

   @Override
   public void paintLanesReverse(double start, double end, Filter paintFilter, Filter connectorFilter, Filter itemFilter, EventOrder order, PaintState state) {
      // The reversed case: clipsToPaint gets reverse true, so the state receives the clips latest
      // first.
      for (Object clip : this.clipsToPaint(start, end, true, paintFilter, connectorFilter, itemFilter)) {
         state.add(clip);
      }
   }

   @Override
   public void paintLanesWithFlags(double start, double end, Filter connectorFilter, Filter itemFilter, double startPhase, double endPhase, boolean showVelocity, boolean flag, TrackPainter painter) {
      // As paintLanes with two filters; the painter gets the clips in time order.
      for (Object clip : this.clipsToPaint(start, end, false, connectorFilter, itemFilter)) {
         painter.add(clip);
      }
   }

   @Override
   public void paintLanesSimple(double start, double end, Filter itemFilter, Filter connectorFilter, TrackPainter painter) {
      // The same with the item and connector filters only, also in time order.
      for (Object clip : this.clipsToPaint(start, end, false, itemFilter, connectorFilter)) {
         painter.add(clip);
      }
   }

   /** The clips meeting start..end that every filter accepts, in time order or, with reverse, latest first. */
   private List clipsToPaint(double start, double end, boolean reverse, Filter... filters) {
      // A new list on each call, so callers may keep or change it.
      List painted = new ArrayList();
      // Min and max make the range order-free, as in removeAt.
      for (Object clip : this.getClipsInRange(Math.min(start, end), Math.max(start, end))) {
         boolean accepted = true;
         for (Filter filter : filters) {
            // Once a filter rejects, accepted stays false and the && skips the remaining filters,
            // so a filter is asked only while all earlier ones agreed. With no filters at all,
            // every clip in range is kept.
            accepted = accepted && filter.accepts(clip);
         }
         if (accepted) {
            painted.add(clip);
         }
      }
      if (reverse) {
         // Reversing after filtering gives latest-first order without changing which clips are
         // kept.
         Collections.reverse(painted);
      }
      return painted;
   }

   /** The context of the lane's track: its settings are the owner track's cursor. */
   public LaneView.TrackContext getTrackContext() {
      // The method reference calls getOwnerTrack each time the context is used, so it follows the
      // track's current owner.
      return this::getOwnerTrack;
   }

   public SplitHandler getSplitHandler() {
      return this.splitHandler;
   }

   public void setSplitHandler(SplitHandler splitHandler) {
      this.splitHandler = splitHandler;
   }

   /**
    * Protected and empty: a track made here is not set up until initTrack runs, which createTrack
    * does.
    */
   protected TimelineTrack2() {
   }

   protected final void initTrack(BeatUnit beatUnit) {
      // The base is set up with the beat unit first, then initialize runs. Only then is the first
      // audio lane added, at group 0 and key 0, marked active and appended, so a new track starts
      // with one audio lane.
      super.init(beatUnit);
      this.initialize();
      SecondaryChild child = SecondaryChild.create(0, 0, this);
      child.setActive(true);
      this.addSecondaryChildLast(child);
   }

   @Override
   public void onUpdate() {
      // syncLanes runs after the base's update, so the lanes are built from the clips as that
      // update left them.
      super.onUpdate();
      this.syncLanes();
   }

   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException {
      // After reading, the lanes are rebuilt from the clips just read. A read that throws skips
      // the rebuild.
      super.readFrom(reader);
      this.syncLanes();
   }

   @Override
   public void onDeserialized(DocumentReader reader) {
      // The same rebuild, run for the deserialized hook after the base has handled it.
      super.onDeserialized(reader);
      this.syncLanes();
   }

   @Override
   public void onEdit(ModelObject modelObject) {
      super.onEdit(modelObject);
      // Any edit reported for a model object leads to a full lane sync over every clip.
      this.syncLanes();
   }

   private void syncLanes() {
      List clips = this.getClips();

      Clip3 clip;
      // The for header calls refreshClipLanes after each next, so every clip's lane nodes are
      // registered through insertEvent, in the track's clip order. Nothing is removed here.
      for (Iterator clipIterator = clips.iterator(); clipIterator.hasNext(); this.refreshClipLanes(clip)) {
         clip = (Clip3)clipIterator.next();
      }

      // Adds one tertiary child per index 0..15 when none exist yet; syncLaneIndices relies on these
      // indices staying inside its 16-slot array.
      if (this.getTertiaryChildren().isEmpty()) {
         for (int i = 0; i <= 15; ++i) {
            this.addTertiaryChildLast(TertiaryChild.create(i));
         }
      }

      // Runs at once, not deferred, so the tertiary children's active flags and order are in line
      // before syncLanes returns.
      this.syncLaneIndices();
   }

   /**
    * Finds where a clip of the lane type can take the range. It gives a new clip when no clip
    * meets the range and the one covering clip when exactly one does; otherwise it gives null. The
    * placement carries the track, the clip, the local time of rangeStart in that clip, and the
    * loop pass index.
    */
   public ClipPlacement placeClipInRange(LaneType LaneType, double rangeStart, double rangeEnd, TimeGrid timeGrid) {
      // Assertions only: the range must not be empty and both ends must be valid numbers.
      if (!assertionsDisabled && !AssertUtil.check(rangeStart < rangeEnd)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(MathUtil.isValid(rangeStart))) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(MathUtil.isValid(rangeEnd))) {
         throw new AssertionError();
      } else {
         // The number of clips in this list picks the branch below: none, one, or more.
         List eventsInRange = EventListUtils.eventsInRange(this.getClips(), rangeStart, rangeEnd);
         if (eventsInRange.isEmpty()) {
            // The new clip is widened to whole measures. With 4-beat measures, a range 5..7
            // becomes 4..8, and the placement's offset is 5 - 4 = 1.
            double floorStart = timeGrid.floorTo(rangeStart, GridUnit.MEASURE);
            double ceilEnd = timeGrid.ceilTo(rangeEnd, GridUnit.MEASURE);
            Clip3 clip = LaneType.createClip(floorStart, MathUtil.toLength(ceilEnd - floorStart));
            Clip3 clip2 = (Clip3)this.getClipBefore(rangeStart);
            Clip3 clip3 = (Clip3)this.getClipAfter(rangeEnd);
            // A previous clip that runs past the new clip's measure start overlaps it, so fillGap
            // is called on the new clip with that clip's end.
            if (clip2 != null && clip2.getEnd() > floorStart) {
               double previousEnd = clip2.getEnd();
               clip.fillGap(previousEnd, true, null, previousEnd, 0, this);
            }

            // A next clip that begins before the measure end cuts the new clip short to end where
            // that clip starts: ceilEnd 8 and a clip at 7.5 give an end of 7.5.
            if (clip3 != null && clip3.getStart() < ceilEnd) {
               clip.setEnd(clip3.getStart());
            }

            return new ClipPlacement(this, clip, rangeStart - floorStart, 0);
         } else if (eventsInRange.size() == 1) {
            Clip3 clip = (Clip3)eventsInRange.get(0);
            // The single clip must cover the whole range, starting at or before rangeStart and
            // ending at or after rangeEnd. A clip covering only part of it gives null.
            if (!(clip.getStart() > rangeStart) && !(clip.getEnd() < rangeEnd)) {
               // A clip of another lane type can't take the range, so there is no placement.
               if (clip.getParamContext().getLaneType() != LaneType) {
                  return null;
               } else {
                  EngineEvents engineEvents = clip.getClipData().getEngineEvents();
                  boolean hasLoop = engineEvents.hasLoop();
                  int index1;
                  // With a loop, both range ends, measured from the clip's start, must fall in the
                  // same loop pass by indexAt; a range crossing a pass boundary gives null.
                  // Without a loop the pass index is 0.
                  if (hasLoop) {
                     index1 = engineEvents.indexAt(rangeStart - clip.getStart(), true);
                     int index2 = engineEvents.indexAt(rangeEnd - clip.getStart(), false);
                     if (index2 != index1) {
                        return null;
                     }
                  } else {
                     index1 = 0;
                  }

                  // The start of the range, taken relative to the clip, is turned into time within
                  // the clip's events and becomes the placement's offset.
                  double localTime = engineEvents.toLocalTime(rangeStart - clip.getStart(), true);
                  return new ClipPlacement(this, clip, localTime, index1);
               }
            } else {
               return null;
            }
         } else {
            return null;
         }
      }
   }

   /**
    * Assertions only: the clip must be non-null and a child of this track. The span invalidated is
    * the clip's own start to end.
    */
   public void updateClipRange(AudioClip2 clip) {
      if (!assertionsDisabled && !AssertUtil.check(clip != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(clip.getParent() == this)) {
         throw new AssertionError();
      } else {
         this.invalidateRange(clip.getStart(), clip.getEnd());
      }
   }

   /** Has the track's events between start and end worked out again. */
   public void refresh(double start, double end) {
      this.invalidateRange(start, end);
   }

   @Override
   public void addNoteRegion(double start, double end, EventFilter iterMode, EventFilter status, EventFilter eventNavMode, EventOrder order, Envelope4 collector) {
      // length is end - start and the output offset is start, so the writer works on the track's
      // own time scale. Only status goes to scanRange as the clip filter, and a descending
      // OrderFilter there also reverses the walk. order, eventNavMode and the collector go into
      // the writer.
      this.scanRange(start, end - start, start, new TrackNoteWriter(this, order, eventNavMode, collector), status);
   }

   @Override
   public void addNoteRegionWithFlags(double start, double end, EventFilter statusFilter, EventFilter statusMatch, EventFilter iterMode, boolean epsilon, boolean sliceMode, boolean includeOverlap, boolean includeEndpoints, Envelope4 collector) {
      // cut is always true here, so each clip is handed on clamped to start..end. epsilon widens
      // the region test by MathUtil.EPSILON at each side, and includeOverlap chooses overlap over
      // containment.
      this.scanRangeFiltered(start, end - start, start, start, end, epsilon, true, includeOverlap, new RegionWriter(start, end, epsilon, sliceMode, iterMode, statusMatch, includeEndpoints, collector), statusFilter);
   }

   public void addNotes(double start, double end, EventOrder order, Envelope4 collector) {
      // DESCENDING as the status filter makes scanRange walk the clips from the latest back; the
      // other two filters accept everything.
      this.addNoteRegion(start, end, AcceptAllFilter.getInstance(), OrderFilter.DESCENDING, AcceptAllFilter.getInstance(), order, collector);
   }

   public void addNotesInverted(double start, double end, EventOrder order, Envelope4 collector) {
      // ASCENDING as the status filter: scanRange walks the clips in track order unless that
      // filter reports itself as descending.
      this.addNoteRegion(start, end, AcceptAllFilter.getInstance(), OrderFilter.ASCENDING, AcceptAllFilter.getInstance(), order, collector);
   }

   @Override
   public void addAutomationRegion(double start, double end, EventFilter iterMode, EventFilter status, AutomationVisitor collector) {
      // The same scan as addNoteRegion, with an automation writer wrapping the visitor.
      this.scanRange(start, end - start, start, new AutomationWriter(this, collector), status);
   }

   @Override
   public void addAutomationRegionWithFlags(double start, double end, EventFilter statusFilter, EventFilter statusMatch, boolean epsilon, boolean sliceMode, boolean includeOverlap, boolean includeEndpoints, AutomationVisitor collector) {
      // The filtered scan as in addNoteRegionWithFlags, with the automation region writer taking
      // the flags.
      this.scanRangeFiltered(start, end - start, start, start, end, epsilon, true, includeOverlap, new AutomationRegionWriter(start, end, epsilon, sliceMode, statusMatch, includeEndpoints, collector), statusFilter);
   }

   @Override
   public TimePosition getTimePosition() {
      return this.timePosition;
   }

   public void setTimePosition(TimePosition timePosition) {
      this.timePosition = timePosition;
   }

   /** The value block edits of the track's clips go through (trims, cuts): its time position's. */
   @Override
   public ValueBlock getValueBlock() {
      // timePosition must have been set; before setTimePosition is called, this throws
      // NullPointerException.
      return this.timePosition.getValueBlock();
   }

   @Override
   public AbstractTimelineElement getElement() {
      // Made on the first call and kept, so every later call returns the same widget.
      if (this.element == null) {
         this.element = new ClipEditWidget(this);
      }

      return this.element;
   }

   /**
    * Hands each clip that meets the range from start, length long, and that the filter accepts to
    * the writer, with the part of the range that lies in the clip; offset is where the output
    * starts. The clips are met from the latest back when the filter asks for a descending scan.
    */
   void scanRange(double start, double length, double offset, RangeWriter writer, EventFilter filter) {
      // A clip meets the range when it starts before end and ends after start; touching ends don't
      // count, so clip 0..4 is not written for range 4..8. The part handed on is the overlap: clip
      // 2..10 with range 4..8 gives 4..8.
      double end = start + length;
      // Copied so that reversing for a descending filter never changes the track's own clip list.
      List clips = new ArrayList(this.getClips());
      if (filter instanceof OrderFilter && ((OrderFilter)filter).isDescending()) {
         Collections.reverse(clips);
      }

      for (Object each : clips) {
         Clip3 clip = (Clip3)each;
         // Because of &&, the filter is asked only about clips that meet the range.
         if (clip.getStart() < end && clip.getEnd() > start && filter.accepts(clip)) {
            writer.write(clip, Math.max(start, clip.getStart()), Math.min(end, clip.getEnd()), offset);
         }
      }
   }

   /**
    * As scanRange, for the clips that meet the region from rangeStart to rangeEnd (widened by a grid
    * step at each side with tolerance): with overlap a clip that only overlaps the region counts,
    * without it only a clip lying wholly in it. With cut, the part handed on is cut to the scanned
    * range, else the clip is handed whole.
    */
   private void scanRangeFiltered(double start, double length, double offset, double rangeStart, double rangeEnd, boolean tolerance, boolean cut, boolean overlap, RangeWriter writer, EventFilter filter) {
      double end = start + length;
      // Without tolerance the margin is zero, and the region is exactly rangeStart..rangeEnd.
      double margin = tolerance ? MathUtil.EPSILON : 0.0D;
      double regionStart = rangeStart - margin;
      double regionEnd = rangeEnd + margin;
      for (Object each : this.getClips()) {
         Clip3 clip = (Clip3)each;
         // With overlap, range 4..8 takes clip 3..9. Without overlap, 3..9 fails because 3 < 4,
         // and only clips lying inside, such as 5..7 or exactly 4..8, pass.
         boolean meets = overlap ? clip.getStart() < regionEnd && clip.getEnd() > regionStart : clip.getStart() >= regionStart && clip.getEnd() <= regionEnd;
         if (meets && filter.accepts(clip)) {
            if (cut) {
               // The clamp uses start..end, not the widened region, so the margin only changes
               // which clips are chosen.
               writer.write(clip, Math.max(start, clip.getStart()), Math.min(end, clip.getEnd()), offset);
            } else {
               writer.write(clip, clip.getStart(), clip.getEnd(), offset);
            }
         }
      }
   }

   public PointBuffer getFirstEvent(EventFilter status) {
      try {
         // Scans the whole track, from 0 to Double.MAX_VALUE, with the owner track's default
         // filter. A SearchStopped thrown within the scan carries the event found; a scan that
         // returns normally found none, hence null. A null owner track throws NullPointerException
         // here.
         this.addNoteRegion(0.0D, Double.MAX_VALUE, AcceptAllFilter.getInstance(), status, this.getOwnerTrack().getFilters().getDefaultFilter(), EventOrder.BY_START_TIME, new CollectEvents());
         return null;
      } catch (SearchStopped stopped) {
         return stopped.getResult();
      }
   }

   public PointBuffer getNextEvent(PointBuffer event, EventFilter status) {
      // Assertions only: the event must be non-null, valid and owned by this track.
      if (!assertionsDisabled && !AssertUtil.check(event != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(event.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(event.getOwnerItem().isOwnedBy(this))) {
         throw new AssertionError();
      } else {
         // The scan starts at the event's own time. The collector is given the event, and the one
         // it stops on comes back.
         double start = event.getTime();

         try {
            this.addNoteRegion(start, Double.MAX_VALUE, AcceptAllFilter.getInstance(), status, this.getOwnerTrack().getFilters().getDefaultFilter(), EventOrder.BY_START_TIME, new EventCollector1(event));
            return null;
         } catch (SearchStopped stopped) {
            return stopped.getResult();
         }
      }
   }

   public PointBuffer getPreviousEvent(PointBuffer event, EventFilter status) {
      if (!assertionsDisabled && !AssertUtil.check(event != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(event.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(event.getOwnerItem().isOwnedBy(this))) {
         throw new AssertionError();
      } else {
         double time = event.getTime();

         try {
            // The scan ends 0.1 past the event's time, so events starting up to there are offered
            // to the collector that holds the event.
            this.addNoteRegion(0.0D, time + 0.1D, AcceptAllFilter.getInstance(), status, this.getOwnerTrack().getFilters().getDefaultFilter(), EventOrder.BY_START_TIME, new EventCollector2(event));
            return null;
         } catch (SearchStopped stopped) {
            return stopped.getResult();
         }
      }
   }

   public PointBuffer collectEvents(EventFilter status) {
      EventCollector collector = new EventCollector();
      // There is no catch here: the full scan runs and the collector's result is read afterwards.
      // An exception from the collector goes on to the caller.
      this.addNoteRegion(0.0D, Double.MAX_VALUE, AcceptAllFilter.getInstance(), status, this.getOwnerTrack().getFilters().getDefaultFilter(), EventOrder.BY_START_TIME, collector);
      return collector.getResult();
   }

   public void collectEventsBetween(TimelineEvent source, TimelineEvent target, EventFilter status, Collection dest) {
      if (!assertionsDisabled && !AssertUtil.check(source != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(source.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(source.getOwnerItem().isOwnedBy(this))) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(target != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(target.isValid())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(target.getOwnerItem().isOwnedBy(this))) {
         throw new AssertionError();
      } else {
         // The two events are put in scan order, earlier time first. Source at 8 and target at 3
         // give first = target, startTime 3 and maxTime 8.
         double time1 = source.getTime();
         double time2 = target.getTime();
         TimelineEvent first;
         TimelineEvent second;
         double startTime;
         double maxTime;
         if (time2 < time1) {
            startTime = time2;
            maxTime = time1;
            first = target;
            second = source;
         } else if (time2 == time1) {
            // The same event at both ends yields just that event, with no scan.
            if (source.equals(target)) {
               dest.add(source);
               return;
            }

            startTime = time1;
            maxTime = time2;
            ChildTrackNode track1 = source.getOwnerItem().getTrack();
            ChildTrackNode track2 = target.getOwnerItem().getTrack();
            // At equal times, the event whose owner item's track node has the higher key comes
            // first: keys 64 and 60 put the key-64 event first.
            if (track1.getKey() > track2.getKey()) {
               first = source;
               second = target;
            } else {
               first = target;
               second = source;
            }
         } else {
            startTime = time1;
            maxTime = time2;
            first = source;
            second = target;
         }

         try {
            // Uses the owner track's note filter rather than the default filter used by the other
            // searches. The range reaches 0.1 past the later time, so an event starting exactly
            // there is still offered. A SearchAborted ends the walk quietly.
            this.addNoteRegion(startTime, maxTime + 0.1D, AcceptAllFilter.getInstance(), status, this.getOwnerTrack().getFilters().getNoteFilter(), EventOrder.BY_START_TIME, new EventCollector3(first, second, dest));
         } catch (SearchAborted aborted) {
            // the collector stops the scan once the second event is reached
         }

      }
   }

   /**
    * The events from the one to the other, both included, in start order (the earlier one first):
    * each next one as getNextEvent finds it, up to the later event.
    */
   public void collectRange(PointBuffer from, PointBuffer to, EventFilter status, Collection dest) {
      // Equal times keep from as first. The walk follows getNextEvent from first and stops at
      // null, at an event later than last, or after adding the event that matches last. Events at
      // 1, 2 and 3, with from at 3 and to at 1, yield 1, 2, 3.
      PointBuffer first = to.getTime() < from.getTime() ? to : from;
      PointBuffer last = first == from ? to : from;
      for (PointBuffer event = first; event != null && event.getTime() <= last.getTime(); event = this.getNextEvent(event, status)) {
         dest.add(event);
         // The match is by primary target identity and primary index, not by equals, so a
         // different buffer for the same target and index still ends the walk.
         if (event.getPrimaryTarget() == last.getPrimaryTarget() && event.getPrimaryIndex() == last.getPrimaryIndex()) {
            return;
         }
      }
   }

   @Override
   public void runInTransaction(double start, double length, CurveShape shape) {
      // The project's update hold is begun before the undo step opens, and only when the track
      // lies in a project.
      Project2 project = this.getProject();
      if (project != null) {
         project.beginUpdateHold();
      }

      this.runWithLabel(Formatter.format(Messages.getInstance().createEmptyLoopTarget(), UndoMode.DEFAULT, true), () -> {
         // If any clip overlaps the new span, clearRange deletes those lying wholly inside
         // start..start+length, and clips reaching out of it stay. The owner track's new clip is
         // then inserted with the shape applied, all within the one labelled step.
         if (this.findClipInRange(start, length) != null) {
            this.clearRange(start, start + length);
         }

         this.insertClip(this.getOwnerTrack().createClip(start, length), shape);
      });
   }

   @Override
   public NoteClip2 createClip(double start, double end, Filter iterMode, ClipOptions itemFilter) {
      // Assertions only: end must be after start and both must be valid numbers.
      if (!assertionsDisabled && !AssertUtil.check(end > start)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(MathUtil.isValid(start))) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(MathUtil.isValid(end))) {
         throw new AssertionError();
      } else {
         // Snapped once; the new clip and its loop range both use this length.
         double length = MathUtil.snapLength(end - start);
         List overlappingClips = EventListUtils.eventsInRange(this.getClips(), start, end);
         ChannelTrack track = this.getOwnerTrack();
         if (!assertionsDisabled && !AssertUtil.checkState(track != null)) {
            throw new AssertionError();
         } else {
            Clip3 inputClip;
            // With clips already in the span, the new clip takes its kind from them: a single
            // audio clip among them is enough for an audio clip, with a beat grid set on its
            // source; otherwise it is a note clip. Its settings are then copied from the first
            // clip in the list, so that clip decides the look and playback of the result.
            if (!overlappingClips.isEmpty()) {
               boolean hasAudioClips = false;
               Iterator clipIterator = overlappingClips.iterator();

               while(clipIterator.hasNext()) {
                  Clip3 clip = (Clip3)clipIterator.next();
                  if (clip.getTrackType() == TrackType.AUDIO) {
                     hasAudioClips = true;
                     break;
                  }
               }

               if (hasAudioClips) {
                  inputClip = AudioClip2.create(0.0D, length);
                  inputClip.getClipData().getSource().setGrid(TimeBase.of(BeatUnit.BEATS, 0));
               } else {
                  inputClip = NoteClip2.create(0.0D, length);
               }

               AutomatedClip oldClip = (AutomatedClip)overlappingClips.get(0);
               inputClip.set(oldClip.getColor());
               inputClip.setName(oldClip.getName());
               inputClip.setLoop(oldClip.getLoopStart());
               inputClip.setLoop(oldClip.getLoopEnd());
               inputClip.setMuted(oldClip.isMuted());
               inputClip.setValue(oldClip.getLaneFlag());
               inputClip.set(oldClip.getStartOffset());
               inputClip.setValue(oldClip.getPlayback());
               inputClip.set(oldClip.getVelocity());
               inputClip.setValue(oldClip.getEnvelope());
               inputClip.setValue(oldClip.getNoteRange());
               inputClip.set(oldClip.getTempo());
               inputClip.setTag(oldClip.getTag());
               // The offset, layer and width of the old clip's settings go to the new clip's data.
               // When the project has a timeline state and a marker lies at start, the marker's
               // value then replaces the offset.
               SettingsTarget settingsTarget = oldClip.getSettings();
               EngineEvents modelSource = inputClip.getClipData();
               modelSource.setOffset(settingsTarget.getOffset());
               modelSource.setLayer(settingsTarget.getLayer());
               modelSource.setWidth(settingsTarget.getWidth());
               Project2 project = track.getProject();
               if (project != null) {
                  TimelineState timelineState = project.getTimelineState();
                  if (timelineState != null) {
                     MarkerTrack markerTrack = (MarkerTrack)timelineState.getContent();
                     Marker marker = markerTrack.markerAt(start);
                     if (marker != null) {
                        modelSource.setOffset(marker.getValue());
                     }
                  }
               }
            } else {
               // With no clip in the span, the owner track makes the clip, with start 0 and the
               // snapped length as in the other branch.
               inputClip = track.createClip(0.0D, length);
            }

            // Set in both branches, so the new clip's loop range always spans its full length.
            inputClip.getClipData().getEngineEvents().getLoopRange().setLength(length);
            ClipWriterFactory clipWriterFactory;
            // A null iterMode means the shared default factory; otherwise writes go through a
            // FilterWrapper holding this track and the filter.
            if (iterMode == null) {
               clipWriterFactory = ClipWriterFactory.INSTANCE;
            } else {
               clipWriterFactory = new FilterWrapper(this, iterMode);
            }

            ClipWriter clipWriter = new ClipWriter(inputClip, false, true, clipWriterFactory, itemFilter);
            ClipBuilder clipBuilder = new ClipBuilder(this, start, clipWriter, 0.0D);
            // The builder holds this track, the start and the writer, and runs up to end in
            // start-time order.
            clipBuilder.create(end, EventOrder.BY_START_TIME);
            // For an audio result, only the audio clips among the overlapping ones are passed on,
            // and only when there is at least one.
            if (inputClip.isAudio()) {
               List notes = new ArrayList(overlappingClips.size());
               Iterator clipIterator = overlappingClips.iterator();

               while(clipIterator.hasNext()) {
                  Clip3 clip = (Clip3)clipIterator.next();
                  if (clip.isAudio()) {
                     notes.add((AudioClip2)clip);
                  }
               }

               if (!notes.isEmpty()) {
                  this.syncOverlappingNotes(notes, (AudioClip2)inputClip, start);
               }
            }

            return (NoteClip2) inputClip;
         }
      }
   }

   private void syncOverlappingNotes(List notes, AudioClip2 newClip, double start) {
      if (!assertionsDisabled && !AssertUtil.checkState(notes != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(newClip != null)) {
         throw new AssertionError();
      } else {
         // Each clip in each take lane of the new clip is placed on the arranger's time line
         // through the new clip's start, offset and loop, then shifted by start. Its end is that
         // time plus its duration. The old audio clips are then compared against both ends.
         TakeLane take = newClip.getTakeLane();
         EngineEvents engineEvents = take.getEngineEvents();
         DoubleRangeValue settings = engineEvents.getLoopRange();
         double clipStart = newClip.getStart();
         double clipOffset = newClip.getOffset();
         boolean hasLoop = engineEvents.hasLoop();
         double loopStart = settings.getStart();
         double loopDuration = settings.getDuration();
         Iterator laneIterator = take.getLanes().getTakes().iterator();

         while(laneIterator.hasNext()) {
            NoteAutomationLane lane = (NoteAutomationLane)laneIterator.next();
            Iterator clipIterator = lane.getClips().iterator();

            while(clipIterator.hasNext()) {
               SourceClip clip = (SourceClip)clipIterator.next();
               double time = TimeConvert.toArrangerTime(clipStart, clipOffset, hasLoop, loopStart, loopDuration, 0, clip.getStart()) + start;
               double endTime = time + clip.getDuration();
               Iterator noteIterator = notes.iterator();

               while(noteIterator.hasNext()) {
                  AudioClip2 srcClip = (AudioClip2)noteIterator.next();
                  // Times are compared with ==, so only exact matches count. A value of -0.8
                  // replaces 0.5, since |-0.8| > |0.5|. The clip's value is updated as the loop
                  // goes on, so among several matching old clips the one with the largest
                  // magnitude wins.
                  if (time == srcClip.getStart() && Math.abs(srcClip.getValue()) > Math.abs(clip.getValue())) {
                     clip.setValue(srcClip.getValue());
                     clip.setKey(srcClip.getKey());
                     clip.setValue(srcClip.getSource());
                  }

                  // The same at the end: an old clip ending exactly there with a level of greater
                  // magnitude hands over its level, pan and mix.
                  if (endTime == srcClip.getEnd() && Math.abs(srcClip.getLevel()) > Math.abs(clip.getLevel())) {
                     clip.setLevel(srcClip.getLevel());
                     clip.setPan(srcClip.getPan());
                     clip.setMix(srcClip.getMix());
                  }
               }
            }
         }

      }
   }

   public NoteClip2 createNoteClip(double start, double end, CurveShape shape) {
      // The clip is made, its channel is set from the tempo map at start, and it is inserted as
      // one undo step through insertClip.
      NoteClip2 noteClip = NoteClip2.create(start, end);
      Project2 project = this.getProject();
      if (!assertionsDisabled && !AssertUtil.checkState(project != null)) {
         throw new AssertionError();
      } else {
         // The default channel is only reached with a null project, which the assertion above
         // rejects when assertions are on.
         int channel = project != null ? project.getArrangement().getTempoMap().getChannel(start) : ChannelDefaults.defaultChannel();
         noteClip.getNoteData().setChannel(channel);
         this.insertClip(noteClip, shape);
         return noteClip;
      }
   }

   public AudioClip2 createAudioClip(double start, double end, CurveShape shape) {
      // As createNoteClip, with the channel set on the clip's take lane.
      AudioClip2 audioClip = AudioClip2.create(start, end);
      Project2 project = this.getProject();
      if (!assertionsDisabled && !AssertUtil.checkState(project != null)) {
         throw new AssertionError();
      } else {
         int channel = project != null ? project.getArrangement().getTempoMap().getChannel(start) : ChannelDefaults.defaultChannel();
         audioClip.getTakeLane().setChannel(channel);
         this.insertClip(audioClip, shape);
         return audioClip;
      }
   }

   @Override
   public int getClipCount() {
      return this.getClips().size();
   }

   /** The earliest clip of the track, or null when it has none. */
   @Override
   public Object getFirstClip() {
      List clips = this.getClips();
      return clips.isEmpty() ? null : clips.get(0);
   }

   /** Puts the clip on this track at the place its time gives. */
   public void addClip(Clip3 clip) {
      this.addChild(clip);
   }

   /** Puts the note clip on this track at the place its time gives. */
   public void placeClip(NoteClip2 clip) {
      this.addClip(clip);
   }

   /** Takes the clip off this track; with delete false it stays alive, to be placed again. */
   public void removeClip(Breakpoint3 clip, boolean delete) {
      this.removeItem((ModelObject)clip, delete);
   }

   /** {@link #removeClip(Breakpoint3, boolean)} for an arranger clip, which is no Breakpoint3. */
   public void removeClip(AutomatedClip clip, boolean delete) {
      this.removeItem(clip, delete);
   }

   /** Puts the clip back on this track, at the place its time gives (a stretch re-adds so). */
   public void add(Breakpoint3 clip) {
      this.addChild(clip);
   }

   /**
    * Kept in insertion order; find searches it front to back.
    */
   private final List<AutomationCurve> automationCurves = new ArrayList<>();

   /** Holds the automation curve on this track. */
   public void add(AutomationCurve curve) {
      // Appended as given, so the same curve can be held twice.
      this.automationCurves.add(curve);
   }

   /** The curve of the type onto the slot's parameter; with create a new one is added when none is held, else null. */
   public AutomationCurve find(ClipSlot2 slot, AutomationTypeRef type, boolean create) {
      for (AutomationCurve curve : this.automationCurves) {
         // Type and target are compared by identity (==), not by equals, and the first match is
         // returned.
         if (curve.getType() == type && curve.getAutomationTarget() == slot.getTargetAtom()) {
            return curve;
         }
      }
      if (!create) {
         return null;
      }
      // A new curve uses beats as its time unit and is held at once, so a second find with the
      // same slot and type returns it.
      AutomationCurve curve = AutomationCurve.create(type, slot, BeatUnit.BEATS);
      this.add(curve);
      return curve;
   }

   /** {@link #removeClip} under the name the time selections call it by. */
   public void remove(Breakpoint3 clip, boolean delete) {
      this.removeClip(clip, delete);
   }

   /** The clips that overlap the range from start to end, in the order of their times. */
   public List getObjectsIn(double start, double end) {
      return this.getClipsInRange(start, end);
   }

   /** The index of the clip that the time lies in, or -1 when it lies in none. */
   public int findClipIndex(double time) {
      List clips = this.getClips();
      // Walks from the last clip back, so where clips overlap, the later-listed one that contains
      // the time wins. A clip covers its start but not its end: for a clip 0..4, time 0 lies in it
      // and time 4 does not.
      for (int i = clips.size() - 1; i >= 0; i--) {
         Breakpoint3 clip = (Breakpoint3)clips.get(i);
         if (clip.getTime() <= time && time < clip.getEndTime()) {
            return i;
         }
      }
      return -1;
   }

   /** The clip at the index among the track's clips, as findClipIndex gives it. */
   @SuppressWarnings("unchecked")
   public <T> T getClipAt(int index) {
      // get throws IndexOutOfBoundsException for an index outside the list, such as the -1 that
      // findClipIndex returns when no clip holds the time.
      return (T) this.getClips().get(index);
   }

   /**
    * Makes the clip a child of this track without placing it among the track's clips; a trim
    * places such a copy once it ends.
    */
   public void attachClip(TimelineItem clip) {
      this.adopt((ModelObject)clip);
   }

   /** The node an undo step records for this track: the undo target its own actions name. */
   public UndoTarget getUndoNode() {
      return this.getState();
   }

   private final List<TimelineRefA> automationTimelines = new ArrayList<>();

   /** Records an automation timeline (a recorded controller's lane) as held by this track. */
   public void addTimeline(TimelineRefA timeline) {
      // Appended in call order; duplicates are kept.
      this.automationTimelines.add(timeline);
   }

   /** The automation timelines that {@link #addTimeline} recorded, in order. */
   public List<TimelineRefA> getTimelines() {
      // A read-only view, not a copy, so timelines added later show up in it.
      return Collections.unmodifiableList(this.automationTimelines);
   }

   /** The time ranges that an edit in progress left to clear, in the order addPendingRange gave them. */
   private final List<TimeSpan> pendingRanges = new ArrayList<>();

   /** Records a time range to clear that an edit in progress leaves pending. */
   public void addPendingRange(TimeSpan range) {
      // Appended in call order; duplicates are kept.
      this.pendingRanges.add(range);
   }

   /** {@link #attachClip} under the name the note operations call it by, for a pending clip. */
   public void addLane(TimelineItem clip) {
      this.attachClip(clip);
   }

   /** Brings the lanes in line with the clips at once while the track is marked dirty. */
   public void flushDirty() {
      // A clean track is left alone; syncLanes runs only while isDirty holds.
      if (this.isDirty()) {
         this.syncLanes();
      }
   }

   /** The note clips of this track, in the order of their times. */
   public List<NoteClip2> getNoteClips() {
      // A new list on each call, holding only the NoteClip2 instances in the track's clip order.
      List<NoteClip2> noteClips = new ArrayList();
      for (Object each : this.getClips()) {
         if (each instanceof NoteClip2) {
            noteClips.add((NoteClip2)each);
         }
      }
      return noteClips;
   }

   /** Whether the track takes in updates; a placement of clips turns them off for its run. */
   public boolean isUpdatesEnabled() {
      return this.updatesEnabled;
   }

   public void setUpdatesEnabled(boolean enabled) {
      this.updatesEnabled = enabled;
   }

   /** The clips that start at the time or later, in the order of their times. */
   public List getClipsAfter(double time) {
      List clips = new ArrayList();
      for (Object each : this.getClips()) {
         // Inclusive: a clip starting exactly at the time counts. A clip that starts earlier and
         // runs past the time is left out.
         if (((Breakpoint3)each).getTime() >= time) {
            clips.add(each);
         }
      }
      return clips;
   }

   /** The first clip that overlaps the range from start over length, or null. */
   public Breakpoint3 findClipInRange(double start, double length) {
      // Gives the first clip getClipsInRange lists for start..start+length, or null when there is
      // none.
      List clips = this.getClipsInRange(start, start + length);
      return clips.isEmpty() ? null : (Breakpoint3)clips.get(0);
   }

   /**
    * Takes off and deletes the clips that lie within the range from start to end; clips that
    * reach out of the range stay.
    */
   public void clearRange(double start, double end) {
      for (Object each : this.getClipsInRange(start, end)) {
         Breakpoint3 clip = (Breakpoint3)each;
         // Both bounds are inclusive. For range 4..8, clips 5..7 and 4..8 are deleted, while clip
         // 3..6 stays.
         if (clip.getTime() >= start && clip.getEndTime() <= end) {
            this.removeClip(clip, true);
         }
      }
   }

   /**
    * Takes the time from start to end out of the track: the clips within it are deleted; the
    * caller moves the clips after it back (see getObjectsAfter).
    */
   public void deleteTime(double start, double end) {
      this.clearRange(start, end);
   }

   /** Inserts empty time of the length at the time: the clips that start there or later move later by it. */
   public void insertTime(double time, double length) {
      for (Object each : this.getClipsAfter(time)) {
         Breakpoint3 clip = (Breakpoint3)each;
         // Each clip is moved through setTime. insertTime(4, 2) moves a clip at 4 to 6 and a clip
         // at 9 to 11. A clip 2..6 that began earlier is neither moved nor cut.
         clip.setTime(clip.getTime() + length);
      }
   }

   /** Stretches the track over start..end: empty time as long as the range goes in at start, so its clips from there on move later by it. */
   public void stretch(double start, double end) {
      // stretch(4, 10) inserts 6 at 4, so a clip at 5 moves to 11.
      this.insertTime(start, end - start);
   }

   /** The objects of the track that start at the time or later: its clips there, as getClipsAfter. */
   public List getObjectsAfter(double time) {
      return this.getClipsAfter(time);
   }

   /** The segments marked empty: a placement hides the material there. */
   private final List emptySegments = new ArrayList();

   /** Marks the segment empty: the material there is hidden by what was placed around it. */
   public void markEmpty(TimeSegment segment) {
      // Appended as given, with duplicates kept.
      this.emptySegments.add(segment);
   }

   /**
    * A read-only view of the list that markEmpty fills.
    */
   public List getEmptySegments() {
      return Collections.unmodifiableList(this.emptySegments);
   }

   private void insertClip(Clip3 clip, CurveShape shape) {
      // Nothing is added when beginAction refuses, which happens once the track is deleted. The
      // shape is applied after the clip is on the track, and endAction closes the step only when
      // one was begun.
      if (this.beginAction("Insert Clip", new UndoTarget[]{this.getState()})) {
         this.addClip(clip);
         if (shape != null) {
            shape.apply(clip);
         }

         this.endAction();
      }

   }

   @Override
   public void insertClipAt(double start, double end, CurveShape shape) {
      // Inserts an audio clip over start..end as one undo step, through createAudioClip.
      this.createAudioClip(start, end, shape);
   }

   @Override
   protected void insertNoteClip(double start, double end) {
      Project2 project = this.getProject();
      if (!assertionsDisabled && !AssertUtil.checkState(project != null)) {
         throw new AssertionError();
      } else {
         // The observer is queued on the project before the clip is made. The note clip then goes
         // on through addChild directly, so unlike insertClip, no undo step is begun here.
         project.queueChange(new ClipObserverImpl(this));
         NoteClip2 noteClip = NoteClip2.create(start, end);
         int channel = project != null ? project.getArrangement().getTempoMap().getChannel(start) : ChannelDefaults.defaultChannel();
         noteClip.getNoteData().setChannel(channel);
         this.addChild((TrackItem)noteClip);
      }
   }

   @Override
   protected void renderClip(double start, double end, int velocity, double p5, double p6, CurveShape shape) {
      // The int cast truncates toward zero, so 2.9 becomes 2.
      NoteOperations.insertNote(start, end, velocity, (int)p5, p6, this, shape);
   }

   @Override
   protected void renderClipPreview(double p1, double p2, int p3, double p4, double p5) {
      // The int cast of p4 truncates the same way.
      NoteOperations.setNoteRegion(p1, p2, p3, (int)p4, p5, this);
   }

   @Override
   protected void insertNotePattern(double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys, double position, CurveShape shape) {
      // Assertions only: the group and key arrays must be as long as the times array, giving one
      // group and one key per note.
      if (!assertionsDisabled && !AssertUtil.checkState(noteGroups.length == noteTimes.length)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(noteKeys.length == noteTimes.length)) {
         throw new AssertionError();
      } else {
         // The update hold and beginAction come before any note is written. The notes then go in
         // without a buffer, so applyNoteEvents writes them directly with the shape.
         this.getProject().beginUpdateHold();
         this.beginAction("Insert Note Pattern", new UndoTarget[0]);
         this.applyNoteEvents(position, noteLength, noteVelocity, noteTimes, noteGroups, noteKeys, shape, null);
         this.endAction();
      }
   }

   @Override
   protected void insertNotePatternDeferred(double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys, double position) {
      Project2 project = this.getProject();
      PendingChange transaction = project.getActiveTransaction();
      // A drag keeps one NoteBuffer as the project's active transaction. Each further step updates
      // it in place instead of queuing another, and the first step queues a new buffer for this
      // track.
      if (transaction instanceof NoteBuffer) {
         NoteBuffer notes = (NoteBuffer)transaction;
         notes.update(position, noteLength, noteVelocity, noteTimes, noteGroups, noteKeys);
      } else {
         NoteBuffer newTransaction = new NoteBuffer(position, noteLength, noteVelocity, noteTimes, noteGroups, noteKeys, this);
         project.queueChange(newTransaction);
      }

   }

   /** The project the track's edits go through. */
   public Project2 getEditContext() {
      return this.getProject();
   }

   /** Takes back what a drag's last step applied: the project's open change is dropped. */
   public void resetPreview() {
      this.getProject().discardChange();
   }

   public void applyNoteEvents(double position, double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys, CurveShape shape, NoteBuffer buffer) {
      // With assertions on, an empty times array is allowed only together with a buffer. Either
      // way, an empty array returns before anything is done.
      if (!assertionsDisabled && !AssertUtil.checkState(noteTimes.length > 0 || buffer != null)) {
         throw new AssertionError();
      } else if (noteTimes.length == 0) {
         return;
      }

      // The slot runs from the first note time to the last plus the note length, so the times are
      // taken as sorted: {1, 2, 3} with length 0.5 give 1..3.5.
      double timeStart = noteTimes[0];
      double timeEnd = noteTimes[noteTimes.length - 1] + noteLength;
      ClipSlotResult result = NoteOperations.prepareNoteSlot(this, position, false, timeStart, timeEnd, buffer != null);
      // A null slot means no clip can take the notes, and nothing is written.
      if (result != null) {
         NoteClip2 clip = (NoteClip2)result.getValue();
         NoteLane lane = clip.getNoteLane();
         DoubleRangeValue settings = clip.getRange();

         for(int i = 0; i < noteTimes.length; ++i) {
            boolean isDeferred = buffer != null;
            // With a buffer the note is looked up through getNoteAt, without one through findNote;
            // both look up by group and key with the flag true.
            ChildTrackNode note = isDeferred ? lane.getNoteAt(noteGroups[i], noteKeys[i], true) : lane.findNote(noteGroups[i], noteKeys[i], true);
            double noteTime = noteTimes[i];
            // Notes that don't lie wholly inside the clip are skipped. For a clip 0..4 and length
            // 1, a note at 3.5 is dropped because 4.5 > 4.
            if (noteTime >= clip.getStart() && noteTime + noteLength <= clip.getEnd()) {
               // The track time is turned into the clip's own time through the clip's start,
               // offset and loop range.
               double time = TimeConvert.toClipTime(clip.getStart(), clip.getOffset(), clip.isLooped(), settings.getStart(), settings.getDuration(), noteTime);
               RangeSelector range = RangeSelector.create(time, noteLength, noteVelocity);
               // Deferred notes have the range added; direct ones have it set together with the
               // shape.
               if (isDeferred) {
                  note.add(range);
               } else {
                  note.setRange(range, shape);
               }
            }
         }

      }
   }

   @Override
   protected void copyClips(Project2 destination, List eventsToPaste, TimelineEvent sourceNote, Clip3 sourceAutomation, double source, double gridPos, int length, int chooser, boolean sliceClips, ActionContext sliceNotes, double options, double p1, boolean p5, boolean p6, Object p7) {
      // Passes the paste on to NoteOperations.placeNotes. sourceNote is cast to PointBuffer and p7
      // to Map, so any other type there throws ClassCastException.
      NoteOperations.placeNotes(eventsToPaste, (PointBuffer)sourceNote, this, source, gridPos, length, chooser, options, p1, sliceClips, p6, p5, sliceNotes, null, (Map)p7);
   }

   @Override
   protected void copyClipsWithMap(Project2 destination, List eventsToPaste, TimelineEvent sourceNote, Clip3 sourceAutomation, double source, double gridPos, int length, int chooser, boolean sliceClips, ActionContext sliceNotes, double options, double p1, boolean p5, boolean p6, Object p7) {
      // The same data is handed to NoteOperations.queueNoteEdit, with the same two casts as
      // copyClips.
      NoteOperations.queueNoteEdit(eventsToPaste, (PointBuffer)sourceNote, this, source, gridPos, length, chooser, sliceClips, options, p1, p6, p5, sliceNotes, (Map)p7);
   }

   @Override
   protected void insertNoteExpressionEvents(String laneName, double[] time, double[] expression, double[] channel, double position, boolean defaultValue, double patternDuration, CurveShape shape) {
      // Assertions only: there must be at least one time, one expression per time and, when
      // channels are given, one channel per time.
      if (!assertionsDisabled && !AssertUtil.checkState(time.length > 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(expression.length == time.length)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(channel == null || channel.length == time.length)) {
         throw new AssertionError();
      } else {
         // Only the clip at position receives the curve. With no clip there, nothing happens, not
         // even an undo step.
         Clip3 clip = (Clip3)this.getClipAt(position);
         if (clip == null) {
            return;
         }

         double firstStart = time[0];
         // The pattern runs from the first time to the last, so times {1, 2, 4} give a length of
         // 3.
         double patternLength = time[time.length - 1] - firstStart;
         PendingAction pendingAction = new ExpressionEditAction(this, clip);
         // Every curve is written inside this pending action and committed together. If begin
         // refuses, nothing is written.
         if (pendingAction.begin(this, "Insert Note Expression Events")) {
            EventTarget target = clip.getParamContext();
            double clipStart = clip.getStart();
            double offset = clip.getOffset();
            boolean isLooped = clip.isLooped();
            DoubleRangeValue range = clip.getRange();
            double rangeStart = range.getStart();
            double rangeDuration = range.getDuration();
            double rangeEnd = rangeStart + rangeDuration;
            int loopIndex;
            if (isLooped) {
               // On a looped clip, the loop pass that position falls into decides how far the
               // pattern may reach below.
               loopIndex = TimeConvert.loopIndex(offset, rangeStart, rangeDuration, position - clipStart);
            } else {
               loopIndex = 0;
            }

            // startTime is how far clip time lies from track time at position, so adding it to a
            // pattern time gives clip time.
            double startTime = TimeConvert.toClipTime(clipStart, offset, isLooped, rangeStart, rangeDuration, position) - position;
            double firstTime = firstStart + startTime;
            double visibleLength;
            if (isLooped) {
               // In the first pass the pattern is cut at rangeEnd - offset, in later passes at
               // rangeEnd - firstTime. patternLength 3, rangeEnd 8 and offset 6 give 2 in the
               // first pass. An unlooped clip takes the whole pattern.
               if (loopIndex == 0) {
                  visibleLength = Math.min(patternLength, rangeEnd - offset);
               } else {
                  visibleLength = Math.min(patternLength, rangeEnd - firstTime);
               }
            } else {
               visibleLength = patternLength;
            }

            // Each event lying between firstTime and firstTime + visibleLength gets the curve, in
            // its lane of the given name found with the flag true.
            Iterator eventIterator = target.getEventsBetween(firstTime, firstTime + visibleLength).iterator();

            while(eventIterator.hasNext()) {
               AbstractPlayableClip event = (AbstractPlayableClip)eventIterator.next();
               double eventStart = event.getStart();
               double eventLength = event.getPlayLength();
               PointBuffer pointBuffer = event.getLanes().findLane(laneName, true);
               double[] actualEventTimes = new double[time.length];

               for(int index = 0; index < time.length; ++index) {
                  // Shifts each time into the event's frame: time 2, startTime 0.5, eventStart 1
                  // and play length 4 give 2 + 0.5 - 1 + 4 = 5.5.
                  actualEventTimes[index] = time[index] + startTime - eventStart + eventLength;
               }

               pointBuffer.applyCurve(actualEventTimes, expression, channel, shape);
            }

            // Committed once, after every event has its curve.
            pendingAction.commit();
         }

      }
   }

   @Override
   protected void updateNoteExpressionEvents(String laneName, double[] time, double[] expressions, double[] transactionMode, double position, boolean noteStart, double flags) {
      Project2 project = this.getProject();
      PendingChange transaction = project.getActiveTransaction();
      Clip3 clip = (Clip3)this.getClipAt(position);
      // A running ExpressionUpdate for the same clip takes only the new times and expressions, and
      // keeps the lane name and position it was made with. Otherwise a new update is queued when a
      // clip lies at position; with no clip there, nothing happens.
      if (transaction instanceof ExpressionUpdate && ((ExpressionUpdate)transaction).getClip() == clip) {
         ExpressionUpdate expressionUpdate = (ExpressionUpdate)transaction;
         expressionUpdate.update(time, expressions);
      } else if (clip != null) {
         ExpressionUpdate newTransaction = new ExpressionUpdate(clip, laneName, time, expressions, position);
         project.queueChange(newTransaction);
      }

   }

   @Override
   protected void insertAutomation(double[] timePoints, CurveShape shape) {
      // timePoints is passed twice to the slicer, with this track as the only track.
      EventSlicer.splitSlices(this.getProject(), Collections.singletonList(this), timePoints, timePoints, 0, shape);
   }

   @Override
   protected void applyAutomation(double[] timePoints) {
      // The update counterpart, with the same arguments as insertAutomation minus the shape.
      EventSlicer.updateSlices(this.getProject(), Collections.singletonList(this), timePoints, timePoints, 0);
   }

   @Override
   public void onItemInserted(AutomatedClip item, int index) {
      super.onItemInserted(item, index);
      this.notifyTrackChanged();
      this.refreshClipLanes((Clip3)item);
      this.fireChanged(CLIPS_PROPERTY);
   }

   @Override
   public void onItemMoved(AutomatedClip item, int oldIndex, boolean copy) {
      // Lane references are removed before the base moves the item, while the clip is still the
      // track's child, as removeClipEvents checks.
      this.removeClipEvents((Clip3)item);
      super.onItemMoved(item, oldIndex, copy);
      this.notifyTrackChanged();
      this.fireChanged(CLIPS_PROPERTY);
   }

   @Override
   protected void onItemRemoved(AutomatedClip item, int index) {
      // The clip's lane references are removed while it is still the track's child.
      this.removeClipEvents((Clip3)item);
      super.onItemRemoved(item, index);
      this.notifyTrackChanged();
      this.fireChanged(CLIPS_PROPERTY);
   }

   @Override
   protected void onCleared() {
      // The lane children go first, then the base clears the clips, and then listeners are told.
      this.clearAll();
      super.onCleared();
      this.notifyTrackChanged();
      this.fireChanged(CLIPS_PROPERTY);
   }

   /**
    * The member ids the track tells its listeners of when its clips or its lane items change:
    * those that the descriptors give their "clips" (MatrixScene) and "items" lists.
    */
   public static final int CLIPS_PROPERTY = 2621;
   /**
    * These ids are what fireChanged hands to getValueListeners, so changing them changes which
    * listeners hear of clip and lane changes.
    */
   public static final int ITEMS_PROPERTY = 4135;

   /** Tells the listeners of the member of the given id that it changed. */
   private void fireChanged(int id) {
      // Every listener registered for the id is told, with the track as the source; with no
      // listeners, nothing happens.
      for (ParameterValue listener : this.getValueListeners(id)) {
         listener.eventOccurred(this);
      }
   }

   @Override
   public void onLaneInserted(TrackItem lane, int index) {
      // Lane insertions, moves and clears each tell the ITEMS_PROPERTY listeners after the base
      // has made the change.
      super.onLaneInserted(lane, index);
      this.fireChanged(ITEMS_PROPERTY);
   }

   @Override
   protected void onLaneMoved(TrackItem lane, int oldIndex, boolean copy) {
      super.onLaneMoved(lane, oldIndex, copy);
      this.fireChanged(ITEMS_PROPERTY);
   }

   @Override
   protected void onLaneCleared() {
      super.onLaneCleared();
      this.fireChanged(ITEMS_PROPERTY);
   }

   public WindowedContainer findInstrumentLane(int group, int key) {
      List primaryChildren = this.getPrimaryChildren();
      // The probe is only compared, never added. The binary search needs the primary children
      // sorted by ChildOrder.BY_POSITION, which insertPrimaryChild keeps. A negative result means
      // no such lane and gives null.
      WindowedContainer probe = WindowedContainer.create(group, key, this);
      Comparator comparator = ChildOrder.BY_POSITION;
      int index = Collections.binarySearch(primaryChildren, probe, comparator);
      return index >= 0 ? (WindowedContainer)this.getPrimaryChild(index) : null;
   }

   public SecondaryChild findAudioLane(int group, int key) {
      List secondaryChildren = this.getSecondaryChildren();
      // The same lookup over the secondary children, which insertSecondaryChild keeps sorted the
      // same way.
      SecondaryChild probe = SecondaryChild.create(group, key, this);
      Comparator comparator = ChildOrder.BY_POSITION;
      int index = Collections.binarySearch(secondaryChildren, probe, comparator);
      return index >= 0 ? (SecondaryChild)this.getSecondaryChild(index) : null;
   }

   public void insertEvent(ChildTrackNode laneInfo, Comparator orderBy) {
      // Only nodes with a negative slot index, asserted to be -1, are placed in a lane; any other
      // node is left as it is.
      if (laneInfo.getSlotIndex() < 0) {
         if (!assertionsDisabled && !AssertUtil.check(laneInfo.getSlotIndex() == -1)) {
            throw new AssertionError();
         } else {
            LaneType laneType = laneInfo.getLaneType();
            int key = laneInfo.getKey();
            int group = laneInfo.getGroup();
            // Instrument lanes need a key from 0 to 127; audio lanes may use any key.
            if (!assertionsDisabled && !AssertUtil.checkState(laneType == LaneType.AUDIO || key >= 0 && key <= 127)) {
               throw new AssertionError();
            } else {
               List children = laneType == LaneType.INSTRUMENT ? this.getPrimaryChildren() : this.getSecondaryChildren();
               // Uses the comparator the caller passes; refreshClipLanes gives the clip's own. A
               // miss returns -(insertion point) - 1, so -3 means insert at 2, which keeps the
               // list sorted.
               int index = Collections.binarySearch(children, laneInfo, orderBy);
               Object childNode;
               if (index < 0) {
                  if (laneType == LaneType.INSTRUMENT) {
                     childNode = WindowedContainer.create(group, key, this);
                     this.addPrimaryChild((WindowedContainer)childNode, -index - 1);
                  } else {
                     childNode = SecondaryChild.create(group, key, this);
                     this.addSecondaryChild((SecondaryChild)childNode, -index - 1);
                  }
               } else {
                  if (laneType == LaneType.INSTRUMENT) {
                     childNode = this.getPrimaryChild(index);
                  } else {
                     childNode = this.getSecondaryChild(index);
                  }

                  // A found lane must match the node's group and key. The lane, found or newly
                  // made, then has reset called on it; removeEvent calls detach on the lane for
                  // the same node.
                  if (!assertionsDisabled && !AssertUtil.checkState(((ChildNode)childNode).getGroup() == group)) {
                     throw new AssertionError();
                  }

                  if (!assertionsDisabled && !AssertUtil.checkState(((ChildNode)childNode).getKey() == key)) {
                     throw new AssertionError();
                  }
               }

               ((ChildNode)childNode).reset();
            }
         }
      }
   }

   public void removeEvent(ChildTrackNode laneInfo, Comparator orderBy) {
      // As in insertEvent, only nodes with slot index -1 are handled.
      if (laneInfo.getSlotIndex() < 0) {
         if (!assertionsDisabled && !AssertUtil.check(laneInfo.getSlotIndex() == -1)) {
            throw new AssertionError();
         } else {
            LaneType laneType = laneInfo.getLaneType();
            int group = laneInfo.getGroup();
            int key = laneInfo.getKey();
            if (!assertionsDisabled && !AssertUtil.checkState(laneType == LaneType.AUDIO || key >= 0 && key <= 127)) {
               throw new AssertionError();
            } else {
               List children = laneType == LaneType.INSTRUMENT ? this.getPrimaryChildren() : this.getSecondaryChildren();
               int index = Collections.binarySearch(children, (Object)laneInfo, orderBy);
               // The lane must exist. With assertions off, a missing lane is skipped by the index
               // check below rather than failing.
               if (!assertionsDisabled && !AssertUtil.check(index >= 0)) {
                  throw new AssertionError();
               } else {
                  if (index >= 0) {
                     ChildNode childNode = (ChildNode)(laneType == LaneType.INSTRUMENT ? this.getPrimaryChild(index) : this.getSecondaryChild(index));
                     if (!assertionsDisabled && !AssertUtil.checkState(childNode.getKey() == key)) {
                        throw new AssertionError();
                     }

                     if (!assertionsDisabled && !AssertUtil.checkState(childNode.getGroup() == group)) {
                        throw new AssertionError();
                     }

                     // After detach, the lane is removed only once its reference count is zero; an
                     // audio lane also stays while it is retained.
                     childNode.detach();
                     if (childNode.getRefCount() == 0) {
                        if (laneType == LaneType.INSTRUMENT) {
                           this.removePrimaryChildAt((WindowedContainer)childNode, index, true);
                        } else {
                           SecondaryChild audioLane = (SecondaryChild)childNode;
                           if (!audioLane.isRetained()) {
                              this.removeSecondaryChildAt(audioLane, index, true);
                           }
                        }
                     }
                  }

               }
            }
         }
      }
   }

   @Override
   public void clearSecondaryChildren() {
      // Always removes index 0 while getSecondaryCount() is re-read on each pass, until no
      // secondary child is left.
      while(this.getSecondaryCount() > 0) {
         this.removeSecondaryChild(this.getSecondaryChild(0), true);
      }

   }

   @Override
   public void insertPrimaryChild(PrimaryElement item, int index) {
      // The index given is ignored, and the place comes from a binary search instead. The item
      // must not be there yet (asserted), and -k - 1 is its insertion point, so k = -1 gives 0.
      // With no list yet, k stays 0.
      int k = 0;
      if (this.primaryChildren != null) {
         k = Collections.binarySearch(this.primaryChildren, item, ChildOrder.BY_POSITION);
         if (!assertionsDisabled && !AssertUtil.check(k < 0)) {
            throw new AssertionError();
         }

         k = -k - 1;
      }

      super.insertPrimaryChild(item, k);
      // Every primary change queues a lane sync, since the active groups come from the primary
      // lanes.
      this.scheduleLaneSync();
   }

   @Override
   protected void removePrimaryChildAt(PrimaryElement item, int index, boolean notify) {
      super.removePrimaryChildAt(item, index, notify);
      this.scheduleLaneSync();
   }

   @Override
   protected void removeAllPrimaryChildren() {
      super.removeAllPrimaryChildren();
      this.scheduleLaneSync();
   }

   @Override
   public void insertSecondaryChild(SecondaryElement item, int index) {
      // The same sorted insert for secondary children. These don't affect the tertiary flags, so
      // no lane sync is queued.
      int k = 0;
      if (this.secondaryChildren != null) {
         k = Collections.binarySearch(this.secondaryChildren, item, ChildOrder.BY_POSITION);
         if (!assertionsDisabled && !AssertUtil.checkState(k < 0)) {
            throw new AssertionError();
         }

         k = -k - 1;
      }

      super.insertSecondaryChild(item, k);
   }

   private void refreshClipLanes(Clip3 clip) {
      if (!assertionsDisabled && !AssertUtil.check(clip != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(clip.isOwnedBy(this))) {
         throw new AssertionError();
      } else {
         // Every primary and secondary node of the clip's parameter context is placed through
         // insertEvent with that context's comparator. A non-note clip, and an audio clip that
         // owns it, are then registered as pending.
         EventTarget engineTarget = clip.getParamContext();
         List primaryChildren = engineTarget.getPrimaryChildren();
         Iterator childIterator = primaryChildren.iterator();

         ChildTrackNode childNode;
         while(childIterator.hasNext()) {
            childNode = (ChildTrackNode)childIterator.next();
            this.insertEvent(childNode, engineTarget.getComparator());
         }

         List secondaryChildren = engineTarget.getSecondaryChildren();
         childIterator = secondaryChildren.iterator();

         while(childIterator.hasNext()) {
            childNode = (ChildTrackNode)childIterator.next();
            this.insertEvent(childNode, engineTarget.getComparator());
         }

         // A non-note clip is cast to AudioClip2, so any non-note clip reaching here must be one.
         if (!clip.isNoteClip()) {
            AudioClip2 audioClip = (AudioClip2)clip;
            this.registerPendingClip(audioClip);
            ClipOwner owner = clip.getOwnerLayer();
            if (owner instanceof AudioClip2) {
               this.registerPendingClip((AudioClip2)owner);
            }
         }

      }
   }

   private void removeClipEvents(Clip3 clip) {
      if (!assertionsDisabled && !AssertUtil.check(clip != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(clip.isOwnedBy(this))) {
         throw new AssertionError();
      } else {
         // Mirrors refreshClipLanes: each node is taken off through removeEvent with the same
         // comparator.
         EventTarget engineTarget = clip.getParamContext();
         List primaryChildren = engineTarget.getPrimaryChildren();
         Iterator childIterator = primaryChildren.iterator();

         while(childIterator.hasNext()) {
            ChildTrackNode childNode = (ChildTrackNode)childIterator.next();
            this.removeEvent(childNode, engineTarget.getComparator());
         }

         childIterator = engineTarget.getSecondaryChildren().iterator();

         while(childIterator.hasNext()) {
            ChildTrackNode childNode = (ChildTrackNode)childIterator.next();
            this.removeEvent(childNode, engineTarget.getComparator());
         }

         // Only the owner layer is registered, and only when it is a non-note clip; the clip
         // leaving the track is not registered.
         if (!clip.isNoteClip()) {
            Clip3 clip2 = (Clip3)clip.getOwnerLayer();
            if (clip2 != null && !clip2.isNoteClip()) {
               this.registerPendingClip((AudioClip2)clip2);
            }
         }

      }
   }

   public void clearAll() {
      // Instrument lanes are cleared first, then audio lanes.
      this.clearPrimaryChildren();
      this.clearSecondaryChildren();
   }

   /**
    * Starts recording the track's changes as one undo step under the name, as a pending action's
    * begin does; false once the track has been deleted, and nothing is recorded then. The targets
    * are the states the step changes (the track's own).
    */
   protected boolean beginAction(String name, UndoTarget[] targets) {
      // A deleted track records nothing and returns false, so callers skip their edit and
      // endAction. Otherwise the change is recorded with the name as both of recordChange's
      // arguments.
      if (this.isDeleted()) {
         return false;
      }
      this.recordChange(name, name);
      return true;
   }

   /** Runs the work as one undo step under the label; nothing runs once the track has been deleted. */
   protected void runWithLabel(String label, Runnable work) {
      // The work and endAction run only when beginAction accepted.
      if (this.beginAction(label, new UndoTarget[]{this.getState()})) {
         work.run();
         this.endAction();
      }
   }

   /** Ends the undo step that beginAction, or a lane action begun on this track, started. */
   protected void endAction() {
      this.commitChanges();
   }

   /**
    * Runs the job once the current event is done; inside an undo transaction once the transaction's
    * changes are done, before it closes, so that the job's changes join its undo step; while an undo
    * or redo is performed, at once, as the step's own changes are.
    */
   protected void runDeferred(Runnable job) {
      // A track with no undo history falls to the last branch, where the application runs the job
      // at the end of the current event.
      UndoHistory history = UndoHistory.historyOf(this);
      if (history != null && history.isInTransaction()) {
         history.addAfterTransaction(job, true);
      } else if (history != null && history.isPerforming()) {
         job.run();
      } else {
         Application.getInstance().runAtEndOfCurrentEvent(job);
      }
   }

   private void scheduleLaneSync() {
      // Queues only when no run is pending; syncLaneIndices clears the flag when it finishes.
      if (!this.rebuildScheduled) {
         this.rebuildScheduled = true;
         this.runDeferred(this::syncLaneIndices);
      }

   }

   private void syncLaneIndices() {
      // One flag per group 0..15; a group is active when at least one instrument lane has it.
      // Lanes with groups 0 and 3 make tertiary children 0 and 3 active and the other fourteen
      // inactive.
      boolean[] active = new boolean[16];
      Iterator laneIterator = this.getPrimaryChildren().iterator();

      while(laneIterator.hasNext()) {
         WindowedContainer lane = (WindowedContainer)laneIterator.next();
         int group = lane.getGroup();
         // With assertions off, a group outside 0..15 fails at the array with
         // ArrayIndexOutOfBoundsException.
         if (!assertionsDisabled && !AssertUtil.checkState(group >= 0 && group < active.length)) {
            throw new AssertionError();
         }

         active[group] = true;
      }

      List tertiaryChildren = this.getTertiaryChildren();
      Iterator tertiaryIterator = tertiaryChildren.iterator();

      TertiaryChild tertiaryChild;
      while(tertiaryIterator.hasNext()) {
         tertiaryChild = (TertiaryChild)tertiaryIterator.next();
         // Each tertiary child's index serves as the array index, so it must lie in 0..15, as
         // syncLanes creates them.
         tertiaryChild.setActive(active[tertiaryChild.getIndex()]);
      }

      // The sorted copy gives the wanted order, and ClipOrderSync brings the real list in line
      // with it. Only then is the flag cleared.
      List sortedLanes = new ArrayList(tertiaryChildren);
      Collections.sort(sortedLanes, new TertiaryComparator());
      ClipOrderSync clipOrderSync = new ClipOrderSync(this);
      clipOrderSync.sync(tertiaryChildren, sortedLanes);
      this.rebuildScheduled = false;
   }

   @Override
   protected void addAudioLane(SecondaryElement lane) {
      CreateLaneAction createLaneAction = new CreateLaneAction(this);
      if (createLaneAction.begin(this, "Create Audio Lane")) {
         // The new lane takes the first audio lane's group and the next key: a first lane at (2,
         // 5) gives (2, 6), and with no audio lanes it is (0, 0). It is appended and marked active
         // within the step.
         int group = 0;
         int key = 0;
         if (this.getSecondaryCount() > 0) {
            SecondaryChild firstLane = (SecondaryChild)this.getSecondaryChild(0);
            group = firstLane.getGroup();
            key = firstLane.getKey() + 1;
         }

         SecondaryChild audioLane = SecondaryChild.create(group, key, this);
         audioLane.setActive(true);
         this.addSecondaryChildLast(audioLane);
         this.endAction();
      }

   }

   @Override
   protected void insertAudioLanes(List lanes, int index) {
      // Assertions only: the list must not be empty, and the index must run from 0 up to the lane
      // count, the end included. The step is begun only when LaneListUtils.canInsert allows the
      // lanes.
      if (!assertionsDisabled && !AssertUtil.checkState(lanes != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(!lanes.isEmpty())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(index >= 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.checkState(index <= this.getSecondaryCount())) {
         throw new AssertionError();
      } else if (LaneListUtils.canInsert((Collection)this.getSecondaryChildren(), (Collection)lanes)) {
         NewLaneAction laneAction = new NewLaneAction(this);
         if (laneAction.begin(this, "Insert Audio Lanes")) {
            this.endAction();
         }
      }
   }

   /** The track's automation lanes: its secondary children. */
   public List getAutomationLanes() {
      return this.getSecondaryChildren();
   }

   /** The clips between the two times changed: the track and the listeners of its clips are told. */
   public void invalidateRange(double start, double end) {
      this.notifyTrackChanged();
      this.fireChanged(CLIPS_PROPERTY);
   }

   private void notifyTrackChanged() {
      // A track with no owner channel track has no one to tell; otherwise that track queues a type
      // check.
      ChannelTrack track = this.getOwnerTrack();
      if (track != null) {
         track.scheduleTypeCheck();
      }

   }

   public boolean hasAudioClips() {
      List clips = this.getClips();
      Iterator clipIterator = clips.iterator();

      Clip3 clip;
      // The do-while returns false once the iterator runs out and true at the first AudioClip2, so
      // an empty track gives false.
      do {
         if (!clipIterator.hasNext()) {
            return false;
         }

         clip = (Clip3)clipIterator.next();
      } while(!(clip instanceof AudioClip2));

      return true;
   }

   public boolean hasNoteClips() {
      List clips = this.getClips();
      Iterator clipIterator = clips.iterator();

      Clip3 clip;
      // The same walk, stopping at the first NoteClip2.
      do {
         if (!clipIterator.hasNext()) {
            return false;
         }

         clip = (Clip3)clipIterator.next();
      } while(!(clip instanceof NoteClip2));

      return true;
   }

   public void registerPendingClip(AudioClip2 clip) {
      // While no set is open, the guard is asked to run the flush callback later, and a set is
      // made only when it accepts. If it refuses, pendingClips stays null and this clip is not
      // recorded.
      if (this.pendingClips == null && UndoGuard.acquire(this, () -> {
         if (this.pendingClips != null) {
            this.finishClipEdits(this.pendingClips);
            this.pendingClips = null;
         }
      }, true)) {
         this.pendingClips = new HashSet();
      }

      if (this.pendingClips != null) {
         this.pendingClips.add(clip);
      }

   }

   private void finishClipEdits(Collection clips) {
      if (!assertionsDisabled && !AssertUtil.checkState(clips != null)) {
         throw new AssertionError();
      } else {
         // Each clip's flushTracking runs between ReferenceChecker.beginTracking and endTracking.
         ReferenceChecker.beginTracking();
         Iterator clipIterator = clips.iterator();

         while(clipIterator.hasNext()) {
            AudioClip2 clip = (AudioClip2)clipIterator.next();
            clip.flushTracking();
         }

         ReferenceChecker.endTracking();
      }
   }

   @Override
   public int findInsertIndex(List list, double time, int epsilon, boolean optimizeEdit, boolean groupEvents) {
      // With groupEvents, an audio clip right after the found index moves the index past it when
      // the time lies beyond its start plus its value. Start 8, value 2 and time 10.5 give index +
      // 1, while time 9 keeps index. The size check keeps index + 1 inside the list.
      int index = EventListUtils.firstIndexInRange(list, time, epsilon, optimizeEdit);
      if (groupEvents && index < list.size() - 1) {
         Clip3 clip = (Clip3)list.get(index + 1);
         if (!clip.isNoteClip()) {
            AudioClip2 audioClip = (AudioClip2)clip;
            if (time > audioClip.getStart() + audioClip.getValue()) {
               return index + 1;
            }
         }
      }

      return index;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      // Base invariants are checked first. The lane checks run only with assertions on, and they
      // report failure by AssertionError rather than InvariantFailedException.
      super.checkInvariants();
      if (!assertionsDisabled && !AssertUtil.check(this.validateInstrumentLanes())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !AssertUtil.check(this.validateAudioLanes())) {
         throw new AssertionError();
      }
   }

   private boolean validateInstrumentLanes() {
      List primaryChildren = this.getPrimaryChildren();
      boolean instrumentEvents = true;
      return this.validateLanes(primaryChildren, instrumentEvents);
   }

   private boolean validateAudioLanes() {
      List secondaryChildren = this.getSecondaryChildren();
      boolean instrumentEvents = false;
      return this.validateLanes(secondaryChildren, instrumentEvents);
   }

   private boolean validateLanes(List lanes, boolean instrumentEvents) {
      // Only clips of the matching kind are checked: note clips against instrument lanes, the
      // others against audio lanes. Each node of the clip's source must have a lane of its group
      // with the same key, and that key is gathered. For instrument lanes, every lane's key must
      // then be among the gathered keys. The result is always true, so failures show only as
      // AssertionErrors.
      List clips = this.getClips();
      Set usedKeys = new HashSet();
      Iterator clipIterator = clips.iterator();

      while(clipIterator.hasNext()) {
         Clip3 clip = (Clip3)clipIterator.next();
         boolean isNoteClip = clip.isNoteClip();
         if (isNoteClip == instrumentEvents) {
            EventTarget engineTarget = clip.getClipData().getSource();
            List primaryChildren = engineTarget.getPrimaryChildren();
            List secondaryChildren = engineTarget.getSecondaryChildren();
            List childNodes = new ArrayList(primaryChildren.size() + secondaryChildren.size());
            childNodes.addAll(primaryChildren);
            childNodes.addAll(secondaryChildren);
            Iterator nodeIterator = childNodes.iterator();

            while(nodeIterator.hasNext()) {
               ChildTrackNode eventNode = (ChildTrackNode)nodeIterator.next();
               int group = eventNode.getGroup();
               int key = eventNode.getKey();
               // findInstrumentLane is used for note clips and findAudioLane for the others, both
               // by the node's group and key.
               ChildNode laneNode = isNoteClip ? this.findInstrumentLane(group, key) : this.findAudioLane(group, key);
               if (!assertionsDisabled && !AssertUtil.check(laneNode != null)) {
                  throw new AssertionError();
               }

               if (!assertionsDisabled && !AssertUtil.checkState(laneNode.getKey() == key)) {
                  throw new AssertionError();
               }

               usedKeys.add(key);
            }
         }
      }

      if (instrumentEvents) {
         Iterator laneIterator = lanes.iterator();

         while(laneIterator.hasNext()) {
            ChildNode laneNode = (ChildNode)laneIterator.next();
            int key = laneNode.getKey();
            if (!assertionsDisabled && !AssertUtil.checkState(usedKeys.contains(key))) {
               throw new AssertionError();
            }
         }
      }

      return true;
   }
}
