/*
 * Abstract drawing context in two layers. Subclasses implement the primitives: state save/restore,
 * transforms, paint and colour, path building, fill, stroke and clip, images and text. This class
 * adds many final convenience names, each of which resolves to one primitive or a short sequence
 * of them. A path is built with moveTo, lineTo, curveTo, arc or rect and is then consumed by fill,
 * stroke or clip; addEllipse and the rounded-rectangle helpers follow this pattern inside
 * save/restore. The class also holds scale, curveSteps and fontSize. setScale derives curveSteps
 * from scale, and scaleUp and scaleDown use it, so setScale must run before they give results for
 * a new scale.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.Box;
import com.drarovan.base.geom.Corner;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.Offset;
import com.drarovan.base.geom.Point;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.ScaleMath;

import java.util.EnumSet;

import unnamed.Assertions;
import unnamed.Color;
import unnamed.Color2;

public abstract class GraphicsContext implements unnamed.BoundedValue {

   /** The stroke width the drawing contexts set (Cairo's own default until one is set). */
   protected double lineWidth = 2.0;

   protected GraphicsContext() {
   }

   public void flush() {
   }

   public abstract void setHint(float key, float value);

   /**
    * Every save must be matched by a later restore; addEllipse and the rounded-rectangle helpers
    * bracket their own transform and pen changes this way.
    */
   public abstract void save();

   public abstract void restore();

   public abstract int getDepth();

   public abstract void clear();

   public abstract DoubleRectangle getClipRectangle();

   /**
    * The bounds follow whatever clip is in force, converted from the clip rectangle to a Box.
    */
   public Box getBounds() {
      return this.getClipRectangle().toBox();
   }

   public abstract void translate(double dx, double dy);

   public final void translate(Offset point) {
      // Resolves to the abstract two-argument translate, so a subclass that overrides that method
      // also controls this one.
      translate(point.getX(), point.getY());
   }

   public abstract void setTolerance(final double tolerance);

   public abstract void scale(double x, double y);

   public final void setRgb(double r, double g, double b) {
      // Alpha 1 makes the colour fully opaque.
      setRgba(r, g, b, 1);
   }

   public abstract void setRgba(double r, double g, double b, double a);

   public abstract void setSolidColor(Color2 color);

   public final void setColor(Color2 c2) {
      assert Assertions.check(c2 != null);
      // The null check runs only when Java assertions are enabled; the colour's channels pass to
      // setRgba unchanged.
      setRgba(c2.getRed(), c2.getGreen(), c2.getBlue(), c2.getAlpha());
   }

   /** Sets the color the following strokes and fills are drawn with. */
   public final void setStrokeColor(final Color color) {
      assert Assertions.check(color != null);
      setRgba(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
   }

   public final void setColor(final Color color) {
      // Identical to setStrokeColor: one colour serves both strokes and fills.
      setStrokeColor(color);
   }

   /** The scheme colour as a paint of this context: applying it makes the colour the one drawn with. */
   public final Paint toPaint(final Color color) {
      // Nothing changes when the paint is created; the lambda captures this context, so the colour
      // is set on this context only when the paint is applied.
      return () -> setColor(color);
   }

   /** The drawing colour of a scheme colour: its red, green, blue and alpha. */
   public final Color2 resolveColor(final Color color) {
      // A new Color2 is built on every call from the four channels of the scheme colour.
      return new Color2(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
   }

   public abstract void attachResource(Disposable r);

   public abstract Color2 swapColor(Color2 c);

   public abstract void setLineWidth(double penSize);

   /** The width strokes are drawn with: the last one set, kept by the contexts that draw. */
   public double getLineWidth() {
      // Subclasses can override this; TranslatedGraphics, for example, reports its target's width
      // instead of this field.
      return lineWidth;
   }

   public abstract void setMiterLimit(double limit);

   public void scale(double scale) {
      // Uniform scaling: the same factor goes to both axes.
      scale(scale, scale);
   }

   public abstract void setFlatness(double tolerance);

   public abstract void setOpacity(double opacity);

   public abstract void setDashOffset(double offset);

   public abstract void setDash(double[] empty, double phase);

   public void setDash(double[] empty) {
      // A phase of 0 starts the dash pattern at the beginning of each stroked segment.
      setDash(empty, 0.0);
   }

   public abstract void setFillRule(FillRule evenOdd);

   public abstract void setOperator(PatternExtend compositeOperator);

   public abstract void setLineJoin(LineJoin pointed);

   public abstract void setExtend(PatternExtend patternExtend);

   public abstract void setRenderQuality(RenderQuality renderQuality);

   /**
    * Uses the current path as the new clip, as clipRect does after adding its rectangle.
    */
   public abstract void clip();

   public abstract void resetClip();

   public abstract Paint getSource();

   public abstract Paint getPattern();

   /**
    * Sets the current paint to draw with.
    * @param source the paint
    */
   public abstract void setSource(Paint source);

   public abstract void beginPath();

   /**
    * Moves the pen to the provided point
    * @param x the x coordinate
    * @param y the y coordinate
    */
   public abstract void moveTo(double x, double y);

   public final void moveTo(Point point) {
      moveTo(point.getX(), point.getY());
   }

   public abstract void relativeMoveTo(double xoffset, double yoffset);

   public abstract void lineTo(double x, double y);

   public final void lineTo(Point point) {
      lineTo(point.getX(), point.getY());
   }

   public abstract void relativeLineTo(double x, double y);

   public abstract void arc(double cx, double cy, double radius, double angle1, double angle2);

   public abstract void arcReverse(double cx, double cy, double radius, double angle1, double angle2);

   public final void circle(double cx, double cy, double radius) {
      // A full turn from angle 0 to 2π around the centre.
      arc(cx, cy, radius, 0, Math.PI * 2);
   }

   public abstract void curveTo(double x1, double y1, double x2, double y2, double x3, double y3);

   public abstract void relativeCurveTo(double dx1, double dy1, double dx2, double dy2, double dx3, double dy3);

   public abstract void rect(final double x, final double y, final double width, final double height);

   public void rectLong(final long x, final long y, final long width, final long height) {
      // The longs are widened to double; values beyond 2^53 lose precision in the conversion.
      rect(x, y, width, height);
   }

   public final void rect(final Rectangle bounds) {
      assert Assertions.check(bounds != null);
      // Like the IntRectangle overload below, this forwards the bounds' origin and size to the
      // double rect primitive.
      rect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
   }

   public final void rect(final IntRectangle bounds) {
      assert Assertions.check(bounds != null);
      rect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
   }

   /*
    * The names the drawing code calls besides the primitives: each one is one of the primitives
    * or a short sequence of them.
    */

   public final void rectangle(final double x, final double y, final double width, final double height) {
      rect(x, y, width, height);
   }

   public final void rectangle(final DoubleRectangle bounds) {
      rect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
   }

   public final void addRect(final double x, final double y, final double width, final double height) {
      rect(x, y, width, height);
   }

   public final void addRect(final DoubleRectangle bounds) {
      rectangle(bounds);
   }

   public final void addRect(final LongRectangle bounds) {
      rect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
   }

   public final void addRectangle(final double x, final double y, final double width, final double height) {
      rect(x, y, width, height);
   }

   public final void addRectangle(final DoubleRectangle bounds) {
      rectangle(bounds);
   }

   public final void appendRect(final double x, final double y, final double width, final double height) {
      rect(x, y, width, height);
   }

   public final void appendRect(final LongRectangle bounds) {
      addRect(bounds);
   }

   public final void addShape(final LongRectangle bounds) {
      addRect(bounds);
   }

   public final void appendRectangle(final DoubleRectangle bounds) {
      rectangle(bounds);
   }

   public final void addPixelRect(final long x, final long y, final long width, final long height) {
      // Unlike rectLong, this is final, so a subclass cannot redirect it; it always reaches rect.
      rect(x, y, width, height);
   }

   public final void setRect(final Rectangle bounds) {
      rect(bounds);
   }

   public final void addRoundedRect(final double x, final double y, final double width, final double height, final double radius) {
      // All four corners are rounded, through roundedRect.
      roundedRect(x, y, width, height, radius);
   }

   /**
    * Adds the ellipse that fits in the bounds to the path.
    */
   public final void addEllipse(final DoubleRectangle bounds) {
      // Inside save/restore, the translate moves the origin to the centre of the bounds and the
      // scale turns the unit circle into the ellipse. For bounds (10, 20, 40, 30) the centre is
      // (30, 35) and the radii are 20 and 15. moveTo(1, 0) starts a new subpath at the arc's start
      // point, so no line is drawn from the previous current point. restore then undoes the
      // translate and scale.
      save();
      translate(bounds.getX() + bounds.getWidth() / 2, bounds.getY() + bounds.getHeight() / 2);
      scale(bounds.getWidth() / 2, bounds.getHeight() / 2);
      moveTo(1, 0);
      arc(0, 0, 1, 0, 2 * Math.PI);
      restore();
   }

   public final void addPoint(final DoublePoint point) {
      lineTo(point.getX(), point.getY());
   }

   public final void relMoveTo(final double dx, final double dy) {
      relativeMoveTo(dx, dy);
   }

   public final void fillRect(final double x, final double y, final double width, final double height) {
      // The rectangle joins the current path, so any segments added earlier and not yet consumed
      // are filled as well.
      rect(x, y, width, height);
      fill();
   }

   public final void applyClip() {
      clip();
   }

   public final void clipRect(final DoubleRectangle bounds) {
      // The rectangle is added to the current path, and clip then uses the whole path.
      rectangle(bounds);
      clip();
   }

   public final void setClip(final DoubleRectangle bounds) {
      // resetClip runs first, so the new clip is exactly the rectangle instead of its intersection
      // with the old clip.
      resetClip();
      clipRect(bounds);
   }

   public final DoubleRectangle getClipBounds() {
      return getClipRectangle();
   }

   public final DoubleRectangle getClipRect() {
      return getClipRectangle();
   }

   public final DoubleRectangle getClip() {
      return getClipRectangle();
   }

   public final DoubleRectangle clipBounds() {
      return getClipRectangle();
   }

   public final LinearGradient createLinearGradient(final double x0, final double y0, final double x1, final double y1) {
      // The end point goes in as the third and fourth arguments of createSubContext.
      return createSubContext(x0, y0, x1, y1);
   }

   public final LinearGradient linearGradient(final double x0, final double y0, final double x1, final double y1) {
      return createSubContext(x0, y0, x1, y1);
   }

   /**
    * Makes a gradient or pattern the source of the following drawing.
    */
   public final void setGradient(final Disposable gradient) {
      // Like setPaint, setPattern and setTransform, this only hands the object to attachResource.
      attachResource(gradient);
   }

   public final void setPaint(final TransformAware paint) {
      attachResource(paint);
   }

   /** Makes a plain colour the source of the following drawing, as setColor does. */
   public final void setPaint(final Color2 paint) {
      // Goes through setColor, so the colour's RGBA reaches setRgba.
      setColor(paint);
   }

   public final void setPattern(final TransformAware pattern) {
      attachResource(pattern);
   }

   public final void setTransform(final TransformAware pattern) {
      attachResource(pattern);
   }

   public final PixelSurface createPixelSurface(final double sx, final double sy, final double ex, final double ey) {
      return getPixelSurface(sx, sy, ex, ey);
   }

   public final PixelSurface pixelSurface(final double sx, final double sy, final double ex, final double ey) {
      return getPixelSurface(sx, sy, ex, ey);
   }

   public final void drawBitmap(final Bitmap bitmap, final double x, final double y) {
      drawImage(bitmap, x, y);
   }

   /**
    * Without a filter the bitmap is drawn with the default sampling.
    */
   public final void drawBitmap(final Bitmap bitmap, final double x, final double y, final ImageFilter filter) {
      // A null filter takes the plain drawImage path; any other filter goes to drawImageFiltered.
      if (filter == null) {
         drawImage(bitmap, x, y);
      } else {
         drawImageFiltered(bitmap, x, y, filter);
      }
   }

   public final void paintBitmap(final Bitmap bitmap, final double x, final double y) {
      drawImage(bitmap, x, y);
   }

   public final void paintBitmap(final Bitmap bitmap, final double x, final double y, final ImageFilter filter) {
      drawBitmap(bitmap, x, y, filter);
   }

   public final void drawBitmapWithOpacity(final Bitmap bitmap, final double x, final double y, final double alpha) {
      drawImageAlpha(bitmap, x, y, alpha);
   }

   /** The bitmap drawn with the opacity, as {@link #drawBitmapWithOpacity}. */
   public final void drawBitmap(final Bitmap bitmap, final double x, final double y, final double alpha) {
      drawBitmapWithOpacity(bitmap, x, y, alpha);
   }

   public final void setColorRgba(final double r, final double g, final double b, final double a) {
      // The same call as setRgba, under another name.
      setRgba(r, g, b, a);
   }

   public final void setFillColor(final Color2 color) {
      setSolidColor(color);
   }

   /** Makes the colour the background the following fills paint, as setFillColor does. */
   public final void setBackground(final Color2 color) {
      setFillColor(color);
   }

   public final void setLineDash(final double[] dashes) {
      setDash(dashes, 0);
   }

   public final void setQuality(final RenderQuality quality) {
      setRenderQuality(quality);
   }

   public final double getDeviceScale() {
      // getDeviceScale and getPixelScale both return the scale last set through setScale.
      return getScale();
   }

   public final double getPixelScale() {
      return getScale();
   }

   public final long toPixels(final long value) {
      // toPixels, toDevicePixels, scalePixels and scaleLength all resolve to scaleUp, so they
      // depend on curveSteps.
      return scaleUp(value);
   }

   public final long toDevicePixels(final long value) {
      return scaleUp(value);
   }

   public final long scalePixels(final long value) {
      return scaleUp(value);
   }

   public final long scaleLength(final long value) {
      return scaleUp(value);
   }

   /**
    * Ends the use of this context; what was drawn is flushed to its target.
    */
   public void dispose() {
      // Only flushes here; a subclass that owns more resources overrides this method.
      flush();
   }

   public abstract void setLineCap(LineCap cap);

   public final void setRgbaBox(final Box color) {
      assert Assertions.check(color != null);
      // The box is read as a colour: x, y, width and height become red, green, blue and alpha. For
      // example, a box (1, 0, 0, 0.5) gives half-transparent red.
      setRgba(color.getX(), color.getY(), color.getWidth(), color.getHeight());
   }

   public final void roundedRect(final double x, final double y, final double width, final double height,
                                 final double radius) {
      // EnumSet.allOf rounds all four corners.
      roundedRectPath(x, y, width, height, radius, EnumSet.allOf(Corner.class));
   }

   public void roundedRectPath(final double x, double y, double width, double height, double radius, final EnumSet corners) {
      // A zero radius or an empty corner set gives a plain rectangle, with no curves.
      if (radius == 0 || corners.isEmpty()) {
         rect(x, y, width, height);
         return;
      }

      // A radius larger than half of either side is clamped to the smaller half. For width 40,
      // height 10 and radius 8, 8 > 5, so the radius becomes 5 and the short sides become full
      // half-circles.
      if (radius > height / 2 || radius > width / 2) {
         radius = Math.min(height / 2, width / 2);
      }

//    Arc segment       Control point
//    start             end -------------- control point
//       --               -                 -
//     -                   -                 -
//    -                     -                 -
//   -                       -                -
//  -                          --              -
//  -                            --             -
//  -                              ---           -
// -                                 ---          -
// -                                   ---         -
// -                                     --         -
// -                                       --        -
// -                                        ---       -
//  -                                         --       -
//  -                                          --       -
//   -                                          --       -
//    -                                           -       -
//     -                                          -      -
//     -                                          -     -
//      --                                        -     -
//        --------------------------------  ------    -

      final double ap3o4 = 0.29300000000000004; // control point distance from the corner, as a fraction of the radius

      // The outline runs clockwise: along the top edge, down the right, back along the bottom and
      // up the left. Each selected corner is a cubic curve whose control points sit radius × ap3o4
      // from the corner along each edge; for radius 10 that is 2.93. An unselected corner is a
      // sharp join.
      save();
      // When the top-left corner is rounded, the path starts after that corner, so the final curve
      // ends exactly where the path began.
      if (corners.contains(Corner.TOP_LEFT)) {
         moveTo(x + radius, y);
      } else {
         moveTo(x, y);
      }
      if (corners.contains(Corner.TOP_RIGHT)) {
         lineTo(x + width - radius, y);
         curveTo(x + width - radius * ap3o4, y, x + width, y + radius * ap3o4,
            x + width, y + radius);
      } else {
         lineTo(x + width, y);
      }
      // The bottom-right corner curves from the right edge into the bottom edge.
      if (corners.contains(Corner.BOTTOM_RIGHT)) {
         lineTo(x + width, y + height - radius);
         curveTo(x + width, y + height - radius * ap3o4, x + width - radius * ap3o4, y + height,
            x + width - radius, y + height);
      } else {
         lineTo(x + width, y + height);
      }
      // The bottom-left corner curves from the bottom edge up into the left edge.
      if (corners.contains(Corner.BOTTOM_LEFT)) {
         lineTo(x + radius, y + height);
         curveTo(x + radius * ap3o4, y + height,
            x, y + height - radius * ap3o4, x, y + height - radius);
      } else {
         lineTo(x, y + height);
      }
      // The top-left corner closes the loop, back to the start point set by the first moveTo.
      if (corners.contains(Corner.TOP_LEFT)) {
         lineTo(x, y + radius);
         curveTo(x, y + radius * ap3o4, x + radius * ap3o4, y, x + radius, y);
      } else {
         lineTo(x, y);
      }
      // closePath joins the last point to the start so joins are drawn there too; restore then
      // returns the state saved above.
      closePath();
      restore();
   }

   public void roundedRectFill(final double x, final double y, final double width, final double height, final double radius,
                               final EnumSet corners) {
      roundedRectPath(x, y, width, height, radius, corners);
      // The rounded path is added to the current path, so earlier unconsumed segments are filled
      // along with it.
      fill();
   }

   public final void fillRoundedRect(final double x, final double y, final double width, final double height, final double radius) {
      roundedRectFill(x, y, width, height, radius, EnumSet.allOf(Corner.class));
   }

   public final void fillRoundedRect(final Rectangle bounds, final double effectRadius) {
      roundedRectFill(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), effectRadius,
         EnumSet.allOf(Corner.class));
   }

   public void roundedRectStroke(final double x, final double y, final double width, final double height, final double effectRadius,
                                 final EnumSet corners, final double penSize) {
      // save and restore keep the pen size set below from lasting beyond this call.
      save();
      setLineWidth(penSize);
      // The path is inset by half the pen so the full stroke width stays inside the bounds. With x
      // 0, width 20 and pen 2, the path runs from x 1 with width 18, and the stroke covers 0 to
      // 20.
      roundedRectPath(x + penSize * 0.5, y + penSize * 0.5, width - penSize, height - penSize, effectRadius, corners);
      endLayer();
      restore();
   }

   public final void strokeRoundedRect(final Rectangle bounds, final double effectRadius) {
      // Uses a pen of 1 and rounds all four corners.
      roundedRectStroke(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), effectRadius,
         EnumSet.allOf(Corner.class), 1.0);
   }

   public final void strokeRoundedRect(final Rectangle bounds, final double effectRadius, final double penSize) {
      roundedRectStroke(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), effectRadius,
         EnumSet.allOf(Corner.class), penSize);
   }

   public abstract void roundedRectGradient(final double x, final double y, double width, double height, double effectRadius,
                                            final Color2 fillColor, final Color2 strokeColor, EnumSet corners);

   public final void roundedRectGradient(final Rectangle bounds, final double effectRadius,
                                         final Color2 fillColor, final Color2 strokeColor) {
      roundedRectGradient(bounds.getX(), bounds.getY(),
         bounds.getWidth(), bounds.getHeight(), effectRadius,
         fillColor, strokeColor,
         EnumSet.allOf(Corner.class));
   }

   public void roundedRectEvenOdd(final double x, final double y, final double width, final double height, final double effectRadius,
                                  final EnumSet corners) {
      save();
      // The rectangle and the rounded outline go into one path. Under the even-odd rule only the
      // area inside the rectangle and outside the rounded shape is filled: the four corner
      // slivers.
      rect(x, y, width, height);
      roundedRect(x, y, width, height, effectRadius);
      setFillRule(FillRule.EVEN_ODD);
      fill();
      // restore also returns the fill rule to what it was before the call.
      restore();
   }

   public abstract Bitmap createBitmap(int width, int height, PixelFormat format);

   public abstract LinearGradient createSubContext(double x, double y, double width, double height);

   public abstract TransformAware createTransformed(double xx, double xy,
                                                    double yx, double yy, double dx, double dy);

   public abstract PathBuilder newPath();

   public abstract void drawImage(Bitmap bitmap, double x, double y);

   public abstract void drawImageFiltered(Bitmap bitmap, double x, double y, ImageFilter filter);

   public abstract void drawImageAlpha(Bitmap bitmap, double x, double y, double alpha);

   public abstract void setFont(Nameable font);

   public abstract void endLayer();

   public abstract void endGroup();

   public abstract void setFontMetrics(FontMetrics fontMetrics);

   public abstract DoubleRectangle getDeviceBounds();

   public abstract FontExtents getFontExtents();

   /** The metrics of the font the text is drawn in next, as {@link #getFontExtents()} gives them. */
   public FontExtents getFont() {
      return getFontExtents();
   }

   public abstract TextExtents getTextExtents(String text);

   public abstract void showText(String text);

   public final void drawText(final double x, final double y, final String text, final Color2 color) {
      // Alignment 1 is passed on to the protected drawText unchanged.
      drawText(x, y, text, color, 1);
   }

   protected abstract void drawText(final double x, final double y, final String text,
                                    final Color2 color, final int align);

   protected abstract void drawTextMatrix(double x, double y, String text, double m1, double m2, double m3,
                                           double m4, int align);

   public final void drawTextOutlined(final double x, final double y, final String text,
                                      final Color2 color, final boolean outlined) {
      drawTextOutlined(x, y, text, color, outlined, 1);
   }

   protected abstract void drawTextOutlined(final double x, final double y, final String text,
                                            final Color2 color, final boolean outlined,
                                            final int align);

   public long scaleUp(long value) {
      // The result depends on the current curveSteps, so it changes whenever setScale runs.
      final int steps = this.curveSteps;
      return ScaleMath.scaleUp(value, steps, ScaleMath.shiftFor(steps));
   }

   public long scaleDown(long value) {
      // The counterpart of scaleUp, also driven by the current curveSteps.
      final int steps = curveSteps;
      return ScaleMath.scaleDown(value, steps, ScaleMath.shiftFor(steps));
   }

   public double getScale() {
      return scale;
   }

   public int getCurveSteps() {
      return curveSteps;
   }

   /** The size of the text drawn next, as set by {@link #setFontSize(double)}. */
   public double getFontSize() {
      // Zero until setFontSize is called, since the field has no initial value.
      return fontSize;
   }

   public void setFontSize(double fontSize) {
      this.fontSize = fontSize;
   }

   public void setScale(double scale) {
      // scale and curveSteps are set together here, so they cannot disagree after this call.
      this.scale = scale;
      // curveSteps is four times the scale, rounded: scale 1 gives 4, scale 1.5 gives 6, and scale
      // 0.1 gives round(0.4) = 0.
      this.curveSteps = (int) Math.round(scale * 4);
   }

   public abstract void closePath();

   public abstract void strokePreserve();

   public abstract void fill();

   public abstract void stroke();

   public abstract void beginLayer();

   public abstract boolean isPointInFill(double x, double y);

   public abstract boolean isPointInStroke(double x, double y);

   public abstract PixelSurface getPixelSurface(double sx, double sy, double ex, double ey);


   /**
    * The initial values, 1 and 4, match what setScale(1) would produce.
    */
   private double scale = 1;

   private int curveSteps = 4;

   private double fontSize;
}
