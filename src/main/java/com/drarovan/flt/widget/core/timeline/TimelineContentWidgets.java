package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;

/**
 * The content widgets of the clip editors' timelines: each one shows a clip on the timeline,
 * through the editor's model, scrolled with the editor's scroll source.
 */
public final class TimelineContentWidgets
{
   private TimelineContentWidgets()
   {
   }

   /**
    * A content widget for the clip on the timeline, drawn from the model and scrolled by the
    * scroll source; the flag says whether it follows the clip mode (a clip launcher clip).
    */
   public static TimelineContentWidget create(final ClipSlotRef clip, final Object timeline, final Object model,
      final Object scrollSource, final boolean clipMode)
   {
      return new ClipTimelineContent(clip, timeline, model, scrollSource, clipMode);
   }

   /** The content of one clip editor's timeline. */
   private static final class ClipTimelineContent implements TimelineContentWidget
   {
      private final ClipSlotRef clip;
      private final Object timeline;
      private final Object model;
      private final Object scrollSource;
      private final boolean clipMode;

      ClipTimelineContent(final ClipSlotRef clip, final Object timeline, final Object model, final Object scrollSource,
         final boolean clipMode)
      {
         this.clip = clip;
         this.timeline = timeline;
         this.model = model;
         this.scrollSource = scrollSource;
         this.clipMode = clipMode;
      }
   }
}
