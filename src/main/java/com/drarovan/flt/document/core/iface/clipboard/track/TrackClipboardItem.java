package com.drarovan.flt.document.core.iface.clipboard.track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BooleanFlagBase;

/**
 * Tracks copied to the clipboard or dragged, in their order in the track list: the insertion slot
 * that a paste of them takes part in.
 */
public class TrackClipboardItem extends BooleanFlagBase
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

   private final List<?> tracks;
}
