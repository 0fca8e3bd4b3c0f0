/*
 * Forwards a pencil stroke on a note-expression lane to that lane's clip content. The lane's label
 * is the id, and the drag's start X and the affectAll and anchorTime arguments are passed along.
 * renderSegments commits the points; previewSegments only previews them and then redraws the lane.
 * The action must be attached to a NoteExpressionTimeline, because every accessor, getWidget and
 * getTarget included, goes through the cast in getHitTolerance.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.NoteExpressionTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.ClipContent;
import unnamed.ClipRef;
import unnamed.NumericValue;
import unnamed.Target;

public class CurveDragInteraction
   extends AbstractPencilDrawAction
{

   public CurveDragInteraction( ClipRef view )
   {
   }

   public NoteExpressionTimeline getHitTolerance()
   {
      // Throws ClassCastException when the base widget is not a NoteExpressionTimeline, and every
      // other method here reaches the lane through this call.
      return (NoteExpressionTimeline)super.getWidget();
   }

   protected ClipContent isGridEnabled()
   {
      return this.getHitTolerance().getClipContent();
   }

   @Override
   protected void renderSegments( double[] time, double[] values, boolean render, boolean affectAll,
      double anchorTime )
   {
      NoteExpressionTimeline lane = this.getHitTolerance();
      String id = lane.getLabel();
      ClipContent tl = this.isGridEnabled();

      tl.commitPoints( id,
         time,
         values,
         this.getStartX(),
         affectAll,
         anchorTime );
   }

   @Override
   protected void previewSegments( double[] time, double[] values, boolean render, boolean affectAll,
      double anchorTime )
   {
      NoteExpressionTimeline lane = this.getHitTolerance();
      String id = lane.getLabel();
      ClipContent tl = this.isGridEnabled();

      // Unlike renderSegments, this path does not keep the points, so the lane has to be refreshed
      // below to show them.
      tl.previewPoints( id,
         time,
         values,
         this.getStartX(),
         affectAll,
         anchorTime );
      lane.refreshView();
   }

   @Override
   public NumericValue getCurveType()
   {
      return this.getHitTolerance().getTrackLane();
   }

   @Override
   public TimelineWidget getWidget()
   {
      return this.getHitTolerance();
   }

   @Override
   public Target getTarget()
   {
      return this.getHitTolerance();
   }
}
