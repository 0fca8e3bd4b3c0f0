package com.drarovan.flt.document.core.iface.clipboard.track;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionVisitor;

import unnamed.ClipEventSink;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.Quantizer;
import unnamed.TimeGrid;
import unnamed.TimePosition;
import unnamed.TrackRole;

/**
 * Insertion point for new tracks in the arranger: the tracks go at an index of a group's tracks of
 * one role, and their clips start at the given time. When the point is over a track's clip lane
 * ({@code clipTarget} set), a drop pastes clips into that track instead. The time grid and the
 * position are those of the arranger the point lies in; either may be null.
 */
public class ArrangerTrackInsertionPoint extends InsertionPoint2
{
   public ArrangerTrackInsertionPoint(final double time, final TrackGroup group, final TrackRole role, final int index,
                                      final ClipLauncherTarget clipTarget, final ClipEventSink eventSink)
   {
      this(time, group, role, index, clipTarget, eventSink, null, null);
   }

   public ArrangerTrackInsertionPoint(final double time, final TrackGroup group, final TrackRole role, final int index,
                                      final ClipLauncherTarget clipTarget, final ClipEventSink eventSink,
                                      final TimeGrid grid, final TimePosition position)
   {
      this.grid = grid;
      this.position = position;
      this.time = time;
      this.group = group;
      this.role = role;
      this.index = index;
      this.clipTarget = clipTarget;
      this.eventSink = eventSink;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final ArrangerTrackInsertionPoint x = (ArrangerTrackInsertionPoint) other;
      return group == x.group && role == x.role && index == x.index && time == x.time && clipTarget == x.clipTarget;
   }

   public double getTime()
   {
      return time;
   }

   public double getStart()
   {
      return time;
   }

   public TrackGroup getGroup()
   {
      return group;
   }

   public TrackGroup2 getTrackGroup()
   {
      return group;
   }

   public TrackRole getTrackRole()
   {
      return role;
   }

   public TrackRole getRole()
   {
      return role;
   }

   public int getIndex()
   {
      return index;
   }

   /** Whether a drop here pastes clips into an existing track rather than making tracks. */
   public boolean targetsClip()
   {
      return clipTarget != null;
   }

   public ClipLauncherTarget getTrackInfo()
   {
      return clipTarget;
   }

   public ClipEventSink getEventSink()
   {
      return eventSink;
   }

   /** The arranger's time grid, or null when it has none. */
   public TimeGrid getTimeGrid()
   {
      return grid;
   }

   /** The time grid as the quantizer of the drop time. */
   public Quantizer getQuantizer()
   {
      return grid;
   }

   public TimePosition getPosition()
   {
      return position;
   }

   @Override
   public Class getVisitorType()
   {
      return ClipInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers)
   {
      return ((ClipInsertionVisitor) visitor).visitArrangerTrack(this, modifiers);
   }

   private final double time;
   private final TrackGroup group;
   private final TrackRole role;
   private final int index;
   private final ClipLauncherTarget clipTarget;
   private final ClipEventSink eventSink;
   private final TimeGrid grid;
   private final TimePosition position;
}
