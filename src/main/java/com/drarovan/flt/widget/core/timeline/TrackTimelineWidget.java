/*
 * A timeline widget that shows a background painter through double-buffered content and paints a
 * playhead on top. create asserts a non-null painter, initializes and configures the widget, wraps
 * the painter as content and builds a PlayheadRenderer over the widget. Play-state and playhead
 * changes invalidate only the playhead's bounds, and both time sources come from the painter.
 * Three key handles are created with null and exposed for other code to bind.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.renderer.PlayheadRenderer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Checks;
import unnamed.DoubleBufferedCellWidget;
import unnamed.ITrackTimelineWidget;
import unnamed.KeyHandle;
import unnamed.SimpleKeyHandle;
import unnamed.TimeSource;

public class TrackTimelineWidget extends TimelineWidgetBase implements ITrackTimelineWidget
{
   private BackgroundPainter model;
   private PlayheadRenderer                renderer;

   public static TrackTimelineWidget create(final BackgroundPainter model)
   {
      final TrackTimelineWidget elem = new TrackTimelineWidget();
      elem.initialize(model);
      elem.completeInit();

      assert Checks.check(elem.isInitComplete());

      return elem;
   }

   protected TrackTimelineWidget()
   {
   }

   protected final void initialize(final BackgroundPainter model)
   {
      assert Checks.check(model != null);

      super.initTimelineWidget();
      configure();

      this.model = model;
      setContent(DoubleBufferedCellWidget.createWithSource(model, false));
      renderer = new PlayheadRenderer(this);
   }

   public BackgroundPainter getModel()
   {
      return model;
   }

   @Override
   protected void onPlayStateChanged(final boolean bypassed)
   {
      super.onPlayStateChanged(bypassed);
      // A play-state change repaints only the playhead's area at its current position.
      invalidate(renderer.playheadBounds(getPlayheadPosition()));
   }

   @Override
   protected void onPlayheadMoved(final double newTimePos)
   {
      // While hidden, the move is passed on without invalidating anything.
      if ( isShowing() ) {
         // The old bounds are measured before the super call, and the new bounds come straight
         // from newTimePos.
         final Bounds oldBounds = renderer.playheadBounds(getPlayheadPosition());
         super.onPlayheadMoved(newTimePos);
         final Bounds newBounds = renderer.playheadBounds(newTimePos);

         // overlapping areas are repainted as one region
         if ( oldBounds.intersects(newBounds) ) {
            // For example, a small move overlaps and repaints one union rectangle, while a jump
            // across the view repaints two separate ones.
            final Bounds union = newBounds.union(oldBounds);

            invalidate(union);
         } else {
            invalidate(oldBounds);
            invalidate(newBounds);
         }
      } else {
         super.onPlayheadMoved(newTimePos);
      }
   }

   @Override
   protected boolean isOpaque()
   {
      return true;
   }

   @Override
   protected void paint(final GraphicsContext g)
   {
      super.paint(g);

      // Painted after the content so the playhead stays on top of it.
      if ( showPlayhead ) {
         renderer.paintPlayhead(g, playheadPosition);
      }
   }

   @Override
   public TimeSource getPrimaryTimeSource()
   {
      return model.getPrimaryTimeSource();
   }

   @Override
   public TimeSource getSecondaryTimeSource()
   {
      return model.getSecondaryTimeSource();
   }

   /** The time range the widget shows and the loop range it marks: slots its editor binds. */
   private final KeyHandle timeRange = new SimpleKeyHandle(null);
   private final KeyHandle loopRange = new SimpleKeyHandle(null);
   /** The item the widget's lanes start from: a slot its factory links to the timeline selection. */
   private final KeyHandle itemBase = new SimpleKeyHandle(null);

   public KeyHandle getTimeRange()
   {
      return timeRange;
   }

   public KeyHandle getLoopRange()
   {
      return loopRange;
   }

   public KeyHandle getItemBase()
   {
      return itemBase;
   }
}
