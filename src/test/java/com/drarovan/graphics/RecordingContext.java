/*
 * Subclasses GraphicsContext so that every override appends a string to calls through record.
 * Where a result is needed it returns null, false, 0 or a fixed rectangle, and swapColor is the
 * only override that keeps state. Methods that are not overridden appear as the overridden calls
 * they make, as DrawingTest shows with fillRect being recorded as rect and then fill. Tests
 * compare calls in order, so the order of entries is part of what they check.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.Color2;

/**
 * Graphics context for tests: it draws nothing and records each call with its arguments, as
 * "name(arg, arg)".
 */
public class RecordingContext extends GraphicsContext {
   /**
    * Package-private so tests in com.drarovan.graphics can read it directly; entries keep call
    * order and are never cleared.
    */
   final List<String> calls = new ArrayList<>();
   /**
    * The colour held by swapColor, null until the first swap.
    */
   private Color2 color;

   /**
    * Each argument is appended through its string form, so doubles print as 11.0 and enums by
    * name, while an array prints as its identity string rather than its contents.
    */
   private void record(String name, Object... args) {
      StringBuilder call = new StringBuilder(name).append('(');
      // A comma and a space go before every argument except the first, giving strings such as
      // "rect(0.0, 5.0, 1.0, 1.0)".
      for (int i = 0; i < args.length; i++) {
         call.append(i == 0 ? "" : ", ").append(args[i]);
      }
      // A call with no arguments is recorded as "save()".
      calls.add(call.append(')').toString());
   }

   @Override
   public void setHint(float key, float value) {
      record("setHint", key, value);
   }

   @Override
   public void save() {
      record("save");
   }

   @Override
   public void restore() {
      record("restore");
   }

   @Override
   public int getDepth() {
      // The depth is 0 whatever save and restore calls came before.
      record("getDepth"); return 0;
   }

   @Override
   public void clear() {
      record("clear");
   }

   @Override
   public DoubleRectangle getClipRectangle() {
      // Nothing is clipped: the clip is the whole of the main window as it opens.
      record("getClipRectangle"); return new DoubleRectangle(0, 0, 1920, 1080);
   }

   @Override
   public void translate(double dx, double dy) {
      record("translate", dx, dy);
   }

   @Override
   public void setTolerance(double d) {
      record("setTolerance", d);
   }

   @Override
   public void scale(double x, double y) {
      record("scale", x, y);
   }

   @Override
   public void setRgba(double r, double g, double b, double a) {
      record("setRgba", r, g, b, a);
   }

   @Override
   public void setSolidColor(Color2 color) {
      record("setSolidColor", color);
   }

   @Override
   public void attachResource(Disposable r) {
      record("attachResource", r);
   }

   @Override
   public Color2 swapColor(Color2 c) {
      // Returns the colour held before this call and keeps the new one, so the first swap returns
      // null.
      record("swapColor", c); Color2 previous = color; color = c; return previous;
   }

   @Override
   public void setLineWidth(double penSize) {
      record("setLineWidth", penSize);
   }

   @Override
   public void setMiterLimit(double limit) {
      record("setMiterLimit", limit);
   }

   @Override
   public void setFlatness(double tolerance) {
      record("setFlatness", tolerance);
   }

   @Override
   public void setOpacity(double opacity) {
      record("setOpacity", opacity);
   }

   @Override
   public void setDashOffset(double offset) {
      record("setDashOffset", offset);
   }

   @Override
   public void setDash(double[] empty, double phase) {
      // The dash array is recorded by identity, so tests can't match its values through calls.
      record("setDash", empty, phase);
   }

   @Override
   public void setFillRule(FillRule evenOdd) {
      record("setFillRule", evenOdd);
   }

   @Override
   public void setOperator(PatternExtend compositeOperator) {
      record("setOperator", compositeOperator);
   }

   @Override
   public void setLineJoin(LineJoin pointed) {
      record("setLineJoin", pointed);
   }

   @Override
   public void setExtend(PatternExtend patternExtend) {
      record("setExtend", patternExtend);
   }

   @Override
   public void setRenderQuality(RenderQuality renderQuality) {
      record("setRenderQuality", renderQuality);
   }

   @Override
   public void clip() {
      record("clip");
   }

   @Override
   public void resetClip() {
      record("resetClip");
   }

   @Override
   public Paint getSource() {
      // Both paint getters answer null, so code under test that uses the result must accept null.
      record("getSource"); return null;
   }

   @Override
   public Paint getPattern() {
      record("getPattern"); return null;
   }

   @Override
   public void setSource(Paint source) {
      record("setSource", source);
   }

   @Override
   public void beginPath() {
      record("beginPath");
   }

   @Override
   public void moveTo(double x, double y) {
      record("moveTo", x, y);
   }

   @Override
   public void relativeMoveTo(double xoffset, double yoffset) {
      record("relativeMoveTo", xoffset, yoffset);
   }

