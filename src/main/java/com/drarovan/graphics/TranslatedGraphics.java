/*
 * A context that wraps another GraphicsContext and forwards calls to it, adding offsetX and
 * offsetY to the absolute coordinates of paths, images, text and hit tests so that drawing lands
 * shifted on the target. translate changes only those offsets and never the target's transform.
 * save and restore push and pop the offsets in step with the target's own state stack. scale
 * divides the offsets before scaling the target. Paint, stroke and font state pass through
 * unchanged, and flush reaches the target only when propagateFlush is set.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import java.util.EnumSet;
import java.util.Stack;

import unnamed.Assertions;
import unnamed.Color2;

public class TranslatedGraphics extends GraphicsContext {
   /**
    * The context every call ends up in; it is never null when assertions are on.
    */
   private final GraphicsContext target;
   /**
    * Holds one DoublePoint of offsets per save that has not yet been restored.
    */
   private final Stack stateStack = new Stack<>();
   private double offsetX;
   private double offsetY;
   /**
    * Set at construction; it decides whether flush reaches the target.
    */
   private final boolean propagateFlush;

   @Override
   public void setHint(float key, float value) {
      target.setHint(key, value);
   }

   @Override
   public void setSource(Paint pattern) {
      target.setSource(pattern);
   }

   @Override
   public void arc(double cx, double cy, double radius, double angle1, double angle2) {
      target.arc(cx + offsetX, cy + offsetY, radius, angle1, angle2);
   }

   @Override
   public void arcReverse(double cx, double cy, double radius, double angle1, double angle2) {
      target.arcReverse(cx + offsetX, cy + offsetY, radius, angle1, angle2);
   }

   @Override
   public void setTolerance(double tolerance) {
      assert Assertions.check(false);
   }

   @Override
   public void clear() {
      target.clear();
   }

   @Override
   public void beginPath() {
      target.beginPath();
   }

   @Override
   public Paint getSource() {
      return target.getSource();
   }

   @Override
   public Paint getPattern() {
      return target.getPattern();
   }

   @Override
   public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) {
      // All three points of the curve are shifted; the relative variants below are not, because
      // they measure from the current point, which is already shifted.
      target.curveTo(x1 + offsetX, y1 + offsetY,
         x2 + offsetX, y2 + offsetY,
         x3 + offsetX, y3 + offsetY);
   }

   @Override
   public void flush() {
      // The base flush does nothing, so without propagateFlush nothing is flushed.
      if (propagateFlush)
         target.flush();
      super.flush();
   }

   @Override
   public void drawImageFiltered(Bitmap s, double x, double y, ImageFilter filter) {
      target.drawImageFiltered(s, x + offsetX, y + offsetY, filter);
   }

   @Override
   public void drawImageAlpha(Bitmap s, double x, double y, double alpha) {
      target.drawImageAlpha(s, x + offsetX, y + offsetY, alpha);
   }

   @Override
   public void showText(String text) {
      target.showText(text);
   }

   @Override
   public void drawText(double x, double y, String text, Color2 color, int align) {
      // Only the position is shifted; the text, colour and alignment are unchanged.
      target.drawText(x + offsetX, y + offsetY, text, color, align);
   }

   @Override
   protected void drawTextMatrix(double x, double y, String text, double a, double b, double c, double d, int align) {
      // The four matrix entries are not offset, only the anchor point.
      target.drawTextMatrix(x + offsetX, y + offsetY, text, a, b, c, d, align);
   }

   @Override
   public void drawTextOutlined(double x, double y, String text, Color2 color, boolean mask, int align) {
      target.drawTextOutlined(x + offsetX, y + offsetY, text, color, mask, align);
   }

   @Override
   public boolean equals(Object obj) {
      // equals and hashCode both defer to the target, so a wrapper compares as its target does.
      return target.equals(obj);
   }

   @Override
   public void fill() {
      target.fill();
   }

   @Override
   public void stroke() {
      target.stroke();
   }

   @Override
   public DoubleRectangle getClipRectangle() {
      // The target's clip is shifted by the negated offset, so it is reported in this wrapper's
      // coordinates. A target clip at x 50 with offsetX 10 reads as x 40.
      DoubleRectangle rect = target.getClipRectangle();
      rect.translate(-offsetX, -offsetY);
      return rect;
   }

   @Override
   public FontExtents getFontExtents() {
      return target.getFontExtents();
   }

   @Override
   public DoubleRectangle getDeviceBounds() {
      return target.getDeviceBounds();
   }

   @Override
   public TextExtents getTextExtents(String text) {
      return target.getTextExtents(text);
   }

   @Override
   public int hashCode() {
      return target.hashCode();
   }

   @Override
   public PixelSurface getPixelSurface(double startX, double startY, double endX, double endY) {
      // The start point is shifted by the offset; a null surface comes back as is, and any other
      // is translated by the offset.
      PixelSurface pixelSurface = target.getPixelSurface(startX + offsetX, startY + offsetY, endX, endY);
      if (pixelSurface != null) {
         pixelSurface.translate(offsetX, offsetY);
      }
      return pixelSurface;
   }

   @Override
   public boolean isPointInStroke(double x, double y) {
      return target.isPointInStroke(x + offsetX, y + offsetY);
   }

   @Override
   public boolean isPointInFill(double x, double y) {
      return target.isPointInFill(x + offsetX, y + offsetY);
   }

   @Override
   public void lineTo(double x, double y) {
      target.lineTo(x + offsetX, y + offsetY);
   }

   @Override
   public Bitmap createBitmap(int width, int height, PixelFormat format) {
      return target.createBitmap(width, height, format);
   }

   @Override
   public void drawImage(Bitmap bitmap, double x, double y) {
      target.drawImage(bitmap, x + offsetX, y + offsetY);
   }

   @Override
   public void moveTo(double x1, double y1) {
      target.moveTo(x1 + offsetX, y1 + offsetY);
   }

   @Override
   public void clip() {
      target.clip();
   }

   @Override
   public void resetClip() {
      target.resetClip();
   }

   @Override
   public void beginLayer() {
      target.beginLayer();
   }

   @Override
   public void setOpacity(double opacity) {
      target.setOpacity(opacity);
   }

   @Override
   public void rect(double x, double y, double width, double height) {
      // Only the corner moves; width and height keep their size.
      target.rect(x + offsetX, y + offsetY, width, height);
   }

   @Override
   public void rectLong(long x, long y, long width, long height) {
      // Goes to the target's double rect, with the offset added after the longs are widened.
      target.rect(x + offsetX, y + offsetY, width, height);
   }

   @Override
   public void relativeCurveTo(double dx1, double dy1, double dx2, double dy2, double dx3, double dy3) {
      target.relativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
   }

   @Override
   public void relativeLineTo(double x, double y) {
      target.relativeLineTo(x, y);
   }

   @Override
   public void relativeMoveTo(double x, double y) {
      target.relativeMoveTo(x, y);
   }

   @Override
   public void restore() {
      // The target is restored first and then the offsets are popped; a restore without a matching
      // save fails when Stack.pop finds the stack empty.
      target.restore();
      final DoublePoint doublePoint = (DoublePoint) stateStack.pop();
      offsetX = doublePoint.getX();
      offsetY = doublePoint.getY();
   }

   @Override
   public void roundedRectPath(double x, double y, double w, double h, double r, EnumSet corners) {
      // The whole shape is handed to the target in one call with only x and y shifted; size,
      // radius and corners pass through unchanged.
      target.roundedRectPath(x + offsetX, y + offsetY, w, h, r, corners);
   }

   @Override
   public void roundedRectFill(double x, double y, double w, double h, double r, EnumSet corners) {
      target.roundedRectFill(x + offsetX, y + offsetY, w, h, r, corners);
   }

   @Override
   public void roundedRectGradient(double centerX, double centerY, double radius1, double radius2, double yelp, Color2 fillColor, Color2 strokeColor, EnumSet corners) {
      target.roundedRectGradient(centerX + offsetX, centerY + offsetY, radius1, radius2, yelp, fillColor, strokeColor, corners);
   }

   @Override
   public void roundedRectStroke(double x, double y, double w, double h, double r, EnumSet corners, double lineWidth) {
      target.roundedRectStroke(x + offsetX, y + offsetY, w, h, r, corners, lineWidth);
   }

   @Override
   public void roundedRectEvenOdd(double x, double y, double w, double h, double r, EnumSet corners) {
      target.roundedRectEvenOdd(x + offsetX, y + offsetY, w, h, r, corners);
   }

   @Override
   public void save() {
      target.save();
      // The offsets are saved here so that restore can undo any translate or scale made after this
      // save.
      stateStack.push(new DoublePoint(offsetX, offsetY));
   }

   @Override
   public int getDepth() {
      return target.getDepth();
   }

   @Override
   public void scale(double x, double y) {
      // Dividing keeps the offset at the same spot once the target scales what it is given: an
      // offset of 10 after scale(2) becomes 5, which the target then scales back to 10.
      offsetX /= x;
      offsetY /= y;
      target.scale(x, y);
   }

   @Override
   public void scale(double scale) {
      offsetX /= scale;
      offsetY /= scale;
      target.scale(scale);
   }

   @Override
   public void setRgba(double r, double g, double b, double a) {
      target.setRgba(r, g, b, a);
   }

   @Override
   public void setSolidColor(Color2 color) {
      // Forwarded as setColor, which sets the colour's RGBA through setRgba.
      target.setColor(color);
   }

   @Override
   public void attachResource(Disposable r) {
      target.attachResource(r);
   }

   @Override
   public Color2 swapColor(Color2 c) {
      return target.swapColor(c);
   }

   @Override
   public void setDash(double[] dashes, double offset) {
      target.setDash(dashes, offset);
   }

   @Override
   public void setDash(double[] dashes) {
      // The target's one-argument setDash, which in the base class uses phase 0.
      target.setDash(dashes);
   }

   @Override
   public void setFillRule(FillRule fillRule) {
      target.setFillRule(fillRule);
   }

   @Override
   public void setFont(Nameable font) {
      target.setFont(font);
   }

   @Override
   public void setDashOffset(double offset) {
      target.setDashOffset(offset);
   }

   @Override
   public void setOperator(PatternExtend compositeOperator) {
      target.setOperator(compositeOperator);
   }

   @Override
   public void setLineJoin(LineJoin lineJoin) {
      target.setLineJoin(lineJoin);
   }

   @Override
   public void setLineCap(LineCap lineCap) {
      target.setLineCap(lineCap);
   }

   @Override
   public void setMiterLimit(double miterLimit) {
      target.setMiterLimit(miterLimit);
   }

   @Override
   public void setFlatness(double flatness) {
      target.setFlatness(flatness);
   }

   @Override
   public void setExtend(PatternExtend extend) {
      target.setExtend(extend);
   }

   @Override
   public void setRenderQuality(RenderQuality quality) {
      target.setRenderQuality(quality);
   }

   @Override
   public void setFontMetrics(FontMetrics metrics) {
      target.setFontMetrics(metrics);
   }

   @Override
   public void setLineWidth(double lineWidth) {
      // This wrapper keeps no width of its own, so getLineWidth below also asks the target.
      target.setLineWidth(lineWidth);
   }

   @Override
   public double getLineWidth() {
      return target.getLineWidth();
   }

   @Override
   public void endLayer() {
      target.endLayer();
   }

   @Override
   public void endGroup() {
      target.endGroup();
   }

   @Override
   public String toString() {
      return target.toString();
   }

   @Override
   public void translate(double x, double y) {
      // Each assertion checks that a nonzero step actually changes the offset. At offsetX 1e20,
      // adding 1 leaves the value unchanged in double precision and fails the check.
      assert Assertions.check(x > 0 ? offsetX + x > offsetX : true);
      assert Assertions.check(x < 0 ? offsetX + x < offsetX : true);
      assert Assertions.check(y > 0 ? offsetY + y > offsetY: true);
      assert Assertions.check(y < 0 ? offsetY + y < offsetY : true);

      // The target's transform is left alone; the shift is applied by adding the offsets on every
      // forwarded coordinate.
      offsetX += x;
      offsetY += y;
   }

   @Override
   public LinearGradient createSubContext(double x, double y, double width, double height) {
      return target.createSubContext(x + offsetX, y + offsetY, width + offsetX, height + offsetY);
   }

   @Override
   public TransformAware createTransformed(double xx, double xy, double yx, double yy, double dx, double dy) {
      return target.createTransformed(xx + offsetX, xy + offsetY, yx, yy + offsetX, dx + offsetY, dy);
   }

   public TranslatedGraphics(GraphicsContext target, double offsetX, double offsetY, boolean propagateFlush) {
      assert Assertions.check(target != null);
      this.target = target;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.propagateFlush = propagateFlush;
      // The target's scale is copied, so scaleUp, scaleDown and curveSteps here match the target
      // at construction time.
      setScale(target.getScale());
   }

   @Override
   public PathBuilder newPath() {
      return target.newPath();
   }

   @Override
   public void closePath() {
      target.closePath();
   }

   @Override
   public void strokePreserve() {
      target.strokePreserve();
   }
}
