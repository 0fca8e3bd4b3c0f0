package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotEditor;
import unnamed.ClipSlotRef;

/**
 * The title headers of the clip editors' timelines: each one shows the events the grid holds
 * between the clip's bounds, for the clip an editor edits.
 */
public final class TimelineHeaders
{
   private TimelineHeaders()
   {
   }

   /** A header showing the events for the clip, in the editor. */
   public static TimelineHeader create(final Object events, final ClipSlotRef clip, final ClipSlotEditor editor)
   {
      return new ClipHeader(events, clip, editor);
   }

   /** The header of one clip editor: the events it shows, the clip and the editor. */
   private static final class ClipHeader implements TimelineHeader
   {
      private final Object events;
      private final ClipSlotRef clip;
      private final ClipSlotEditor editor;

      ClipHeader(final Object events, final ClipSlotRef clip, final ClipSlotEditor editor)
      {
         this.events = events;
         this.clip = clip;
         this.editor = editor;
      }
   }
}