   @Override
   public void lineTo(double x, double y) {
      record("lineTo", x, y);
   }

   @Override
   public void relativeLineTo(double x, double y) {
      record("relativeLineTo", x, y);
   }

   @Override
   public void arc(double cx, double cy, double radius, double angle1, double angle2) {
      record("arc", cx, cy, radius, angle1, angle2);
   }

   @Override
   public void arcReverse(double cx, double cy, double radius, double angle1, double angle2) {
      record("arcReverse", cx, cy, radius, angle1, angle2);
   }

   @Override
   public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) {
      record("curveTo", x1, y1, x2, y2, x3, y3);
   }

   @Override
   public void relativeCurveTo(double dx1, double dy1, double dx2, double dy2, double dx3, double dy3) {
      record("relativeCurveTo", dx1, dy1, dx2, dy2, dx3, dy3);
   }

   @Override
   public void rect(double x, double y, double width, double height) {
      record("rect", x, y, width, height);
   }

   @Override
   public void setLineCap(LineCap cap) {
      record("setLineCap", cap);
   }

   /**
    * The corner set prints in EnumSet's bracketed form.
    */
   @Override
   public void roundedRectGradient(double x, double y, double width, double height, double effectRadius, Color2 fillColor, Color2 strokeColor, EnumSet corners) {
      record("roundedRectGradient", x, y, width, height, effectRadius, fillColor, strokeColor, corners);
   }

   @Override
   public Bitmap createBitmap(int width, int height, PixelFormat format) {
      // No bitmap is made, and the caller gets null.
      record("createBitmap", width, height, format); return null;
   }

   @Override
   public LinearGradient createSubContext(double x, double y, double width, double height) {
      // The sub-context, transformed context and path builder factories all return null, so
      // drawing through them can't be recorded here.
      record("createSubContext", x, y, width, height); return null;
   }

   @Override
   public TransformAware createTransformed(double xx, double xy, double yx, double yy, double dx, double dy) {
      record("createTransformed", xx, xy, yx, yy, dx, dy); return null;
   }

   @Override
   public PathBuilder newPath() {
      record("newPath"); return null;
   }

   @Override
   public void drawImage(Bitmap bitmap, double x, double y) {
      record("drawImage", bitmap, x, y);
   }

   @Override
   public void drawImageFiltered(Bitmap bitmap, double x, double y, ImageFilter filter) {
      record("drawImageFiltered", bitmap, x, y, filter);
   }

   @Override
   public void drawImageAlpha(Bitmap bitmap, double x, double y, double alpha) {
      record("drawImageAlpha", bitmap, x, y, alpha);
   }

   @Override
   public void setFont(Nameable font) {
      record("setFont", font);
   }

   @Override
   public void endLayer() {
      record("endLayer");
   }

   @Override
   public void endGroup() {
      record("endGroup");
   }

   @Override
   public void setFontMetrics(FontMetrics fontMetrics) {
      record("setFontMetrics", fontMetrics);
   }

   @Override
   public DoubleRectangle getDeviceBounds() {
      record("getDeviceBounds"); return null;
   }

   @Override
   public FontExtents getFontExtents() {
      record("getFontExtents"); return null;
   }

   @Override
   public TextExtents getTextExtents(String text) {
      record("getTextExtents", text); return null;
   }

   @Override
   public void showText(String text) {
      record("showText", text);
   }

   /**
    * The protected text hooks are overridden and recorded just like the public calls.
    */
   @Override
   protected void drawText(double x, double y, String text, Color2 color, int align) {
      record("drawText", x, y, text, color, align);
   }

   @Override
   protected void drawTextMatrix(double x, double y, String text, double m1, double m2, double m3, double m4, int align) {
      record("drawTextMatrix", x, y, text, m1, m2, m3, m4, align);
   }

   @Override
   protected void drawTextOutlined(double x, double y, String text, Color2 color, boolean outlined, int align) {
      record("drawTextOutlined", x, y, text, color, outlined, align);
   }

   @Override
   public void closePath() {
      record("closePath");
   }

   @Override
   public void strokePreserve() {
      record("strokePreserve");
   }

   @Override
   public void fill() {
      record("fill");
   }

   @Override
   public void stroke() {
      record("stroke");
   }

   @Override
   public void beginLayer() {
      record("beginLayer");
   }

   @Override
   public boolean isPointInFill(double x, double y) {
      // Both hit tests always answer false.
      record("isPointInFill", x, y); return false;
   }

   @Override
   public boolean isPointInStroke(double x, double y) {
      record("isPointInStroke", x, y); return false;
   }

   @Override
   public PixelSurface getPixelSurface(double sx, double sy, double ex, double ey) {
      // Answering null gives drawing code no pixel access, which is the case DrawingTest checks
      // for hatching and waveform lines.
      record("getPixelSurface", sx, sy, ex, ey); return null;
   }
}
