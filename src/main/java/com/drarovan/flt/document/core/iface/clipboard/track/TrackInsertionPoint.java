package com.drarovan.flt.document.core.iface.clipboard.track;

import unnamed.InsertionPoint2;
import unnamed.TrackKind;
import unnamed.TrackRole;

/**
 * Insertion point for new tracks in a track list: at an index among the list's tracks of one kind,
 * inside the track group at {@code parentTrackGroupIndex} (-1 for the top level).
 */
public abstract class TrackInsertionPoint extends InsertionPoint2
{
   protected TrackInsertionPoint(final Object trackList, final TrackKind kind, final int parentTrackGroupIndex,
                                 final int index)
   {
      this.trackList = trackList;
      this.kind = kind;
      this.parentTrackGroupIndex = parentTrackGroupIndex;
      this.index = index;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final TrackInsertionPoint x = (TrackInsertionPoint) other;
      return trackList == x.trackList && kind == x.kind && parentTrackGroupIndex == x.parentTrackGroupIndex
         && index == x.index;
   }

   public Object getTrackList()
   {
      return trackList;
   }

   public TrackKind getKind()
   {
      return kind;
   }

   /** The same place as a point in the track header list. */
   public TrackHeaderInsertionPoint getHeader()
   {
      return new TrackHeaderInsertionPoint(trackList, kind, index);
   }

   public TrackRole getRole()
   {
      return kind == TrackKind.EFFECT_TRACK ? TrackRole.EFFECT_TRACK : TrackRole.MAIN_TRACK;
   }

   public TrackRole getTrackRole()
   {
      return getRole();
   }

   public int getParentTrackGroupIndex()
   {
      return parentTrackGroupIndex;
   }

   /** The index among the tracks of the point's kind at which new tracks go. */
   public int getIndex()
   {
      return index;
   }

   private final Object trackList;
   private final TrackKind kind;
   private final int parentTrackGroupIndex;
   private final int index;
}
