package com.drarovan.flt.document.core.iface.clipboard.track;

import java.util.List;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionVisitor;

import unnamed.AbstractTrack;
import unnamed.DeviceEventSink;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.TrackKind;
import unnamed.TrackRole;
import unnamed.ValueBlock;

/**
 * Insertion point in a track header list: either between two tracks of a group (at an index among
 * its main or effect tracks) or onto one track's header.
 */
public class TrackHeaderInsertionPoint extends InsertionPoint2
{
   /** A point before the track at {@code index} among the owner's tracks of the given kind. */
   public TrackHeaderInsertionPoint(final Object owner, final TrackKind kind, final int index)
   {
      this(owner, kind, index, false, null);
   }

   private TrackHeaderInsertionPoint(final Object owner, final TrackKind kind, final int index, final boolean overItem,
                                     final ValueBlock target)
   {
      mOwner = owner;
      mKind = kind;
      mIndex = index;
      mOverItem = overItem;
      mTarget = target;
   }

   /**
    * A point on the header of the given track. With {@code overItem} the drop goes onto the track
    * itself, otherwise before it.
    */
   public static TrackHeaderInsertionPoint create(final Object track, final boolean overItem, final Object target)
   {
      final TrackKind kind = track instanceof AbstractTrack && ((AbstractTrack) track).isEffectTrack()
         ? TrackKind.EFFECT_TRACK
         : TrackKind.MAIN_TRACK;
      final int index = track instanceof AbstractTrack ? ((AbstractTrack) track).getIndex() : 0;
      return new TrackHeaderInsertionPoint(track, kind, index, overItem,
         target instanceof ValueBlock ? (ValueBlock) target : null);
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final TrackHeaderInsertionPoint x = (TrackHeaderInsertionPoint) other;
      return mOwner == x.mOwner && mKind == x.mKind && mIndex == x.mIndex && mOverItem == x.mOverItem;
   }

   public Object getOwner()
   {
      return mOwner;
   }

   public TrackKind getTrackKind()
   {
      return mKind;
   }

   public TrackRole getRole()
   {
      return mKind == TrackKind.EFFECT_TRACK ? TrackRole.EFFECT_TRACK : TrackRole.MAIN_TRACK;
   }

   public TrackRole getTrackRole()
   {
      return getRole();
   }

   public int getIndex()
   {
      return mIndex;
   }

   public int getSlotIndex()
   {
      return mIndex;
   }

   /** The index among the owner's tracks at which an insertion starts: past the track when dropped onto it. */
   public int getPosition()
   {
      return mIndex + (mOverItem ? 1 : 0);
   }

   /**
    * The same place as a point between the owner's main tracks, where a main track file is
    * inserted as a track of its own.
    */
   public TrackHeaderInsertionPoint getTrackPoint()
   {
      return new TrackHeaderInsertionPoint(mOwner, TrackKind.MAIN_TRACK, getPosition(), false, mTarget);
   }

   /** Whether the drop goes onto the track rather than between tracks. */
   @Override
   public boolean shouldDropOnto()
   {
      return mOverItem;
   }

   public boolean isRelativeToItem()
   {
      return mOverItem;
   }

   public boolean isBefore()
   {
      return !mOverItem;
   }

   /** The track the point is on, or null for a point between the tracks of a group. */
   public AbstractTrack getTrack()
   {
      return mOwner instanceof AbstractTrack ? (AbstractTrack) mOwner : null;
   }

   /**
    * The track that clips dropped at the point go to (a drop onto an empty track pastes clips), as
    * {@link ArrangerTrackInsertionPoint#getTrackInfo()} gives it for a point on the arranger.
    */
   public ClipLauncherTarget getTrackInfo()
   {
      return mOwner instanceof ClipLauncherTarget ? (ClipLauncherTarget) mOwner : null;
   }

   /** The group whose track list receives the insertion. */
   public TrackGroup2 getTrackGroup()
   {
      if (mOwner instanceof TrackGroup2) {
         return (TrackGroup2) mOwner;
      }
      final AbstractTrack track = getTrack();
      return track != null ? track.findAncestor(TrackGroup2.class) : null;
   }

   /** The arranger's track group that receives the insertion: the owner, or the track's nearest. */
   public TrackGroup getGroup()
   {
      if (mOwner instanceof TrackGroup) {
         return (TrackGroup) mOwner;
      }
      final AbstractTrack track = getTrack();
      return track != null ? track.findAncestor(TrackGroup.class) : null;
   }

   public DeviceEventSink getEventSink()
   {
      return mOwner instanceof DeviceEventSink ? (DeviceEventSink) mOwner : null;
   }

   public ValueBlock getTarget()
   {
      return mTarget;
   }

   public ValueBlock getValueBlock()
   {
      return mTarget;
   }

   /** An empty track: a drop onto it pastes clips rather than tracks. */
   public boolean isEmptyTrack()
   {
      final AbstractTrack track = getTrack();
      return mOverItem && track != null && track.hasNoContents();
   }

   public boolean isValid()
   {
      return mIndex >= 0;
   }

   /** The index in the given track list at which to insert, past the end meaning append. */
   public int resolveIndex(final List<?> tracks)
   {
      return Math.min(mIndex + (mOverItem ? 1 : 0), tracks.size());
   }

   @Override
   public Class getVisitorType()
   {
      return ClipInsertionVisitor.class;
   }

   /** What the clipboard content inserts here; none where it is no content that takes a track header (or nothing was copied). */
   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers)
   {
      return visitor instanceof ClipInsertionVisitor ? ((ClipInsertionVisitor) visitor).visitTrackHeader(this, modifiers) : null;
   }

   private final Object mOwner;
   private final TrackKind mKind;
   private final int mIndex;
   private final boolean mOverItem;
   private final ValueBlock mTarget;
}
