package com.drarovan.flt.document.core.iface.clipboard.track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;

import unnamed.BooleanFlagBase;
import unnamed.InsertionAction;
import unnamed.InsertionMode;
import unnamed.ModifierState;
import unnamed.TrackKind;
import unnamed.TrackRole;

/**
 * Tracks copied to the clipboard or dragged, in their order in the track list: the insertion slot
 * that a paste of them takes part in.
 */
public class TrackClipboardItem extends BooleanFlagBase implements ClipInsertionVisitor
{
   public TrackClipboardItem(final List<?> tracks)
   {
      this.tracks = new ArrayList<>(tracks);
   }

   public List<?> getTracks()
   {
      return Collections.unmodifiableList(tracks);
   }

   public int getTrackCount()
   {
      return tracks.size();
   }

   /** The tracks go into the point's track group, as the group inserts a clipboard of tracks; nowhere outside a group. */
   @Override
   public InsertionAction visitTrackHeader(final TrackHeaderInsertionPoint point, final ModifierState modifiers)
   {
      final TrackGroup2 group = point.getTrackGroup();
      return group != null ? group.insertClipboard(this, point, InsertionMode.INSERT) : null;
   }

   /** A point among the launcher's tracks takes them as the same place in the track header list. */
   @Override
   public InsertionAction visitClipLauncherTrack(final ClipLauncherTrackInsertionPoint point,
                                                 final ModifierState modifiers)
   {
      return visitTrackHeader(point.getHeader(), modifiers);
   }

   /** A point among the arranger's tracks takes them as the header point there; a point on a clip takes none. */
   @Override
   public InsertionAction visitArrangerTrack(final ArrangerTrackInsertionPoint point, final ModifierState modifiers)
   {
      if (point.targetsClip()) {
         return null;
      }
      final TrackKind kind = point.getTrackRole() == TrackRole.EFFECT_TRACK ? TrackKind.EFFECT_TRACK
         : TrackKind.MAIN_TRACK;
      return visitTrackHeader(new TrackHeaderInsertionPoint(point.getTrackGroup(), kind, point.getIndex()), modifiers);
   }

   /** Tracks are not pasted into a clip's contents. */
   @Override
   public InsertionAction visitClipContents(final ClipContentsNoteInsertionPoint position,
                                            final ModifierState modifierState)
   {
      return null;
   }

   /** Tracks are not pasted onto a launcher clip. */
   @Override
   public InsertionAction visitClipLauncherClip(final ClipLauncherClipInsertionPoint point,
                                                final ModifierState modifierState)
   {
      return null;
   }

   /** Tracks are not pasted onto an arranger clip. */
   @Override
   public InsertionAction visitArrangerClip(final ArrangerClipInsertionPoint point, final ModifierState modifierState)
   {
      return null;
   }

   /** The tracks are copied from a document, so they already belong to one (unlike files, which bring new ones). */
   @Override
   public boolean isOwned()
   {
      return true;
   }

   private final List<?> tracks;
}
