/*
 * Maps between times and pixels for a background painter's timeline, passing conversions, range
 * ends and padding on to its owner. The scale combines the owner's zoom value per pixel of owner
 * width with a base scale. applyScale caps a requested scale at the scale where the whole span
 * fits inside the padded width.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Range;

import unnamed.ScaleBase;
import unnamed.GridUnit;
import unnamed.Display2;
import unnamed.Checks;
import unnamed.MathUtil2;

class TimelineTimeScale extends ScaleBase
{
   TimelineTimeScale(final BackgroundPainter owner) {
      super();
      this.owner = owner;
   }
   
   @Override
   public long toTimeOffset(final long n) {
      // The width and the start and end positions, each less its padding, go to clamp; n is not
      // read.
      return MathUtil2.clamp(this.owner.getTimelineWidget().getWidth(), (long)this.toPixelsAt(this.getStartPixel(), 0.0) - this.getLeftPadding(), (long)this.toPixelsAt(this.getEndPixel(), 0.0) - this.getRightPadding());
   }
   
   @Override
   public double getScale(final long width) {
      final double baseScale = Display2.getInstance().isHighDpi() ? this.owner.getMaxScale() : super.getScale(width);
      final double zoomScale = this.owner.getTimelineWidget().getZoomValue().getDoubleValue() / this.owner.getWidth();
      // A zoom scale more than 20% above the base falls back to the base: with a base of 2.0, a
      // zoom of 2.5 gives 2.0, but 2.3 is kept.
      if (zoomScale > baseScale * 1.2) {
         return baseScale;
      }
      return zoomScale;
   }
   
   @Override
   public long scrollBy(final long position, final long amount, final long max) {
      final long scrollBy = super.scrollBy(position, amount, max);
      this.convertToPixels(this.getStartPixel());
      return scrollBy;
   }
   
   private double computeMinimumScale(final long width) {
      assert Checks.checkCondition(width > 0L);
      final double span = this.getEndPixel() - this.getStartPixel();
      final double length = this.owner.toLength(span);
      final long innerWidth = width - 2 * this.owner.getPadding();
      assert Checks.checkCondition(innerWidth > 0L);
      // This is the span length per inner pixel, never below the owner's minimum: width 1000 and
      // padding 50 leave 900 pixels, so a length of 1800 gives 2.0.
      return Math.max(this.owner.getMinScale(), length / innerWidth);
   }
   
   @Override
   public double getMinimumScale() {
      return this.owner.getMinScale();
   }
   
   @Override
   public void applyScale(final double scale, final long maxWidth, final boolean b) {
      // Taking the smaller value means a request wider than the fit scale is cut down to it.
      final double min = Math.min(scale, this.computeMinimumScale(maxWidth));
      this.owner.setScale(min);
   }
   
   @Override
   public double convertFromPixels(final double pixels) {
      return this.owner.convertFromPixels(pixels);
   }
   
   @Override
   public double convertToPixels(final double time) {
      return this.owner.convertToPixels(time);
   }
   
   @Override
   public double getStartPixel() {
      return this.owner.getStartTime();
   }
   
   @Override
   public double getEndPixel() {
      return this.owner.getRangeRendered().getRange(this.owner.getMode(), GridUnit.TICK);
   }
   
   @Override
   public Range getVisibleRange() {
      return this.owner.getViewRange();
   }
   
   @Override
   public int getLeftPadding() {
      return this.owner.getPadding();
   }
   
   @Override
   public int getRightPadding() {
      return this.owner.getPadding();
   }
   
   final BackgroundPainter owner;
}
