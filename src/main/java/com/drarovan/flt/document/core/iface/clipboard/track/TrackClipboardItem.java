package com.drarovan.flt.document.core.iface.clipboard.track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tracks copied to the clipboard or dragged, in their order in the track list.
 */
public class TrackClipboardItem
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
