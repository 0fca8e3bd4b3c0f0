/*
 * Base for slide drags on a BackgroundPainter that can draw a highlight strip under the reference
 * event's time span and move a preview slider. It holds the mouse-down event as an Object and
 * leaves reading its start and end to subclasses through getEventStart and getEventEnd. The same
 * widget acts as the time converter, and preview insert times are shown and hidden on its preview
 * slider. Painting and repaint scheduling run only when a reference event exists and the subclass
 * opts in through wantsToPaintSlider.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineSizes;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import unnamed.ArrangerEventSelection;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.DetailClipSelection;
import unnamed.ModeBSelection;
import unnamed.NoteEventSelection;
import unnamed.NoteModeSelection;
import unnamed.RangeEventSelection;
import unnamed.SelectionContext;
import unnamed.ClipSelectionMode;
import unnamed.TimelineEventSelection;
import unnamed.WidgetSelectionKind;

public abstract class SlideTimelineContentDragAction extends SlideContentDragAction
{
   public static final WidgetSelectionKind[] SELECTION_KINDS = 
     { ArrangerEventSelection.getInstance(), DetailClipSelection.getInstance(), 
       NoteEventSelection.getInstance(), NoteModeSelection.getInstance(),
       ClipSelectionMode.getInstance(), ModeBSelection.getInstance(), 
       TimelineEventSelection.getInstance(), RangeEventSelection.getInstance() };

   private Object mReferenceEvent;
   
   @Override
   public WidgetSelectionKind[] getSelectionKinds()
   {
      return SELECTION_KINDS;
   }
   
   @Override
   protected void showPreviewInsertTime(double time)
   {
      getWidget().getPreviewSlider().show(time);
   }

   @Override
   protected void hidePreviewInsertTime()
   {
      getWidget().getPreviewSlider().hide();
   }

   /**
    * Subclasses return true to enable both paint paths.
    */
   protected boolean wantsToPaintSlider()
   {
      return false;
   }

   public SlideTimelineContentDragAction(BackgroundPainter widget, 
                                         SelectionContext selection, 
                                         Object mouseDownEvent)
   {
      super(widget, widget, selection);
      mReferenceEvent = mouseDownEvent;
   }

   @Override
   public BackgroundPainter getWidget()
   {
      return (BackgroundPainter) super.getWidget();
   }

   @Override
   protected boolean wantsToPaint()
   {
      return mReferenceEvent != null && wantsToPaintSlider();
   }

   protected abstract double getEventEnd(Object event);

   protected abstract double getEventStart(Object event);

   @Override
   protected boolean wantsToPaintPreview()
   {
      return mReferenceEvent != null && wantsToPaintSlider();
   }

   @Override
   protected void paint(GraphicsContext g, boolean isOutsideOfSelection)
   {
      paintOrPreview(g);
   }

   @Override
   protected void paintPreview(GraphicsContext g)
   {
      super.paintPreview(g);
      paintOrPreview(g);
   }

   private void paintOrPreview(GraphicsContext g)
   {
      BackgroundPainter widget = getWidget();
      // Nothing is drawn when the widget has no preview slider.
      if (widget.getPreviewSlider() == null)
      {
         return;
      }
      assert Checks.check(mReferenceEvent != null);
      DoubleRectangle clipBounds = g.getClipBounds();


      // Event times are turned into pixels and truncated to whole pixels.
      long offsetLeft = (long) widget.beatsToPixels(getEventStart(mReferenceEvent));
      long offsetRight = (long) widget.beatsToPixels(getEventEnd(mReferenceEvent));

      int pixelMargin = widget.getPixelMargin();
      // The strip is limited to the clip bounds widened by the pixel margin, and width holds the
      // right edge here. Example: event pixels 100 to 400, clip 150 to 300 and margin 10 give x
      // 140, a right edge of 310, and a fill 170 wide.
      double x = Math.max(offsetLeft, clipBounds.getLeft() - pixelMargin);
      double width = Math.min(offsetRight, clipBounds.getRight() + pixelMargin);

      // When the event lies fully outside the widened clip, the right edge falls below x and
      // nothing is drawn.
      if (width >= x) {
          long bottom = widget.getBottom();
          // The strip has a fixed scaled height, measured up from the widget's bottom.
          long height = widget.getScaledSize(TimelineSizes.defaultSize);

          // vertical fade from transparent at the top to partly opaque at the bottom
          TransformAware gradient = g.createLinearGradient(x, bottom - height, x, bottom);
          gradient.applyTo(0.0, Color2.SLIDE_HIGHLIGHT.withAlpha(0.0F));
          gradient.applyTo(1.0, Color2.SLIDE_HIGHLIGHT.withAlpha(0.6F));
          g.setPaint(
              gradient);
          g.fillRect(x, bottom - height, width - x, height);
          g.fill();
          // The gradient is released after filling, so each paint creates a new one.
          gradient.dispose();
      }
   }

   @Override
   protected void schedulePreviewPaintUpdate(long size, double mouseTime)
   {
      super.schedulePreviewPaintUpdate(size, mouseTime);

      BackgroundPainter widget = getWidget();
      if (widget.getPreviewSlider() == null)
      {
         return;
      }

      assert Checks.check(mReferenceEvent != null);
      long offsetLeft = (long) widget.beatsToPixels(getEventStart(mReferenceEvent));
      long offsetRight = (long) widget.beatsToPixels(getEventEnd(mReferenceEvent));

      long bottom = widget.getBottom();
      long height = widget.getScaledSize(TimelineSizes.defaultSize);

      // Invalidates the reference event's full span at strip height, not just the visible part, so
      // the next paint covers the whole strip.
      widget.invalidate(offsetLeft, bottom - height, offsetRight - offsetLeft, height);
   }
}
