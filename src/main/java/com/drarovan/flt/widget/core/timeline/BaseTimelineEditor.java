package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.BaseItem;
import unnamed.ClipSlotRef;
import unnamed.TimelineContext;

/**
 * The base of the timeline editors (AbstractTimelineEditor and the note editor below it): the
 * track group, clip slot and timeline context the editor is attached to, and the hook that builds
 * its sections against them.
 */
public abstract class BaseTimelineEditor extends BaseItem
{
   private TrackGroup2 trackGroup;
   private ClipSlotRef clipSlot;
   private TimelineContext timelineContext;

   protected BaseTimelineEditor()
   {
   }

   /**
    * Attaches the editor to the track group, clip slot and timeline context that its sections are
    * built against; {@link #updateSections()} reads them.
    */
   protected void attach(final TrackGroup2 track, final ClipSlotRef slot, final TimelineContext context)
   {
      this.trackGroup = track;
      this.clipSlot = slot;
      this.timelineContext = context;
   }

   /** Builds the editor's sections against the track group, clip slot and context attached last. */
   protected abstract void updateSections();

   public TrackGroup2 getTrackGroup()
   {
      return trackGroup;
   }

   public ClipSlotRef getClipSlot()
   {
      return clipSlot;
   }

   public TimelineContext getTimelineContext()
   {
      return timelineContext;
   }
}
