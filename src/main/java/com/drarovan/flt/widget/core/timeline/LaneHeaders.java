package com.drarovan.flt.widget.core.timeline;

import unnamed.NoteEditor2;
import unnamed.NoteLane;

/**
 * The headers of a note editor's lanes: each one a channel selector over the track controller that
 * lists the lane.
 */
public final class LaneHeaders
{
   private LaneHeaders()
   {
   }

   /**
    * A header for the lane in the editor: its menu offers the channels of the lane's track
    * controller, and selecting it selects the controller's timeline in the editor.
    */
   public static ChannelSelectorBase create(final NoteLane lane, final NoteEditor2 editor)
   {
      final ChannelHeader header = new ChannelHeader();
      header.bind(lane, editor);
      return header;
   }

   /** The channel selector a lane header is. */
   private static final class ChannelHeader extends ChannelSelectorBase
   {
   }
}
