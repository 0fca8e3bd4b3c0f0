package com.drarovan.flt.document.core.iface.clipboard.track;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionVisitor;

import unnamed.CursorTrack;
import unnamed.InsertionAction;
import unnamed.LauncherSettings;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.SlotReference;
import unnamed.TimePosition;
import unnamed.TrackKind;

/**
 * Insertion point for new tracks made from clips dropped on the clip launcher: the tracks go at the
 * cursor track's place, their clips into the scene slot at {@code slotIndex}.
 */
public class ClipLauncherTrackInsertionPoint extends TrackInsertionPoint implements SlotReference
{
   public ClipLauncherTrackInsertionPoint(final Object trackList, final TrackKind kind, final int parentTrackGroupIndex,
                                          final boolean regularTracks, final boolean effectTracks, final int slotIndex,
                                          final CursorTrack trackCursor)
   {
      super(trackList, kind, parentTrackGroupIndex, trackCursor != null ? trackCursor.getPosition() + 1 : 0);
      this.regularTracks = regularTracks;
      this.effectTracks = effectTracks;
      this.slotIndex = slotIndex;
      this.trackCursor = trackCursor;
   }

   /** Whether regular (main) tracks may be inserted here. */
   public boolean acceptsRegularTracks()
   {
      return regularTracks;
   }

   public boolean acceptsEffectTracks()
   {
      return effectTracks;
   }

   public int getSlotIndex()
   {
      return slotIndex;
   }

   /** The scene slot the clips go into: the point itself, which holds the slot index. */
   public SlotReference getSlotRef()
   {
      return this;
   }

   public int getTrackIndex()
   {
      return getIndex();
   }

   /** The number of launcher rows (tracks) above the new tracks: the index they go at. */
   public int getRowCount()
   {
      return getIndex();
   }

   /** The group whose track list receives the new tracks, or null when the list is no group's. */
   public TrackGroup2 getTrackGroup()
   {
      return getTrackList() instanceof TrackGroup2 ? (TrackGroup2) getTrackList() : null;
   }

   /** The track list as the arranger's track group, or null when the list is no such group. */
   public TrackGroup getGroup()
   {
      return getTrackList() instanceof TrackGroup ? (TrackGroup) getTrackList() : null;
   }

   public CursorTrack getTrackCursor()
   {
      return trackCursor;
   }

   /** The options the clips are inserted here with, as {@link #setPosition} stored them. */
   public TimePosition getPosition()
   {
      return position;
   }

   public void setPosition(final TimePosition position)
   {
      this.position = position;
   }

   /** The settings the files pasted here get: the options the clips are inserted with ({@link #getPosition}). */
   public LauncherSettings getSettings()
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
      return ((ClipInsertionVisitor) visitor).visitClipLauncherTrack(this, modifiers);
   }

   private final boolean regularTracks;
   private final boolean effectTracks;
   private final int slotIndex;
   private final CursorTrack trackCursor;
   private TimePosition position;
}
