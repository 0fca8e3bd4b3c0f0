/*
 * Drives drags on BeatMarker points in audio events' curve tables: moving note starts, inserting
 * and moving markers, and stretching note starts, note ends or a single note. The edit* methods
 * update the project's active transaction when it is the same edit type over the same items, and
 * otherwise queue a new edit object. The other public methods open an undo step, begin an
 * AbstractAction, insert any boundary markers the gesture needs, call an apply method and end the
 * action. The apply methods shift selected points through adjustSelection, then move or resize
 * each curve's AudioEvent to follow them.
 */
package unnamed;

import com.drarovan.base.sound.SoundMath;
import com.drarovan.ramona.core.AbstractAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ArrangerNoteEdits
{
   /**
    * Repeated calls during one drag reuse a single NoteStartEdit: when the active transaction is
    * one over the same elements (ListFilters.sameElements), it only gets update(end, 0.0).
    * Otherwise anchor, start and allowLockDrag build a new edit, which gets update(end) before it
    * is queued.
    */
   public static void editNoteStart(Project2 project, List<Grid> items, AudioEvent anchor,
                                    double start, double end, boolean allowLockDrag)
   {
      if (project.getActiveTransaction() instanceof NoteStartEdit edit
         && ListFilters.sameElements(items, edit.getItems()))
      {
         edit.update(end, 0.0);
      }
      else
      {
         final NoteStartEdit startEdit = new NoteStartEdit(project, items, anchor, start, end, allowLockDrag);
         startEdit.update(end);
         project.queueEdit(startEdit);
      }
   }

   /**
    * For each clip, inserts a BeatMarker at start that carries the curve's current value there, so
    * the curve's shape is unchanged until the markers move. It then shifts only these new markers
    * by end along the position axis through applyMarkerEdit. If action.begin returns false, the
    * method stops after beginUndoStep and no table is touched.
    */
   public static void insertBeatMarkers(final Project2 project, final List<Grid> clips, final AudioEvent anchor,
                                        final double start, final double end, final boolean allowLockDrag)
   {
      project.beginUndoStep();
      final AbstractAction action = new InsertBeatMarkersAction(clips);
      if (!action.begin(project, "Insert Beat Marker"))
         return;
      final ArrayList<BeatMarker> markerList = new ArrayList<>(clips.size());
      for (final Grid nh : clips)
      {
         final CurveTable table = nh.getCurveTable();
         // A point within MathUtil.EPSILON of start counts as already present, so a rounding-level
         // offset does not produce a duplicate marker.
         final List<Breakpoint3> points = table.pointsBetween(start - MathUtil.EPSILON, start + MathUtil.EPSILON);
         if (points.isEmpty())
         {
            final double startValue = table.valueAt(start);
            final BeatMarker marker = BeatMarker.create(start, startValue);
            table.insertPoint(marker);
            markerList.add(marker);
         }
      }
      // With a null lockDrag, applyMarkerEdit opens its own undo step and uses end as the position
      // shift and 0.0 as the value shift.
      applyMarkerEdit(project, markerList, null, -1.0, end, 0.0, new PointList(markerList), allowLockDrag, null);
      action.end();
   }

   /**
    * Uses the same reuse rule as editNoteStart, for BoundaryCurve transactions. A matching
    * transaction gets update(start, end); a new one is set up with update(start) and then
    * adjustEnd(end) before it is queued.
    */
   public static void editBeatMarker(final Project2 project, final List<TimedItem> items, final BeatMarker anchor,
                                     final double start, final double end, final boolean allowLockDrag)
   {
      if (project.getActiveTransaction() instanceof BoundaryCurve edit
         && ListFilters.sameElements(items, edit.getItems()))
      {
         edit.update(start, end);
         return;
      }
      final BoundaryCurve boundaryDrag = new BoundaryCurve(project, items, anchor, start, end, allowLockDrag);
      boundaryDrag.update(start);
      boundaryDrag.adjustEnd(end);
      project.queueEdit(boundaryDrag);
   }

   /**
    * Moves the selected markers by deltaY in position and deltaX in value. Before the move, a
    * marker is pinned at a clip's play start or play end when a selected point next to that
    * boundary would be dragged across it and no point sits exactly there. This keeps the curve's
    * value at the boundary.
    */
   public static void moveBeatMarkers(Project2 project, List<TimedItem> items, BeatMarker anchor,
                                      double deltaY, double deltaX, boolean allowLockDrag)
   {
      project.beginUndoStep();
      final AbstractAction action = new MoveMarkersSelection(items);
      if (!action.begin(project, "Move Beat Markers"))
         return;

      final PointList selection = new PointList(items);
      for (final CurveSource2 curve : selection.getCurves())
      {
         final AudioEvent clip = (AudioEvent) curve.getEvent();
         if (clip == null)
            continue;
         final double startPos = clip.getPlayLength();
         final double endPos = startPos + clip.getDuration();
         final CurveTable table = curve.getTable();
         Breakpoint3 startPoint = table.breakpointAt(startPos);
         Breakpoint3 endPoint = table.firstAtOrAfter(endPos);
         // Example: play start 2, a selected breakpoint at 1.5 and deltaY 1 give 2.5 > 2. A marker
         // holding the curve's value at 2 is then inserted, unless a point already lies exactly at
         // 2.
         if (table.pointAt(startPos) == null && startPoint != null && items.contains(startPoint)
            && startPoint.getPosition() + deltaY > startPos)
         {
            final double startValue = table.valueAt(startPos);
            table.insertPoint(BeatMarker.create(startPos, startValue));
         }
         // Mirror case: a selected point from firstAtOrAfter(endPos) that would land before the
         // play end pins a marker at the end.
         if (table.pointAt(endPos) == null && endPoint != null && items.contains(endPoint)
            && endPoint.getPosition() + deltaY < endPos)
         {
            final double endValue = table.valueAt(endPos);
            table.insertPoint(BeatMarker.create(endPos, endValue));
         }
      }
      // The pinned markers are not in items or in selection, so they stay in place while the
      // selection moves.
      applyMarkerEdit(project, items, anchor, -1.0, deltaY, deltaX, selection, allowLockDrag, null);
      action.end();
   }

   /**
    * Shifts the selection's points by y in position and dy in value, then makes each curve's
    * AudioEvent follow them. The event's start moves to where the selection's lower limit now
    * falls in the table, and its length reaches the upper limit. Events change only when y is
    * nonzero. With a null lockDrag, the method opens its own undo step and extends the note
    * holder's selection over time the event newly covers.
    */
   public static void applyMarkerEdit(
      final Project2 project, final List<?> items, final BeatMarker anchor,
      final double start, final double y, final double dy, final PointList selection,
      final boolean allowLockDrag, final CurveSegment lockDrag)
   {
      assert AssertUtil.check(items != null);
      assert AssertUtil.check(selection != null);
      if (lockDrag == null)
         project.beginUndoStep();

      for (final CurveSource2 curve : selection.getCurves())
      {
         // A RAW curve fails the assertion when assertions are on; otherwise it is left untouched.
         if (curve.getType() == ParameterType.RAW)
         {
            assert AssertUtil.check(false);
         }
         else
         {
            adjustSelection(y, dy, curve, selection);
            final AudioEvent event = (AudioEvent) curve.getEvent();
            if (event != null && y != 0.0)
            {
               final CurveTable table = curve.getTable();
               final AbstractNoteHolder nh = (AbstractNoteHolder) curve.getParent();
               // Example: play length 2 and a lower limit whose table position is 1.5 give delta
               // -0.5. An event at 4 then moves to 3.5, and the holder's selection is first
               // extended over 3.5 to 4.
               final double delta = table.positionAt(selection.lowerLimitFor(event)) - event.getPlayLength();
               if (delta != 0.0)
               {
                  final double pos = event.getPosition();
                  final double newStart = MathUtil.nonNegative(pos + delta);
                  if (lockDrag == null && delta < 0.0)
                  {
                     nh.extendSelection(newStart, pos);
                  }
                  event.processBlock(newStart, true, null, pos, 0);
               }
               // Example: upper limit at table position 6 and play length 2 give 4. With duration
               // 3, the selection is extended from the event's current end by 1, with the new end
               // snapped to the grid, before setLength(4).
               final double lenEnd = table.positionAt(selection.upperLimitFor(event));
               final double a = lenEnd - event.getPlayLength();
               final double safePlayLength = MathUtil.positive(a);
               if (lockDrag == null && safePlayLength > event.getDuration())
               {
                  double oldEnd = event.getPosition() + event.getLength();
                  double newEnd = oldEnd + (safePlayLength - event.getDuration());
                  newEnd = MathUtil.snapToGrid(newEnd);
                  nh.extendSelection(oldEnd, newEnd);
               }
               event.setLength(safePlayLength);
            }
         }
      }
   }

   /**
    * Reuses a StretchNoteStartEdit over the same items through update(start). Unlike
    * editNoteStart, a new edit is queued without an initial update. The raw Collection casts let
    * sameElements compare the Grid list with the edit's items.
    */
   public static void editNoteStartStretch(Project2 project, double start, List<Grid> items, boolean allowLockDrag)
   {
      if (project.getActiveTransaction() instanceof StretchNoteStartEdit edit)
      {
         if (ListFilters.sameElements((Collection) items, (Collection) edit.getItems()))
         {
            edit.update(start);
            return;
         }
      }
      project.queueEdit(new StretchNoteStartEdit(project, items, start, allowLockDrag));
   }

   /**
    * For each Grid, every point up to its start joins the selection. A new marker at the start is
    * added when there are no such points or the last of them lies before the start.
    * applyStretchStart then shifts the whole set, and each clip's event, by start.
    */
   public static void stretchNoteStarts(Project2 project, double start, List<Grid> items, boolean allowLockDrag)
   {
      project.beginUndoStep();
      final AbstractAction action = new StretchStartSelection(items);
      if (!action.begin(project, "Stretch Note Start"))
         return;
      final List<BeatMarker> allItems = new ArrayList<>();
      for (Grid nh : items)
      {
         final double start2 = nh.getStart();
         final double end = nh.getEnd();
         final CurveTable table = nh.getCurveTable();
         final List<BeatMarker> nearPoints = table.pointsUpTo(start2);
         allItems.addAll(nearPoints);
         if (nearPoints.isEmpty() || nearPoints.get(nearPoints.size() - 1).getPosition() < start2)
         {
            final BeatMarker marker = BeatMarker.create(start2, table.valueAt(start2));
            table.insertPoint(marker);
            allItems.add(marker);
         }
         final Breakpoint3 before = table.breakpointAt(start2);
         // Example: start 2 and end 6 with a breakpoint at 3 skip the end marker. A null
         // breakpoint, or one at 7, inserts a marker at 6, and that marker is selected too.
         if (before != null && !(before.getPosition() > end))
            continue;
         final BeatMarker endMarker = BeatMarker.create(end, table.valueAt(end));
         table.insertPoint(endMarker);
         allItems.add(endMarker);
      }
      applyStretchStart(project, null, -1.0, start, 0.0, new PointList(allItems), allowLockDrag, null);
      action.end();
   }

   /**
    * Works like applyMarkerEdit but with a fixed offset: points shift by y in position and dy in
    * value, and each event's start moves by y itself instead of by a position read back from the
    * table. Its length stays the same. Example: y -1 on an event at 5 moves it to 4; with a null
    * lockDrag, the holder's selection is first extended over 4 to 5.
    */
   public static void applyStretchStart(Project2 project, BeatMarker anchor, double start, double y, double dy,
                                        PointList selection, boolean allowLockDrag, CurveSegment lockDrag)
   {
      assert AssertUtil.check(selection != null);
      if (lockDrag == null)
         project.beginUndoStep();

      for (final CurveSource2 curve : selection.getCurves())
      {
         if (curve.getType() == ParameterType.RAW)
         {
            assert AssertUtil.check(false);
         }
         else
         {
            adjustSelection(y, dy, curve, selection);
            final AudioEvent event = (AudioEvent) curve.getEvent();
            if (event != null)
            {
               final AbstractNoteHolder nh = (AbstractNoteHolder) curve.getParent();
               final double delta = y;
               if (delta != 0.0)
               {
                  final double pos = event.getPosition();
                  final double newStart = MathUtil.nonNegative(pos + delta);
                  if (lockDrag == null && delta < 0.0)
                  {
                     nh.extendSelection(newStart, pos);
                  }
                  event.processBlock(newStart, true, null, pos, 0);
               }
            }
         }
      }
   }

   /**
    * Stretches one event from start1 toward start. start1 is mapped into the tempo map through the
    * audio clip, or through the warp source when allowLockDrag is true. The points to move are
    * those from firstMarker onward or, without firstMarker, those from the mapped position. If
    * there are none, only the action is ended.
    */
   public static void stretchNote(Project2 project, double start, AudioEvent firstItem, double start1,
                                  BeatMarker firstMarker, boolean allowLockDrag)
   {
      project.beginUndoStep();
      final AbstractAction action = new StretchSingleSelection(firstItem);
      if (!action.begin(project, "Stretch Note"))
         return;
      final List<BeatMarker> items = new ArrayList<>();
      final double start2 = firstItem.getPlayLength();
      final double end = firstItem.getEnd();
      CurveTable table = firstItem.getTempoMap();
      final double firstPos = !allowLockDrag ? EventListUtils.mapTime(firstItem.getAudioClip(), start1, table) : EventListUtils.mapTime(firstItem.getWarpSource(), start1, table);
      final List<BeatMarker> allPoints;
      if (firstMarker != null)
      {
         final List<BeatMarker> all = table.allPoints();
         assert AssertUtil.check(all.size() >= 2);
         final int lastIndex = all.indexOf(firstMarker);
         assert AssertUtil.check(lastIndex > 0);
         allPoints = all.subList(lastIndex, all.size());
      }
      else
      {
         allPoints = table.pointsFrom(firstPos);
      }
      if (allPoints != null && !allPoints.isEmpty())
      {
         items.addAll(allPoints);
         final BeatMarker first = allPoints.get(0);
         if (first.getPosition() > end)
         {
            final double endValue = table.valueAt(end);
            final BeatMarker endMarker = BeatMarker.create(end, endValue);
            table.insertPoint(endMarker);
            // Put first because applyStretchEdits takes items.get(0) as the marker the drag is
            // measured against.
            items.add(0, endMarker);
         }
         final BeatMarker nearPoint = (BeatMarker) table.firstAtOrAfter(firstPos);
         assert AssertUtil.check(nearPoint != null);
         // The play-start marker is pinned outside the selection, so it holds the curve's value at
         // the start while later points stretch.
         if (nearPoint == null || nearPoint.getPosition() < start2)
         {
            final double startValue = table.valueAt(start2);
            table.insertPoint(BeatMarker.create(start2, startValue));
         }
         final PointList selection = new PointList(items);
         applyStretchEdits(project, items, null, start1, start, 0.0, selection, allowLockDrag, null);
      }
      action.end();
   }

   /**
    * Uses the same reuse rule for a single-event StretchNoteEdit: the edit's items are compared
    * with a singleton list of firstItem, and a match only gets update(start).
    */
   public static void editStretchNote(Project2 project, double start, AudioEvent firstItem, double start1,
                                      BeatMarker firstMarker, boolean allowLockDrag)
   {
      if (project.getActiveTransaction() instanceof StretchNoteEdit edit)
      {
         if (ListFilters.sameElements((Collection) Collections.singletonList(firstItem), (Collection) edit.getItems()))
         {
            edit.update(start);
            return;
         }
      }
      project.queueEdit(new StretchNoteEdit(project, Collections.singletonList(firstItem), start, start1,
         firstMarker, allowLockDrag));
   }

   /**
    * For each Grid, selects the points from its end onward. A marker at the end is put first when
    * there are none or the first lies past the end. A marker at the play start is pinned outside
    * the selection when the first point at or after the end lies before the start. All Grids share
    * one selection for applyStretchEdits.
    */
   public static void stretchNoteEnds(Project2 project, double start, List<Grid> items, double start1, boolean allowLockDrag)
   {
      project.beginUndoStep();
      final AbstractAction action = new StretchEndSelection(items);
      if (!action.begin(project, "Stretch Note End"))
         return;
      final List<BeatMarker> allItems = new ArrayList<>();
      for (Grid nh : items)
      {
         final double end = nh.getEnd();
         final double start2 = nh.getStart();
         final CurveTable table = nh.getCurveTable();
         final List<BeatMarker> nearPoints = table.pointsFrom(end);
         allItems.addAll(nearPoints);
         if (nearPoints.isEmpty() || nearPoints.get(0).getPosition() > end)
         {
            final double firstPos = table.valueAt(end);
            final BeatMarker marker = BeatMarker.create(end, firstPos);
            table.insertPoint(marker);
            allItems.add(0, marker);
         }
         final BeatMarker nearPoint = (BeatMarker) table.firstAtOrAfter(end);
         assert AssertUtil.check(nearPoint != null);
         if (nearPoint == null || nearPoint.getPosition() < start2)
            table.insertPoint(BeatMarker.create(start2, table.valueAt(start2)));
      }
      final PointList selection = new PointList(allItems);
      applyStretchEdits(project, allItems, null, start1, start, 0.0, selection, allowLockDrag, null);
      action.end();
   }

   /**
    * Uses the reuse rule for StretchNoteEndEdit, matching on the same Grid list; start1 only seeds
    * a new edit.
    */
   public static void editStretchNoteEnd(Project2 project, double start, List<Grid> items, double start1,
                                         boolean allowLockDrag)
   {
      if (project.getActiveTransaction() instanceof StretchNoteEndEdit edit)
      {
         if (ListFilters.sameElements((Collection) items, (Collection) edit.getItems()))
         {
            edit.update(start);
            return;
         }
      }
      project.queueEdit(new StretchNoteEndEdit(project, items, start, start1, allowLockDrag));
   }

   /**
    * Resizes events to follow their stretched markers. When start holds a grab position (not -1)
    * and there is no anchor, the drag y is first turned into the position shift stretcherX,
    * measured from items.get(0) and the point at or after the grab; otherwise y is used as it is.
    * Each event's length then changes by how far its selection's end reference moved past its play
    * end.
    */
   public static void applyStretchEdits(Project2 project, List<?> items, BeatMarker anchor,
                                        double start, double y, double dy, PointList selection,
                                        boolean allowLockDrag, CurveSegment lockDrag)
   {
      assert AssertUtil.check(items != null);
      assert AssertUtil.check(selection != null);
      if (lockDrag == null)
         project.beginUndoStep();
      double stretcherX = y;
      if (start != -1.0 && anchor == null)
      {
         final BeatMarker firstMarker = (BeatMarker) items.get(0);
         final CurveTable table = firstMarker.getCurveTable();
         if (table == null)
            return;
         final AbstractPlayableClip nh = table.getOwnerClip();
         final double posIn = start;
         // Maps the timeline grab into table coordinates. Example: a clip at 10 with play length 2
         // and a grab at 12 give pos 4.
         final double pos = posIn - nh.getPosition() + nh.getPlayLength();
         // Rescale the drag relative to the next marker at or after the grab position
         final BeatMarker nearPoint = (BeatMarker) table.firstAtOrAfter(pos);
         final double nearPos0 = nearPoint.getPosition();
         final double nearValue = nearPoint.getValue();
         double markerPos;
         double markerValue;
         if (lockDrag != null)
         {
            markerPos = lockDrag.positionOf(firstMarker);
            markerValue = lockDrag.valueOf(firstMarker);
         }
         else
         {
            markerPos = firstMarker.getPosition();
            markerValue = firstMarker.getValue();
         }
         // durX and durY span from the near point to the first marker, using lockDrag's stored
         // position and value when it is given. The SoundMath steps rescale the drag over that
         // span, and stretcherX is how far the first marker must move to land at nearPos0 plus
         // tangentY.
         final double durX = markerPos - nearPos0;
         final double durY = markerValue - nearValue;
         final double maxLength = SoundMath.ratio(durX, durY);
         final double reachX = pos - nearPos0;
         final double secX = reachX + y;
         final double abs = SoundMath.scale(reachX, maxLength);
         final double secY = SoundMath.ratio(secX, abs);
         final double tangentY = SoundMath.unscale(durY, secY);
         stretcherX = nearPos0 + tangentY - firstMarker.getPosition();
      }
      for (final CurveSource2 curve : selection.getCurves())
      {
         if (curve.getType() == ParameterType.RAW)
         {
            assert AssertUtil.check(false);
         }
         else
         {
            final CurveTable table = curve.getTable();
            adjustSelection(stretcherX, dy, curve, selection);
            final AudioEvent event = (AudioEvent) curve.getEvent();
            assert AssertUtil.check(event != null);
            if (event != null)
            {
               final double playLength = event.getPlayLength();
               final double sts = selection.upperLimitFor(event);
               final double stetcher;
               // Example with start -1: a first selected point at 9, play length 2 and duration 5
               // give stetcher 2, so the length becomes 7.
               if (start == -1.0)
               {
                  final BeatMarker firstMarker = (BeatMarker) selection.pointsOf(curve).get(0);
                  final double pos = firstMarker.getPosition();
                  final double delta = pos - playLength;
                  stetcher = delta - event.getDuration();
               }
               else
               {
                  final double playLenPos = table.positionAt(sts);
                  final double pos = playLenPos - playLength;
                  stetcher = pos - event.getDuration();
               }
               final NoteAutomationLane changeProxy = event.getAudioClip();
               // With a null lockDrag, the event is detached from its lane before the resize and
               // re-added afterwards, with addRange given its new position and length.
               if (changeProxy != null && lockDrag == null)
                  changeProxy.detachEvent((Breakpoint3) event, false);
               if (stetcher != 0.0)
                  event.setLength(MathUtil.positive(event.getDuration() + stetcher));
               if (changeProxy != null && lockDrag == null)
               {
                  changeProxy.addRange(event.getPosition(), event.getLength());
                  changeProxy.addEvent(event);
               }
            }
         }
      }
   }

   /**
    * Shifts one curve's points: y changes values (negated for inverted curves) and start changes
    * positions. Values going down are visited first to last and clamped at lowerLimit; values
    * going up are visited last to first and clamped at upperLimit; locked points are skipped.
    * Positions use the same order with lowerLimitFor and upperLimitFor, are snapped to the grid,
    * and ignore locks. Example: y 0.2 on an inverted curve lowers each unlocked value by 0.2, but
    * not below its lower limit.
    */
   private static void adjustSelection(double start, double y, CurveSource2 tp, PointList selection)
   {
      final List<BeatMarker> points = new ArrayList<>(selection.pointsOf(tp));
      final ArrayList<BeatMarker> reverseList = new ArrayList<>(points);
      Collections.reverse(reverseList);
      final boolean isNegative = tp.isInverted();
      if (y * (isNegative ? -1.0 : 1.0) < 0.0)
      {
         for (final BeatMarker b : points)
         {
            if (!selection.isLocked(b))
            {
               final double lower = selection.lowerLimit(b);
               b.setValue(Math.max(b.getValue() + y * (isNegative ? -1.0 : 1.0), lower));
            }
         }
      }
      else if (y * (isNegative ? -1.0 : 1.0) > 0.0)
      {
         for (final BeatMarker b : reverseList)
         {
            if (!selection.isLocked(b))
            {
               final double upper = selection.upperLimit(b);
               b.setValue(Math.min(b.getValue() + y * (isNegative ? -1.0 : 1.0), upper));
            }
         }
      }
      if (start < 0.0)
      {
         for (final TimedItem t : points)
         {
            final double lower = selection.lowerLimitFor(t);
            t.setPosition(MathUtil.snapToGrid(Math.max(t.getPosition() + start, lower)));
         }
      }
      else if (start > 0.0)
      {
         for (final TimedItem t : reverseList)
         {
            final double upper = selection.upperLimitFor(t);
            t.setPosition(MathUtil.snapToGrid(Math.min(t.getPosition() + start, upper)));
         }
      }
   }

}
